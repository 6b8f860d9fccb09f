/*
 * An assign callback of the start-up synchronization, used once a purchase has been registered. On
 * success it stores the purchase in the shared assigned set, writes that set to the preferences,
 * then tells the manager's init tracker the purchase is assigned. Failure and cancel both report
 * an assign failure. Unlike the assign-all callback, every outcome goes to the tracker, and there
 * is no null check.
 */
package billing;

import com.android.billingclient.api.Purchase;
import com.prirovan.connector.sdk.controller.PurchaseController;
import com.prirovan.connector.sdk.controller.PurchaseManager;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorPurchaseResponse;
import com.prirovan.connector.sdk.model.PurchaseIdentity;
import com.prirovan.connector.sdk.remoting.ApiResponseStatus;
import com.prirovan.connector.sdk.remoting.WebServiceCallback;

import java.util.Set;

/**
 * Outcome of assigning a purchase during the synchronization at start; the tracker counts it.
 */
public class InitAssignPurchaseCallback implements WebServiceCallback<C1ConnectorPurchaseResponse> {

    public final PurchaseManager manager;
    public final Purchase purchase;
    public final Set<PurchaseIdentity> assigned;

    public InitAssignPurchaseCallback(PurchaseManager manager, Purchase purchase, Set<PurchaseIdentity> assigned) {
        this.manager = manager;
        this.purchase = purchase;
        this.assigned = assigned;
    }

    @Override
    public void onSuccess(ApiResponseStatus status, C1ConnectorPurchaseResponse data) {
        // The set is written before the tracker is told, so the stored set already holds the
        // purchase when the tracker hears of it.
        assigned.add(new PurchaseIdentity(purchase));
        manager.preferences.putPurchaseSet(PurchaseController.ASSIGNED_PURCHASES, assigned);
        manager.initTracker.onPurchaseAssigned(purchase);
    }

    @Override
    public void onFailure(Exception e) {
        manager.initTracker.onPurchaseAssignFailed(purchase);
    }

    /**
     * The tracker treats a cancel the same as onFailure.
     */
    @Override
    public void onCancel() {
        manager.initTracker.onPurchaseAssignFailed(purchase);
    }
}
