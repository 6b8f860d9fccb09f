package app.rx;

import app.archive.ArchiveException;

import de.minetor.hd.common.Utils;

import rx.Observable;

/**
 * Small helpers shared by the download functions.
 */
public final class RxHelpers {

    private RxHelpers() {
    }

    public static Observable errorObservable(final String message) {
        return Observable.error(new ArchiveException(message));
    }

    /**
     * Features are numbered from 1 in declaration order (1 is ARTICLE_HTML).
     */
    public static boolean isFeatureEnabled(final int feature) {
        // Feature 1 maps to values()[0]. A value of 0, or one past the last feature, throws
        // ArrayIndexOutOfBoundsException. Inserting an enum constant shifts all later numbers.
        return Utils.Feature.isEnabled(Utils.Feature.values()[feature - 1]);
    }
}
