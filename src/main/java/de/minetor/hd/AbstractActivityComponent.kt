/*
 * Dagger component with one instance per activity that adds ActivityModule on top of the
 * application-wide graph and exposes the activity, its context and shared services such as Gson,
 * the event bus and the user session.
 */
package de.minetor.hd

import android.app.Activity
import android.content.Context

import com.google.gson.Gson

import dagger.Component

import de.minetor.hd.common.events.EventBusImpl
import de.minetor.hd.common.network.NetworkStatus
import de.minetor.hd.common.persistence.CleanSweep

@PerActivity
@Component(
    modules = [ActivityModule::class],
    dependencies = [ApplicationComponent::class]
)
interface AbstractActivityComponent {

    fun activity(): Activity
    fun context(): Context
    fun cleanSweep(): CleanSweep
    fun networkStatus(): NetworkStatus
    fun gson(): Gson
    fun eventBus(): EventBusImpl
    fun userSession(): UserSession
}
