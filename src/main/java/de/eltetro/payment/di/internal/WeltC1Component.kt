/*
 * Dagger singleton component that injects WeltC1Module's bindings into a WeltC1 instance.
 */
package de.eltetro.payment.di.internal

import dagger.Component
import de.eltetro.payment.WeltC1
import javax.inject.Singleton

@Component(modules = [WeltC1Module::class])
@Singleton
interface WeltC1Component {

    fun injectTo(weltC1: WeltC1)
}
