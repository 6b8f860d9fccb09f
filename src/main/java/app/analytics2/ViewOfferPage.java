/*
 * An analytics event for viewing an offer page, holding a mode parameter and a required page kind.
 * Equality requires both fields to match, and the hash and string form combine them in the same
 * order.
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;
import pdf.model.PdfUtils2;

public final class ViewOfferPage extends AnalyticsEvent {

    public final String modeParameter;
    public final String pageKind;

    public ViewOfferPage(String modeParameter, String pageKind) {
        // Only pageKind is checked for null; modeParameter is stored as given.
        Intrinsics.checkNotNullParameter(pageKind, "pageKind");
        this.modeParameter = modeParameter;
        this.pageKind = pageKind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ViewOfferPage)) {
            return false;
        } else {
            ViewOfferPage that = (ViewOfferPage) other;
            // The mode is compared first; pageKind is checked only when the modes match.
            if (!Intrinsics.areEqual(this.modeParameter, that.modeParameter)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pageKind, that.pageKind)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual multiplier of 31, e.g. field hashes 2 and 5 give
        // 2*31+5 = 67.
        int results = this.modeParameter.hashCode() * 31;
        return this.pageKind.hashCode() + results;
    }


    @Override
    public final String toString() {
        // The mode is appended directly, so a null mode prints as null.
        StringBuilder prefix = new StringBuilder("ViewOfferPage(modeParameter=").append(this.modeParameter).append(", pageKind=");
        return PdfUtils2.appendStrings(prefix, pageKind, ")");
    }
}
