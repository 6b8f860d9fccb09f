// Stand-in for the IOMb measurement SDK's event base (de.daltalix.lib.iomb.events.IOLBaseEvent).
package de.daltalix.lib.iomb.events

interface IOLBaseEvent {
    val identifier: String
    val category: String?
    val state: String
    val comment: String?
    val customParams: Map<String, Any>?

    /** An event type; its state string names it in the event. */
    interface State {
        val state: String
    }
}
