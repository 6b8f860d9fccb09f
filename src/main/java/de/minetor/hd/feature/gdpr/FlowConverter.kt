/*
 * Exposes Flow to RxJava2 Flowable conversion to Java callers as FlowConverter.toFlowable.
 */
@file:JvmName("FlowConverter")

package de.minetor.hd.feature.gdpr

import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlowable

@JvmName("toFlowable")
fun <T : Any> Flow<T>.asRxFlow(): Flowable<T> = asFlowable()
