/*
 * Contract for events that expose a category string through ivwCategory.
 */
package de.minetor.hd.common.events

interface IvwEvent {
    val ivwCategory: String
}
