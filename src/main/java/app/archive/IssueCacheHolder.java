/*
 * Holds the issue repository for injection; the static block only creates a logger and discards
 * it.
 */
package app.archive;

import logging.LoggerFactory;

public final class IssueCacheHolder {
    public final IssueRepository cache;

    static {
        LoggerFactory.getLogger(IssueCacheHolder.class);
    }

    public IssueCacheHolder(IssueRepository cache) {
        this.cache = cache;
    }
}
