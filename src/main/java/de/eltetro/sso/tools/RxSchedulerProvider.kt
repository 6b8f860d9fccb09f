/*
 * Supplies RxJava's IO scheduler and Android's main-thread scheduler through SchedulerProvider,
 * looking each up once at construction and returning that instance afterward.
 */
package de.eltetro.sso.tools

import de.eltetro.sso.SchedulerProvider

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxSchedulerProvider : SchedulerProvider {

    private val ioScheduler: Scheduler = Schedulers.io()
    private val mainThreadScheduler = AndroidSchedulers.mainThread()

    override fun getIo(): Scheduler = ioScheduler
    override fun getMainThread(): Scheduler = mainThreadScheduler
}
