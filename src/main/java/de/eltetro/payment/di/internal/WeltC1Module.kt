/*
 * Supplies the Dagger bindings for WeltC1: a single connector built from the context and settings
 * handed to the module's constructor, a single log with a fixed tag, and a purchase event channel
 * qualified by PURCHASE_CHANNEL.
 */
package de.eltetro.payment.di.internal

import android.content.Context
import com.prirovan.connector.sdk.C1Connector
import com.prirovan.connector.sdk.model.C1ConnectorSettings
import dagger.Module
import dagger.Provides
import de.eltetro.payment.Log
import de.eltetro.payment.usecase.PurchaseEvent
import kotlinx.coroutines.channels.BroadcastChannel
import javax.inject.Named
import javax.inject.Singleton

const val PURCHASE_CHANNEL = "PURCHASE_CHANNEL"

@Module
class WeltC1Module(
    val context: Context,
    val c1ConnectorSettings: C1ConnectorSettings
) {
    @Singleton
    @Provides
    fun c1Connector(): C1Connector {
        return C1Connector(
            context,
            c1ConnectorSettings
        )
    }

    @Singleton
    @Provides
    fun log(): Log {
        return Log("======== WeltC1")
    }

    @Provides
    @Named(
        PURCHASE_CHANNEL
    )
    /**
     * Unscoped, so every request for this named binding builds a new channel with a buffer of one
     * element.
     */
    fun purchaseChannel(): BroadcastChannel<PurchaseEvent> {
        return BroadcastChannel<PurchaseEvent>(
            1
        )
    }
}
