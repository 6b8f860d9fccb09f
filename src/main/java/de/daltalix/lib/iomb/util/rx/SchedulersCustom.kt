/*
 * Builds an RxJava scheduler on a fixed-size thread pool, passing the pool name to
 * NamedThreadFactory only when one is given.
 */
package de.daltalix.lib.iomb.util.rx

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors

object SchedulersCustom {
    fun customScheduler(poolSize: Int, poolName: String? = null): Scheduler {
        val schedulers = poolName?.let { pool -> Executors.newFixedThreadPool(poolSize, NamedThreadFactory(pool)) } ?: Executors.newFixedThreadPool(poolSize)
        return Schedulers.from(schedulers)
    }
}
