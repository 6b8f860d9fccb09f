package app.cookies2

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl
import app.cookies.LazyPresenter

// kind 0: ignores the incoming value and emits the jar's current set.
// kind 1: loads the cookies for every URL of the incoming set and emits them,
//         keeping only the first cookie of each name.
internal class CookieFlow(
    private val downstream: FlowCollector<Set<*>>,
    private val cookieJar: LazyPresenter,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The incoming value is never read; an empty jar emits an empty set.
                val urls = cookieJar.urls as Set<*>
                downstream.emit(urls)

            }
            else -> {
                // The cast is unchecked, so a non-set value fails here. distinctBy keeps the first
                // cookie per name, so an earlier URL wins over a later one.
                val cookies = (value as Set<HttpUrl>).flatMap { cookieJar.loadForRequest(it) }.distinctBy { it.name }
                downstream.emit(cookies.toSet())
            }
        }

    }
}
