package com.prirovan.connector.sdk.remoting;

import android.os.AsyncTask;
import android.util.Pair;

/**
 * A web service call run in the background, its result delivered on the main thread.
 */
public abstract class CommonAsyncTask<F> extends AsyncTask<Void, Void, Pair<ApiResponseStatus, F>> {

    /**
     * Starts the call.
     */
    public abstract void executeTask();
}
