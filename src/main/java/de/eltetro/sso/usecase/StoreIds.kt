/*
 * Validates and persists the IDs passed to init, then emits the stored tracking ID.
 */
package de.eltetro.sso.usecase

import de.eltetro.sso.SSOClientIds
import de.eltetro.sso.data.LocalRepository
import de.eltetro.sso.error.SSOError

import io.reactivex.Observable

import timber.log.Timber

internal class StoreIds(private val localRepository: LocalRepository) {

    fun execute(ids: SSOClientIds): Observable<String> {
        Timber.w("sso Impl - StoreIds")
        return when {
            // A whitespace-only tracking ID fails immediately with MissingTrackingId, and nothing
            // is written.
            ids.trackingId.isBlank() -> {
                Observable.error(SSOError.MissingTrackingId)
            }
            else -> {
                // fromCallable defers the writes until subscription, so nothing is stored unless
                // the returned Observable is subscribed.
                return Observable.fromCallable {
                    localRepository.trackingId = ids.trackingId
                    localRepository.utagMainUuid = ids.utagMainUuid
                    localRepository.webTrekkEid = ids.webTrekkEid
                    val grantingTicketId: String? = ids.grantingTicketId
                    // A null or blank ticket leaves any previously stored granting ticket
                    // unchanged rather than clearing it.
                    if (grantingTicketId != null && grantingTicketId.isNotBlank()) {
                        localRepository.grantingTicketId = grantingTicketId
                    }
                }.map { localRepository.trackingId }
            }
        }
    }

}
