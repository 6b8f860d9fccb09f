package com.prirovan.connector.sdk.datamodel.responses;

import com.prirovan.connector.sdk.remoting.C1ErrorReason;

/**
 * The error body of the backend: a status ("error") and the reasons.
 */
public class C1ErrorResponse {
    public String status;
    /**
     * No constructor sets these fields, so both stay null until assigned.
     */
    public C1ErrorReason[] errors;

    public String getStatus() {
        return status;
    }

    public C1ErrorReason[] getErrors() {
        return errors;
    }
}
