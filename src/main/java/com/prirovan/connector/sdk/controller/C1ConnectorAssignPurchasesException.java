package com.prirovan.connector.sdk.controller;

import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorAssignPurchasesResponse;

import java.util.List;

/**
 * Assigning the purchases to a user failed for some of them: the ones that succeeded and the
 * failures.
 */
public class C1ConnectorAssignPurchasesException extends Exception {

    /**
     * Partial successes, kept so the caller still sees which purchases were assigned.
     */
    public final C1ConnectorAssignPurchasesResponse response;
    public final List<Exception> failures;

    public C1ConnectorAssignPurchasesException(C1ConnectorAssignPurchasesResponse response, List<Exception> failures) {
        // A null list throws here. With an empty list there is no cause; otherwise the first
        // failure becomes the cause.
        super(failures.size() + " purchase assignment(s) failed", failures.isEmpty() ? null : failures.get(0));
        this.response = response;
        this.failures = failures;
    }

    public C1ConnectorAssignPurchasesResponse getResponse() {
        return response;
    }

    public List<Exception> getFailures() {
        return failures;
    }
}
