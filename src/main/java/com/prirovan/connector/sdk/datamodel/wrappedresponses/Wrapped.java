package com.prirovan.connector.sdk.datamodel.wrappedresponses;

import android.util.Pair;

import com.prirovan.connector.sdk.remoting.ApiResponseStatus;

/**
 * A backend answer that carries its status next to the payload.
 */
public interface Wrapped<F> {
    /**
     * Returns the status first and the payload second, in one Pair.
     */
    Pair<ApiResponseStatus, F> unwrap();
}
