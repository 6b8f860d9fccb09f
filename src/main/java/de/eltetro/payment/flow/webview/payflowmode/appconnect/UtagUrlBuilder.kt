/*
 * Parses the URL with UriParser and copies its scheme, authority, path, fragment and query names
 * into a new Uri.Builder. It then adds the utag id and the webtrekk id, plus a timestamp from
 * TimeStampProvider, when they are given.
 */
package de.eltetro.payment.flow.webview.payflowmode.appconnect

import android.net.Uri

import de.eltetro.payment.flow.tools.TimeStampProvider
import de.eltetro.payment.flow.webview.transformer.UriParser

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Rebuilds the given URL and appends the utag and webtrekk tracking parameters when present.
 */
@Singleton
class UtagUrlBuilder @Inject constructor(private val uriParser: UriParser,
                                         private val timeStampProvider: TimeStampProvider) {

    fun build(url: String, mainUtagUuid: String?, webtrekkEuid: String?): String {
        val uri = uriParser.parse(url)
        val builder = Uri.Builder().apply {
            scheme((uri.scheme))
            authority((uri.authority))
            path((uri.path))
            fragment(uri.fragment)
        }
        // getQueryParameter returns only the first value for a name, so "?a=1&a=2" is rebuilt as
        // "?a=1".
        uri.queryParameterNames.forEach {
            builder.appendQueryParameter(it, uri.getQueryParameter(it))
        }
        // A null uuid adds no utag_main_uuid parameter at all, rather than an empty one.
        mainUtagUuid?.let { uuid -> builder.appendQueryParameter(UTAG_KEY, uuid) }
        webtrekkEuid?.let {
            builder.appendQueryParameter(WEBTREKK_KEY, it)
            // wt_t is added only together with wt_eid, and the time is read when build is called.
            builder.appendQueryParameter(WEBTREKK_TIMESTAMP, timeStampProvider.timestamp().toString())
        }
        return builder.build().toString()
    }

    companion object {
        const val UTAG_KEY = "utag_main_uuid"
        const val WEBTREKK_KEY = "wt_eid"
        const val WEBTREKK_TIMESTAMP = "wt_t"
    }
}
