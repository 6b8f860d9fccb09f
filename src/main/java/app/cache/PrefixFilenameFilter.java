/*
 * Accepts a directory entry when its name starts with the prefix, case-sensitively: prefix "issue"
 * accepts "issue_7.json" and "issues.json" but not "Issue_7.json".
 */
package app.cache;

import java.io.File;
import java.io.FilenameFilter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String cachePrefix;

    public PrefixFilenameFilter(String cachePrefix) {
        this.cachePrefix = cachePrefix;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        final String prefix = this.cachePrefix;
        // A null prefix is rejected only here, when filtering, and not in the constructor.
        Intrinsics.checkNotNullParameter(prefix, "$cachePrefix");
        Intrinsics.checkNotNullExpressionValue(name, "name");
        return StringsKt.startsWith(name, prefix, false);
    }
}
