/*
 * Keeps one Root object in a keyless file, root.json, through GsonFileCache. getRoot yields
 * nothing when that file is missing or older than maxAge milliseconds.
 */
package de.minetor.hd.backend.persister

import de.minetor.hd.backend.model.Root
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton
import mu.KLogging

@Singleton
class RootCache @Inject constructor(
    private val cache: GsonFileCache
) {

    fun getRoot(maxAge: Long): Maybe<Root> {
        return cache.getSingle(CACHE_PREFIX, cacheType = CACHE_TYPE, maxAge = maxAge)
    }

    @Throws(CacheCreationException::class, CacheSavingException::class)
    fun store(root: Root) {
        cache.storeSingle(CACHE_PREFIX, value = root)
    }

    companion object : KLogging() {
        const val CACHE_PREFIX = "root"
        val CACHE_TYPE = Root::class.java
    }
}
