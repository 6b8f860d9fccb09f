package de.minetor.hd.common

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Sets the value of the flow via `+=`.
 */
inline operator fun <T> MutableStateFlow<T>.plusAssign(value: T) {
    // Plain assignment, so a value equal to the current one is conflated by the flow and
    // collectors are not notified.
    this.value = value
}
