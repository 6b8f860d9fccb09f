/*
 * Runs a Retrofit call on a background thread and turns its outcome into one of three callback
 * results: success with an unwrapped payload, cancel, or failure. doInBackground executes the call
 * synchronously and returns the unwrapped pair, or records an exception in the shared error field
 * and returns null. onPostExecute then reads the call's cancel flag, that field and the returned
 * pair to choose which callback to invoke. Time synchronization is requested before each request.
 * When API output is enabled, a successful result is also broadcast for display on the device.
 */
package com.prirovan.connector.sdk.remoting;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import com.prirovan.connector.sdk.datamodel.wrappedresponses.Wrapped;
import com.prirovan.connector.sdk.logging.C1Logger;
import com.prirovan.connector.sdk.model.C1ConnectorSettings;
import com.prirovan.connector.sdk.ntp.C1ConnectorTimeProvider;
import com.prirovan.connector.sdk.util.DialogUtils;
import com.prirovan.connector.sdk.util.ModelPrinter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.lang.ref.WeakReference;
import java.net.SocketException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * AsyncTask base class that handles some frequently occurring error or control situations.
 *
 */
public class ErrorHandlingAsyncTask<E extends Wrapped<F>, F extends Object> extends CommonAsyncTask<F> {

    /**
     * Executed once in doInBackground. Its cancel flag is checked before execution and again in
     * onPostExecute.
     */
    public Call<E> call;
    public C1ConnectorSettings settings;
    /**
     * Written on the worker thread when the request fails or the body reports ERROR, and read
     * later in onPostExecute; null there means success unless the call was canceled.
     */
    public Exception error;
    /**
     * An extra status code treated as success besides the 2xx/3xx range. The five-argument
     * constructor keeps 200, which already lies inside that range.
     */
    public int successCode = 200;
    public C1ConnectorTimeProvider timeProvider;
    public WebServiceCallback<F> callback;

    /**
     * Held weakly so a pending task does not keep the context alive. It is used only for the API
     * output broadcast.
     */
    public WeakReference<Context> contextRef;

    public ErrorHandlingAsyncTask(Call<E> call, C1ConnectorTimeProvider timeProvider, C1ConnectorSettings settings, Context context, WebServiceCallback<F> callback) {
        this.callback = callback;
        this.call = call;
        this.timeProvider = timeProvider;
        this.settings = settings;
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Use this constructor when a status outside 2xx/3xx, such as 404, should count as success.
     */
    public ErrorHandlingAsyncTask(Call<E> call, int successCode, C1ConnectorTimeProvider timeProvider, C1ConnectorSettings settings, Context context, WebServiceCallback<F> callback){
        this.callback = callback;
        this.call = call;
        this.successCode = successCode;
        this.timeProvider = timeProvider;
        this.settings = settings;
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public Pair<ApiResponseStatus, F> doInBackground(Void... voids) {
        try {
            // A call canceled before it starts is not executed. Null is returned, and
            // onPostExecute reports the cancel.
            if (call.isCanceled()) {
                return null;
            }

            timeProvider.synchronizeTimeIfNeeded();

            C1Logger.verbose(call.request().url().toString());

            // Synchronous execution. Network and conversion exceptions thrown here land in the
            // catch below.
            retrofit2.Response<E> response = call.execute();
            int code = response.code();

            //204: successful response without content
            if(code == 204) {
                // onPostExecute then calls onSuccess(OK, null), so callers must accept a null
                // payload.
                return Pair.create(ApiResponseStatus.OK, null);
            }
            //Accept 2xx/3xx codes and the expected success code
            if((code >= 200 && code < 400) || code ==  successCode) {
                //Check for empty responses
                if(successCode >= 400 && response.body() == null){
                    // A missing body is accepted only when a code of 400 or above was declared a
                    // success. For example, successCode 404 with an empty 404 reply yields (OK,
                    // null).
                    return Pair.create(ApiResponseStatus.OK, null);
                }
                // unwrap splits the wrapper into the status reported in the body and the payload
                // later handed to onSuccess.
                Pair<ApiResponseStatus, F> result = response.body().unwrap();
                // A reply in the success range can still carry an ERROR status in its body; it is
                // stored as an error and the method falls through to return null. Such a reply has
                // no error body, so the reasons are read from the body itself.
                if (result.first == ApiResponseStatus.ERROR) {
                    // Moshi re-serializes the body using its runtime class, producing the JSON
                    // text that the exception constructor parses for status and reasons.
                    this.error = new C1ConnectorWebServiceException(
                            new Moshi.Builder().build().adapter((Class<E>) response.body().getClass()).toJson(response.body()),
                            response.message(),
                            response.code()
                    );
                }else {
                    //success
                    return Pair.create(ApiResponseStatus.OK, result.second);
                }
            } else {
                // Codes that do not count as success carry their details in the error body. It is
                // read here as a string and parsed by the exception, with the HTTP message and
                // code kept alongside.
                this.error = new C1ConnectorWebServiceException(
                        response.errorBody().string(),
                        response.message(),
                        response.code()
                );
            }
        } catch (Exception e) {
            // Any exception from synchronization, execution, unwrapping or body reading is stored
            // instead of thrown, and the method returns null.
            error = e;
        }

        return null;
    }

    @Override
    public void onPostExecute(Pair<ApiResponseStatus, F> result) {
        // Without a callback nothing is reported, and the API output broadcast is skipped as well.
        if (callback == null) return;

            // Cancel is checked first, so a call canceled mid-flight reports onCancel even if an
            // error was also recorded.
            if (call.isCanceled()) {
                C1Logger.verbose("call is canceled");
                callback.onCancel();
            } else if (this.error != null) {
                // A WebServiceException is passed to the callback unchanged.
                if (this.error instanceof WebServiceException) {
                    C1Logger.verbose("failure - webserviceException");
                    callback.onFailure(this.error);
                } else if (this.error instanceof SocketException || this.error instanceof JsonDataException) {
                    C1Logger.verbose("call canceled  -  " + this.error.getMessage());
                    callback.onCancel();
                } else {
                    // A server error becomes a WebServiceException carrying the HTTP code and the
                    // reasons that getErrorString joins one per line.
                    if (this.error instanceof C1ConnectorWebServiceException) {
                        C1Logger.verbose("failure - bad request  -  " + ((C1ConnectorWebServiceException)this.error).getErrorString() );
                        callback.onFailure(new WebServiceException(
                                ((C1ConnectorWebServiceException)this.error).getResponseCode(),
                                ((C1ConnectorWebServiceException)this.error).getErrorString(),
                                this.error));
                    } else {
                        C1Logger.verbose("failure - bad request  -  " + this.error.getMessage());
                        // Any other exception becomes a WebServiceException with code 400 and the
                        // exception's own message.
                        callback.onFailure(new WebServiceException(400, this.error.getMessage(), this.error));
                    }
                }
            } else {
                // Reached only with no cancel and no error, which means doInBackground returned a
                // non-null pair.
                C1Logger.verbose("success");
                callback.onSuccess(result.first, result.second);
                //Show api output on android device
                if(settings.isApiOutputEnabled() && contextRef != null){
                    Context context = contextRef.get();
                    //The context may already be gone
                    if (context != null) {
                        DialogUtils.broadcastApiResult(
                                context,
                                result.first.name(),
                                ModelPrinter.printCompleteObject(result.second));
                    }
                }
            }
    }


    @Override
    public void executeTask() {
        // SERIAL_EXECUTOR runs these tasks one at a time in submission order, so requests started
        // through executeTask do not overlap with one another.
        executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }
}
