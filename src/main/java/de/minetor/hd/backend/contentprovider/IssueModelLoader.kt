/*
 * Loads an issue of a publication, trying the IssueCache first and the network only when the cache
 * yields nothing, with all work on the io scheduler. Errors from either path are handed to
 * IssueFallbackHandler, which receives this loader together with the publication and issue info.
 */
package de.minetor.hd.backend.contentprovider

import handlers.IssueFallbackHandler

import com.google.gson.Gson
import com.pspdfkit.internal.xz
import com.pspdfkit.internal.yy

import de.minetor.hd.backend.model.Issue
import de.minetor.hd.backend.model.root.IssueInfo
import de.minetor.hd.backend.model.root.Publication
import de.minetor.hd.backend.persister.IssueCache

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import mu.KLogging

import okhttp3.OkHttpClient

@Singleton
class IssueModelLoader
@Inject constructor(
    val issueCache: IssueCache,
    val gson: Gson,
    val okHttpClient: OkHttpClient
) {

    companion object : KLogging()

    // The loadFromNetwork Single is assembled right away as the switchIfEmpty argument but only
    // subscribed when the cache lookup completes empty.
    fun getFromCacheAndLoadFromNetworkIfExpired(
        publication: Publication,
        issueInfo: IssueInfo
    ): Single<Issue> {
        // cached entries expire after one hour (in milliseconds)
        return issueCache.getSingle(publication, issueInfo, 3600000L)
            .switchIfEmpty(loadFromNetwork(publication, issueInfo))
            .onErrorResumeNext(IssueFallbackHandler(this, publication, issueInfo))
            .subscribeOn(Schedulers.io())

    }

    // Work is deferred until subscription and runs on io; a failure here is first passed to the
    // inner resume function, so the outer fallback in getFromCacheAndLoadFromNetworkIfExpired only
    // sees errors that this one re-emits.
    fun loadFromNetwork(publication: Publication, issueInfo: IssueInfo): Single<Issue> {
        return Single.fromCallable(yy(issueInfo, this, publication, 1))
            .onErrorResumeNext(xz.c)
            .subscribeOn(Schedulers.io())
    }

    // Runs synchronously on the calling thread, not on the io scheduler like the loading methods.
    fun removeDataFromCache(publication: Publication, issueInfo: IssueInfo): Unit {
        issueCache.delete(publication, issueInfo)
    }
}
