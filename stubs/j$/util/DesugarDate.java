// Stand-in for the desugar library's j$.util.DesugarDate: Date.toInstant as a static helper.
package j$.util;

import java.util.Date;

public final class DesugarDate {
    private DesugarDate() {
    }

    public static j$.time.Instant toInstant(Date date) {
        return j$.time.Instant.ofEpochMilli(date.getTime());
    }
}
