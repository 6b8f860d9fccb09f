package de.eltetro.payment.flow.di.internal

import de.eltetro.payment.flow.PayFlowImpl

/**
 * Injects a PayFlowImpl with its pay flow modes (DaggerPayFlowComponent).
 */
interface PayFlowComponent {
    /**
     * A Dagger members-injection method: fills the injected fields of the given payFlowImpl.
     */
    fun injectTo(payFlowImpl: PayFlowImpl)
}
