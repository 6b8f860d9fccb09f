package com.pspdfkit.internal;

import de.minetor.hd.backend.contentprovider.IssueModelLoader;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's own issue load (filed under this name by the shrinker): fetches the issue JSON from
 * the issue info's URL, stores it in the issue cache and returns it. Kind 1 is the only kind the
 * loader uses.
 */
public final class yy implements Callable<Issue> {

    public final IssueInfo issueInfo;
    public final IssueModelLoader loader;
    public final Publication publication;
    public final int kind;

    public yy(final IssueInfo issueInfo, final IssueModelLoader loader, final Publication publication, final int kind) {
        this.issueInfo = issueInfo;
        this.loader = loader;
        this.publication = publication;
        this.kind = kind;
    }

    @Override
    public Issue call() throws Exception {
        switch (kind) {
            case 1:
            default: {
                // The URL is used as given, and a malformed one throws from the builder before any
                // request is made.
                final Request request = new Request.Builder().get().url(issueInfo.url).build();
                // execute blocks the calling thread. try-with-resources closes the response and
                // its body on every path, errors included.
                try (Response response = loader.getOkHttpClient().newCall(request).execute()) {
                    final ResponseBody body = response.body();
                    // A status outside 2xx or a missing body fails the load with the code and
                    // message, e.g. "Request failed: 404 Not Found".
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("Request failed: " + response.code() + " " + response.message());
                    }
                    // The body is parsed as a stream while the response is still open; it cannot
                    // be read after the try block.
                    final Issue issue = loader.getGson().fromJson(body.charStream(), Issue.class);
                    // Gson gives null instead of throwing when the body holds no JSON, so an empty
                    // document is caught here.
                    if (issue == null) {
                        throw new IOException("Empty issue document");
                    }
                    // The parsed issue is cached before it is returned, so a cache failure fails
                    // the load.
                    loader.getIssueCache().store(issue, publication);
                    return issue;
                }
            }
        }
    }
}
