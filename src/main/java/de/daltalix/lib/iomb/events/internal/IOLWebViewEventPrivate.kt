/*
 * Builds an internal web-view lifecycle event whose id is always "webView" and whose state comes
 * from the chosen type; the other arguments go straight to IOLEvent.
 */
package de.daltalix.lib.iomb.events.internal

import de.daltalix.lib.iomb.IOLEvent
import de.daltalix.lib.iomb.events.IOLBaseEvent

class IOLWebViewEventPrivate @JvmOverloads constructor(
    type: IOLWebViewEventPrivateType,
    category: String? = null,
    comment: String? = null,
    customParams: Map<String, Any>? = null,
) :
    IOLEvent(ID, category, type.state, comment, customParams), IOLLifeCycleEvent {

    companion object {
        const val ID = "webView"
    }

    /**
     * Init is the only constant, so the state sent is "init".
     */
    enum class IOLWebViewEventPrivateType(override val state: String) : IOLBaseEvent.State {
        Init("init")
    }
}
