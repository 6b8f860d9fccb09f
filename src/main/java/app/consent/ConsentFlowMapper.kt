/*
 * Adapts each upstream value for a wrapped downstream collector, with the integer mode fixed at
 * construction choosing the conversion on every emit. Modes cover consent-change signals,
 * unwrapping of data-store states, mapping of subscription and purchase results, and reads of
 * stored session preferences. Most modes end in exactly one emit to the wrapped collector or in an
 * exception, while mode 4 may drop a value.
 */
package app.consent

import app.auth.UserDataMapper
import app.auth2.ErrorResult
import app.auth2.OkResult
import app.auth2.SessionResult
import app.auth2.SubscriptionResult
import auth.session.LoginState
import auth.session.SessionStoreKeys
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.measurement.j1
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import datastore.DataState
import datastore.FinalState
import datastore.ReadFailedState
import datastore.StoreState
import datastore.UninitializedState
import kotlinx.coroutines.flow.FlowCollector
import preferences.StoredPreferences

/**
 * Transforms each incoming value and forwards it to [collector]; [mode] selects the transformation.
 */
class ConsentFlowMapper(private val collector: FlowCollector<Any?>, private val mode: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                // The consents themselves are not forwarded; every value becomes the same
                // ConsentChanged signal.
                val consents = value as SPConsents?
                this.collector.emit(ConsentChanged)
            }
            1 -> {
                this.collector.emit(j1.f(value as SPConsents?))
            }
            2 -> {
                // Only a DataState reaches the downstream collector; read-failure and final states
                // rethrow their stored error, and an uninitialized state throws
                // IllegalStateException.
                val state = value as StoreState?
                if (state is ReadFailedState) {
                    throw state.error
                } else if (state is FinalState) {
                    throw state.error
                } else if (state is DataState) {
                    this.collector.emit(state.value)
                } else if (state is UninitializedState) {
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542".toString())
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                val subscription = value as SubscriptionResult?
                var userData = if (subscription != null) UserDataMapper.toUserData(subscription) else null
                // Covers both a null subscription and a mapper that returns null, so downstream
                // always receives user data.
                if (userData == null) {
                    userData = UserDataMapper.EMPTY
                }
                this.collector.emit(userData)
            }
            // Acts as a filter: any value that is not an OkResult is dropped without emitting.
            4 -> if (value is OkResult<*, *>) {
                this.collector.emit(value)
            }
            5 -> {
                // A null result matches neither branch and throws NoWhenBranchMatchedException; an
                // ErrorResult is forwarded unchanged.
                var result = value as SessionResult<*, *>?
                if (result is OkResult<*, *>) {
                    val list = result.value as List<Purchase>?
                    result = OkResult<List<j1>, Any?>(list!!.map { j1.x(it) })
                } else if (result !is ErrorResult<*, *>) {
                    throw NoWhenBranchMatchedException()
                }
                this.collector.emit(result)
            }
            6 -> {
                var set = (value as StoredPreferences?)!!.get(SessionStoreKeys.PURCHASE_TOKENS) as Set<String>?
                if (set == null) {
                    set = emptySet()
                }
                this.collector.emit(set)
            }
            7 -> {
                val connectState =
                    (value as StoredPreferences?)!!.get(SessionStoreKeys.LOGIN_CONNECT) as Int?
                val loginState: LoginState = if (connectState != null) {
                    LoginState.values()[connectState.toInt()] ?: LoginState.LOGGED_OUT
                } else LoginState.LOGGED_OUT
                this.collector.emit(loginState)
            }
            else -> {
                this.collector.emit((value as StoredPreferences?)!!.get(SessionStoreKeys.SSO_KEY_TICKET_ID))
            }
        }
    }
}
