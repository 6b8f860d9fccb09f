/*
 * Asks each transformer in list order and returns the first non-null event, or null if none
 * matches or the list is empty, so list order sets priority.
 */
package de.eltetro.payment.flow.webview.transformer

import de.eltetro.payment.flow.data.FlowEvent

class FlowEventTransformer(
    private val eventTransformers: List<UrlToFlowEventTransformer>
) : UrlToFlowEventTransformer {
    override fun transform(url: String): FlowEvent? {
        eventTransformers.forEach { transformer ->
            transformer.transform(url)?.let {
                return it
            }
        }

        return null
    }
}
