package de.eltetro.sso.webview

import android.net.Uri

/**
 * Reads the parts of the URLs the login and registration pages navigate to.
 */
class UrlParser {
    /**
     * Uri.parse does not validate, so a malformed string still gives a Uri, with null parts.
     */
    fun parse(url: String): Uri = Uri.parse(url)

    /**
     * The granting ticket that the account service appends once the user has signed in, or null.
     */
    fun grantingTicketId(uri: Uri): String? =
        if (uri.isHierarchical) uri.getQueryParameter(KEY_TGT) ?: uri.getQueryParameter(KEY_GRANTING_TICKET_ID) else null

    companion object {
        /**
         * tgt is read before grantingTicketId when a URL carries both.
         */
        const val KEY_TGT = "tgt"
        const val KEY_GRANTING_TICKET_ID = "grantingTicketId"
        /**
         * Compared against both the host and the last path segment of a deeplink.
         */
        const val PATH_CLOSE = "close"
    }
}
