/*
 * Immutable pair of subscription flags, one for a general subscription and one for the e-paper,
 * set once in the constructor and read through isHas getters.
 */
package de.minetor.hd.webview.model;

import com.google.gson.annotations.SerializedName;

public class SubscriptionData {

    /**
     * The Gson keys repeat the field names, so renaming a field leaves the serialized JSON
     * unchanged.
     */
    @SerializedName("hasValidSubscription")
    private final boolean hasValidSubscription;
    @SerializedName("hasValidEPaperSubscription")
    private final boolean hasValidEPaperSubscription;

    public SubscriptionData(boolean hasValidSubscription, boolean hasValidEPaperSubscription) {
        this.hasValidSubscription = hasValidSubscription;
        this.hasValidEPaperSubscription = hasValidEPaperSubscription;
    }

    public boolean isHasValidEPaperSubscription() {
        return hasValidEPaperSubscription;
    }

    public boolean isHasValidSubscription() {
        return hasValidSubscription;
    }
}
