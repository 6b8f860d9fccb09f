/*
 * Adapts the billing library's product-details listener to a WebServiceCallback. An OK response
 * code passes the list on as a success with ApiResponseStatus.OK. Any other code becomes a
 * WebServiceException that carries that code and the billing result's debug message.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.prirovan.connector.sdk.remoting.ApiResponseStatus;
import com.prirovan.connector.sdk.remoting.WebServiceCallback;
import com.prirovan.connector.sdk.remoting.WebServiceException;

import java.util.List;

/**
 * Passes the store's product details on to a web service callback.
 */
public class SkuDetailsCallback implements SkuDetailsResponseListener {

    public final WebServiceCallback<List<SkuDetails>> callback;

    public SkuDetailsCallback(WebServiceCallback<List<SkuDetails>> callback) {
        this.callback = callback;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // Only OK counts as success, and the list is passed on as received, without a check.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            callback.onSuccess(ApiResponseStatus.OK, skuDetailsList);
        } else {
            callback.onFailure(new WebServiceException(billingResult.getResponseCode(),
                    "Querying products failed: " + billingResult.getDebugMessage()));
        }
    }
}
