/*
 * getFromCacheAndLoadFromNetworkIfExpired chains cached and loadFromNetwork in three steps. It
 * reads the cache with a one-hour limit, goes to the network when that read is empty, and reads
 * the cache again with no age limit when the network fails with a missing-network
 * ArchiveException. loadFromNetwork turns every failure into an ArchiveException, so that fallback
 * can spot the missing-network case by its code. Both public loads subscribe on the io scheduler.
 */
package app.archive;

import app.cache.CacheFileReader;
import app.cache.IssueCache;

import com.google.gson.Gson;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.UnknownHostException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads an issue document: the stored copy while it is younger than an hour, else the server's,
 * which is stored again. Without network an older stored copy is used.
 */
public final class IssueRepository {

    public final IssueCache issueCache;
    public final Gson gson;
    public final OkHttpClient okHttpClient;

    public IssueRepository(final IssueCache issueCache, final Gson gson, final OkHttpClient okHttpClient) {
        this.issueCache = issueCache;
        this.gson = gson;
        this.okHttpClient = okHttpClient;
    }

    public final Single<Issue> getFromCacheAndLoadFromNetworkIfExpired(final Publication publication, final IssueInfo issueInfo) {
        // cached entries expire after one hour (in milliseconds)
        return cached(publication, issueInfo, 3600000L)
                .switchIfEmpty(loadFromNetwork(publication, issueInfo))
                .onErrorResumeNext(throwable -> {
                    // Only code -1 leads to the stale copy; HTTP statuses such as 500 and parse
                    // errors pass through unchanged.
                    if (throwable instanceof ArchiveException && ((ArchiveException) throwable).code == ArchiveException.NO_NETWORK) {
                        // Long.MAX_VALUE accepts a copy of any age; when none is stored, the
                        // original missing-network error is emitted again instead of an empty
                        // result.
                        return cached(publication, issueInfo, Long.MAX_VALUE).switchIfEmpty(Single.<Issue>error(throwable));
                    }
                    return Single.<Issue>error(throwable);
                })
                .subscribeOn(Schedulers.io());
    }

    public final Single<Issue> loadFromNetwork(final Publication publication, final IssueInfo issueInfo) {
        return Single.fromCallable(() -> {
                    // A malformed URL throws inside the callable and reaches the error mapping
                    // below as code -2.
                    final Request request = new Request.Builder().get().url(issueInfo.url).build();
                    try (Response response = okHttpClient.newCall(request).execute()) {
                        final ResponseBody body = response.body();
                        // A 404 keeps 404 as its code; a 2xx response without a body keeps its 2xx
                        // code.
                        if (!response.isSuccessful() || body == null) {
                            throw new ArchiveException("Request failed: " + response.code() + " " + response.message(), null, response.code());
                        }
                        // Gson returns null for an empty body, which is caught next.
                        final Issue issue = gson.fromJson(body.charStream(), Issue.class);
                        if (issue == null) {
                            throw new ArchiveException("Empty issue document");
                        }
                        // Stored before it is returned, so calls within the next hour are served
                        // from the cache.
                        issueCache.cacheIssue(issue, publication);
                        return issue;
                    }
                })
                .onErrorResumeNext(throwable -> Single.<Issue>error(
                        throwable instanceof UnknownHostException || throwable instanceof ConnectException
                                ? new ArchiveException("No network", throwable, ArchiveException.NO_NETWORK)
                                : ArchiveException.from(throwable)))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The key matches the one IssueCache.cacheIssue stores under: publication id, issue id and
     * last modification time.
     */
    public final Maybe<Issue> cached(final Publication publication, final IssueInfo issueInfo, final long maxAgeMillis) {
        // For example publication "p", issue "7", modified at 1000 ms gives "p-7-1000"; a new
        // modification time gives a new key, so older copies are not matched.
        final String cacheKey = publication.id + "-" + issueInfo.id + "-" + issueInfo.lastModifiedDate.getTime();
        // A null from the reader makes the Maybe complete empty, which the caller's switchIfEmpty
        // treats as a cache miss.
        return Maybe.fromCallable(new CacheFileReader(issueCache.cache, "issue", cacheKey, maxAgeMillis, Issue.class))
                .map(value -> (Issue) value);
    }
}
