package account.session

import app.auth2.OkResult
import kotlinx.coroutines.flow.FlowCollector
import net.session.Receipt

/** Filters out receipts if we're in the middle of a sign-in */
private fun SessionRepository.lockReceipts(emitter: FlowCollector<Any?>) =
    FilteringCollector(emitter, this, 1)

/** Maps each result's receipts through processReceipts. */
private fun SessionRepository.expandReceipts(emitter: FlowCollector<Any?>) =
    FilteringCollector(emitter, this, 0)

/** Mode 0 maps results through the repository, any other mode drops them while signing in. */
class FilteringCollector(
    val downstream: FlowCollector<Any?>,
    val repository: SessionRepository,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Assumes every value is an OkResult holding a List; anything else throws
            // ClassCastException.
            0 -> downstream.emit(repository.processReceipts((value as OkResult<*, *>).value as List<Receipt>))
            else -> {
                // The migration (sign-in) flag is read at each emit, so results arriving while it is true
                // are dropped, not delayed.
                val result = (value as OkResult<*, *>).takeUnless { repository.isPendingMigration.get() }
                // Nothing is emitted downstream for a dropped result.
                if (result != null) {
                    downstream.emit(result)
                }
            }
        }
    }
}
