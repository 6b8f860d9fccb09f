package de.minetor.hd.webview.model;

import json.JsonField;

/**
 * Immutable pair of subscription flags, serialized under the two JSON keys given by the
 * annotations below.
 */
public class SubscriptionData {

    @JsonField("hasValidSubscription")
    private final boolean hasValidSubscription;
    @JsonField("hasValidEPaperSubscription")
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
