/*
 * Rebuilds an external URL so it keeps its scheme, authority, path, query and fragment, then adds
 * the tracking ids held in LocalRepository as extra query parameters. Any id that is null is left
 * out, so with no ids set the output carries the same parts as the input.
 */
package de.eltetro.sso.data

import android.net.Uri

import de.eltetro.payment.flow.tools.TimeStampProvider
import de.eltetro.payment.flow.webview.transformer.UriParser

class AppConnectUrlBuilder(
    private val localRepository: LocalRepository,
    private val uriParser: UriParser,
    private val timeStampProvider: TimeStampProvider
) {
    fun build(url: String): String {
        val externalUrl = uriParser.parse(url)
        return Uri.Builder()
            .also {
                it.scheme(externalUrl.scheme)
                it.authority(externalUrl.authority)
                it.path(externalUrl.path)
                externalUrl.queryParameterNames.forEach { key ->
                    it.appendQueryParameter(key, externalUrl.getQueryParameter(key))
                }
                // Tracking values come after the original query: with a UUID of abc, ?a=1 becomes
                // ?a=1&utag_main_uuid=abc.
                localRepository.utagMainUuid?.let { utagId ->
                    it.appendQueryParameter(UTAG_KEY, utagId)
                }
                localRepository.webTrekkEid?.let { wtId ->
                    it.appendQueryParameter(WEBTREKK_KEY, wtId)
                    // The timestamp is added only together with the Webtrekk id, and is read fresh
                    // from the provider on every build call.
                    it.appendQueryParameter(WEBTREKK_TIMESTAMP, "${timeStampProvider.timestamp()}")
                }
                it.encodedFragment(externalUrl.fragment)
            }.build().toString()
    }

    companion object {
        const val UTAG_KEY = "utag_main_uuid"
        const val WEBTREKK_KEY = "wt_eid"
        const val WEBTREKK_TIMESTAMP = "wt_"
    }
}
