/*
 * Saves and reads Issue objects as JSON files through GsonFileCache, all under the "issue" prefix.
 * Each key combines the publication id, the issue id and the last-modified time. Lookups and
 * deletes rebuild that key from an IssueInfo, so they only hit a file stored with the same
 * timestamp. getSingle also skips files older than cacheExpiration milliseconds.
 */
package de.minetor.hd.backend.persister

import de.minetor.hd.backend.model.Issue
import de.minetor.hd.backend.model.root.IssueInfo
import de.minetor.hd.backend.model.root.Publication
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import mu.KLogging

@Singleton
class IssueCache @Inject constructor(
    private val cache: GsonFileCache
) {

    fun getSingle(publication: Publication, issueInfo: IssueInfo, cacheExpiration: Long): Maybe<Issue> {
        return cache.getSingle(
            cachePrefix = CACHE_PREFIX,
            cacheKey = buildKey(publication, issueInfo.id, issueInfo.lastModifiedDate.time),
            maxAge = cacheExpiration,
            cacheType = CACHE_TYPE
        )
    }

    fun delete(publication: Publication, issueInfo: IssueInfo) {
        cache.delete(cachePrefix = CACHE_PREFIX, cacheKey = buildKey(publication, issueInfo.id, issueInfo.lastModifiedDate.time))
    }

    @Throws(CacheCreationException::class, CacheSavingException::class)
    fun store(issue: Issue, publication: Publication) {
        cache.store(CACHE_PREFIX, buildKey(publication, issue.metaData.issueId, issue.metaData.lastModifiedDate.time), issue)
    }

    /**
     * For example, publication id "p1", issue "42" and lastModified 1000 give "p1-42-1000", stored
     * as issue_p1-42-1000.json.
     */
    fun buildKey(publication: Publication, issueId: String, lastModified: Long): String {
        return "${publication.id}-$issueId-$lastModified"
    }

    /**
     * Matches on the prefix alone, so files stored under older timestamps are returned too.
     */
    fun getIssues(): Single<List<Issue>> {
        return cache.getList(CACHE_PREFIX, CACHE_TYPE)
    }

    companion object : KLogging() {
        const val CACHE_PREFIX = "issue"
        val CACHE_TYPE = Issue::class.java
    }
}
