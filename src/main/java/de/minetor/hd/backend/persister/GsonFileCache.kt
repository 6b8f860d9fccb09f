package de.minetor.hd.backend.persister

import android.app.Application
import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread
import com.google.gson.Gson
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import mu.KLogging

class GsonFileCache(
    val application: Application,
    val gson: Gson
) {
    /**
     * Lazy so the application's cache directory is resolved on first use, not at construction.
     */
    private val cacheDir by lazy { File(application.cacheDir, DEFAULT_ROOT_CACHE_DIR) }

    private fun ensureCacheDir() {
        // Creation is skipped when the directory already exists; a failed mkdirs aborts the
        // operation.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw CacheCreationException("Could not create cache")
        }
    }

    /**
     * Builds "prefix_key.json", or "prefix.json" for a null or blank key, e.g. "issue" and "7"
     * give "issue_7.json".
     */
    private fun buildFileName(cachePrefix: String, cacheKey: String?): String {
        return with(StringBuilder(cachePrefix)) {
            if (!cacheKey.isNullOrBlank()) {
                append("_")
                append(cacheKey)
            }
            append(".json")

            toString()
        }
    }

    /**
     * Deletes a file.
     *
     * @param cachePrefix The first part of the file to delete.
     * @param cacheKey The key after the prefix to distinguish multiple files with the same prefix.
     * By nullifying the key the single file without any key is deleted.
     */
    @WorkerThread
    fun delete(cachePrefix: String, cacheKey: String? = null) {
        // Deleting a missing file is a no-op, but the directory is still created if absent.
        ensureCacheDir()
        val file = File(cacheDir, buildFileName(cachePrefix, cacheKey))
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Retrieves a list of GSONs to instances of [T] from the files identified by [cachePrefix]
     *
     * @param cachePrefix The first part of the files to read.
     * @param type the class of T
     *
     * @return a [Single] with a list of items of Type T, or an empty list if no file is available
     */
    @AnyThread
    fun <T> getList(cachePrefix: String, type: Class<T>): Single<List<T>> {
        return Single
            .fromCallable {
                ensureCacheDir()
                // Matches by name prefix only, so prefix "root" also picks up files such as
                // "rooted_x.json"; a null listing yields an empty list.
                cacheDir.listFiles { _, name -> name.startsWith(cachePrefix) }
                    ?.map { file -> file.bufferedReader().use { gson.fromJson(it, type) } }
                    ?: emptyList()
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Caches an object in the file identified by [cachePrefix].
     *
     * @param cachePrefix The first part of the file to write.
     * @param cacheKey The key after the prefix to distinguish multiple files with the same prefix.
     * By nullifying the key the single file without any key is written.
     * @throws CacheSavingException If the cache makes any problems
     */
    @WorkerThread
    @Throws(CacheSavingException::class, CacheCreationException::class)
    fun store(cachePrefix: String, cacheKey: String? = null, value: Any) {
        ensureCacheDir()
        try {
            val file = File(cacheDir, buildFileName(cachePrefix, cacheKey))
            // Opening the stream truncates an existing file, so a failed write can leave a partial
            // file behind.
            OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8).buffered().use {
                gson.toJson(value, it)
            }
        } catch (e: Exception) {
            // The original exception is dropped; only prefix and key reach the message.
            throw CacheSavingException("Could not cache object with prefix '$cachePrefix' and key '$cacheKey'")
        }
    }

    /**
     * Same as store; named for callers that keep one file per prefix.
     */
    @WorkerThread
    @Throws(CacheCreationException::class, CacheSavingException::class)
    fun storeSingle(cachePrefix: String, cacheKey: String? = null, value: Any) = store(cachePrefix, cacheKey, value)

    /**
     * Returns a [Maybe] with the content of the file identified by [cachePrefix] and [cacheKey].
     *
     * Use this if only **one** file of the given [cachePrefix] should be managed by the cache.
     *
     * @param cachePrefix The first part of the file to read.
     * @param cacheType the class of T
     *
     * @return a [Maybe] with the item, if the file is valid.
     */
    fun <T> getSingle(
        cachePrefix: String,
        cacheKey: String? = null,
        cacheType: Class<T>,
        maxAge: Long
    ): Maybe<T> {
        // Runs on the subscribing thread, since no scheduler is set here.
        return Maybe.fromCallable {
            ensureCacheDir()
            val file = File(cacheDir, buildFileName(cachePrefix, cacheKey))
            // Only files younger than maxAge are treated as valid
            if (file.exists() && System.currentTimeMillis() - file.lastModified() <= maxAge) {
                file.bufferedReader().use { gson.fromJson(it, cacheType) }
            } else null
        }
    }

    companion object : KLogging() {
        const val DEFAULT_ROOT_CACHE_DIR = "content"
    }
}
