package de.eltetro.payment.flow.webview.payflowmode.premiumservices

import android.net.Uri
import de.eltetro.payment.flow.config.BlueBoxConfig
import de.eltetro.payment.flow.tools.TimeStampProvider
import de.eltetro.payment.flow.webview.transformer.UriParser
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BlueBoxPaywallUrlBuilder @Inject constructor(private val uriParser: UriParser,
                                                   private val timeStampProvider: TimeStampProvider) {
    companion object {
        const val PAYMENT_KEY = "payment"
        const val OPEN_EXTERNAL_KEY = "openExternal"
        const val LOGIN_KEY = "login"
        const val IN_APP_PURCHASE_KEY = "inAppPurchase"
        const val WEB_FINISHED_KEY = "webfinished"
        const val WEB_CHECKOUT_KEY = "webcheckout"
        const val URL_KEY = "url"
        const val STATE_KEY = "state"
        const val PRODUCT_ID_KEY = "productId"
        const val WEBTREKK_KEY = "wt_eid"
        const val WEBTREKK_TIMESTAMP = "wt_"
        const val UTAG_KEY = "utag_main_uuid"
    }

    /**
     * The input query is re-added name by name before the callbacks, so its parameters come first
     * in the result. A name that also appears among the added keys ends up in the query twice.
     */
    fun build(paywallUrl : String, config: BlueBoxConfig) : String {
        val parsedUri = uriParser.parse(paywallUrl)
        val builder = Uri.Builder()
                .scheme(parsedUri.scheme)
                .authority(parsedUri.authority)
                .path(parsedUri.path)

        // Each distinct name is appended once, with the value that getQueryParameter returns for
        // it.
        for (name in parsedUri.queryParameterNames)
            builder.appendQueryParameter(name, parsedUri.getQueryParameter(name))

        builder
                .appendQueryParameter("inAppPurchaseUrl", "exampleapp://" + PAYMENT_KEY + "/" + IN_APP_PURCHASE_KEY + "?" + PRODUCT_ID_KEY + "={" + PRODUCT_ID_KEY + "}")
                .appendQueryParameter("loginUrl", "exampleapp://" + PAYMENT_KEY + "/" + LOGIN_KEY)
                .appendQueryParameter("checkoutFinishedUrl", "exampleapp://" + PAYMENT_KEY + "/" + WEB_FINISHED_KEY + "?" + STATE_KEY + "={successful}")
                .appendQueryParameter("openCheckoutUrl", "exampleapp://" + PAYMENT_KEY + "/" + WEB_CHECKOUT_KEY + "?" + URL_KEY + "={checkouturl}")
                .appendQueryParameter("openUrl", "exampleapp://" + PAYMENT_KEY + "/" + OPEN_EXTERNAL_KEY + "?" + URL_KEY + "={url}")
                .appendQueryParameter("platform", "android")
                .appendQueryParameter("product", config.product)
                .appendQueryParameter("appId", config.appId)
        // utag_main_uuid is added only when mainUtagUuid is non-null; otherwise the key is left
        // out entirely.
        config.mainUtagUuid?.let {builder.appendQueryParameter(UTAG_KEY, it)}
        // The wt_ timestamp is added only together with wt_eid, so a config without webtrekkEid
        // gets neither. The timestamp is read when build runs.
        config.webtrekkEid?.let {
            builder.appendQueryParameter(WEBTREKK_KEY, it)
            builder.appendQueryParameter(WEBTREKK_TIMESTAMP, timeStampProvider.timestamp().toString())
        }
        return builder.build().toString()
    }
}
