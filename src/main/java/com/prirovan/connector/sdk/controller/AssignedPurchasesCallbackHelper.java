/*
 * Gathers the outcomes of a batch of per-purchase assignment calls and reports one combined result
 * to a single callback. Each add method records one outcome under the object lock, then calls
 * checkComplete, which fires once the outcomes add up to expectedCount.
 */
package com.prirovan.connector.sdk.controller;

import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorAssignPurchasesResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorPurchaseResponse;
import com.prirovan.connector.sdk.remoting.ApiResponseStatus;
import com.prirovan.connector.sdk.remoting.WebServiceCallback;

import java.util.ArrayList;

public class AssignedPurchasesCallbackHelper {

    public WebServiceCallback<C1ConnectorAssignPurchasesResponse> callback;
    public ArrayList purchaseIds;
    public ArrayList failures;
    public int cancelCount;

    /**
     * Number of outcomes that completes the batch; each count in checkComplete is compared against
     * it.
     */
    public int expectedCount;

    public AssignedPurchasesCallbackHelper(int expectedCount, WebServiceCallback<C1ConnectorAssignPurchasesResponse> callback) {
        this.expectedCount = expectedCount;
        this.callback = callback;
        this.purchaseIds = new ArrayList<>();
        this.failures = new ArrayList<>();
    }

    public synchronized void addOnSuccess(C1ConnectorPurchaseResponse response) {
        purchaseIds.add(response.getPurchase_id());
        checkComplete();
    }

    public synchronized void addOnCancel() {
        cancelCount++;
        checkComplete();
    }

    public synchronized void addOnFailure(Exception e) {
        failures.add(e);
        checkComplete();
    }

    /**
     * Success needs every outcome to be a success, and cancel needs every outcome to be a cancel.
     * Any mix fails: with expectedCount 3, two successes and one cancel sum to 3, so onFailure
     * gets the two ids and an empty failure list.
     */
    public final synchronized void checkComplete() {
        if (purchaseIds.size() == expectedCount) {
            callback.onSuccess(ApiResponseStatus.OK, new C1ConnectorAssignPurchasesResponse((String[]) purchaseIds.toArray(new String[0])));
        } else if (cancelCount == expectedCount) {
            callback.onCancel();
        } else if (purchaseIds.size() + failures.size() + cancelCount == expectedCount) {
            callback.onFailure(new C1ConnectorAssignPurchasesException(new C1ConnectorAssignPurchasesResponse((String[]) purchaseIds.toArray(new String[0])), failures));
        }
    }
}
