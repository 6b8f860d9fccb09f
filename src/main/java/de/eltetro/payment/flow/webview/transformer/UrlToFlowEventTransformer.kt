package de.eltetro.payment.flow.webview.transformer

import de.eltetro.payment.flow.data.FlowEvent

/**
 * Maps a URL the pay flow web view is about to load to the event it stands for, or to null when
 * the URL is an ordinary page to load.
 */
interface UrlToFlowEventTransformer {
    /**
     * Null means the URL is not claimed, and the next transformer is tried.
     */
    fun transform(url: String): FlowEvent?
}
