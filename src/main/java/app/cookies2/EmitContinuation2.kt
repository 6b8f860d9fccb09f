/*
 * Emits a single Unit to the collector, then returns Unit itself.
 */
package app.cookies2

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitUnit(collector: FlowCollector<Unit>): Any? {
    collector.emit(Unit)
    return Unit
}
