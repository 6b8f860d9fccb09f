package com.prirovan.connector.sdk;

import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorSessionResponse;
import com.prirovan.connector.sdk.remoting.ApiResponseStatus;
import com.prirovan.connector.sdk.remoting.WebServiceCallback;

/**
 * Passes the outcome of creating the global session on to a callback that only wants to know
 * whether it worked.
 */
public class InitStatusTracker implements WebServiceCallback<C1ConnectorSessionResponse> {

    public final WebServiceCallback<Void> callback;

    public InitStatusTracker(WebServiceCallback<Void> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiResponseStatus status, C1ConnectorSessionResponse data) {
        callback.onSuccess(status, null);
    }

    @Override
    public void onFailure(Exception e) {
        callback.onFailure(e);
    }

    @Override
    public void onCancel() {
        callback.onCancel();
    }
}
