/*
 * Contract for events that expose a screen title string through screenTitle.
 */
package de.minetor.hd.common.events

interface TealiumEvent {
    val screenTitle: String
}
