/*
 * Activity-scoped Dagger component that builds on ApplicationComponent and ActivityModule; its
 * inject method fills the injected members of a SubscriptionActivity.
 */
package de.minetor.hd.subscription

import dagger.Component
import de.minetor.hd.AbstractActivityComponent
import de.minetor.hd.ActivityModule
import de.minetor.hd.ApplicationComponent
import de.minetor.hd.PerActivity

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [ActivityModule::class])
interface SubscriptionActivityComponent : AbstractActivityComponent {
    fun inject(myPassActivity: SubscriptionActivity)
}
