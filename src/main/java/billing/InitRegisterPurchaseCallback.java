/*
 * A register callback of the start-up synchronization. After a successful registration it stores
 * the purchase in the registered set and tells the init tracker. Then it either starts assigning
 * the purchase to assignedUserId, with InitAssignPurchaseCallback reporting the outcome, or, when
 * there is no user id, reports the purchase as assigned at once. Failure and cancel report a
 * failed registration, and no assignment is tried.
 */
package billing;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.prirovan.connector.sdk.controller.PurchaseController;
import com.prirovan.connector.sdk.controller.PurchaseManager;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorPurchaseResponse;
import com.prirovan.connector.sdk.model.PurchaseIdentity;
import com.prirovan.connector.sdk.remoting.ApiResponseStatus;
import com.prirovan.connector.sdk.remoting.WebServiceCallback;

import java.util.Set;

/**
 * Outcome of registering a purchase during the synchronization at start: a registered purchase is
 * remembered and then assigned to the stored user; without a stored user it counts as assigned.
 */
public class InitRegisterPurchaseCallback implements WebServiceCallback<C1ConnectorPurchaseResponse> {

    public final PurchaseManager manager;
    public final Purchase purchase;
    public final Set<PurchaseIdentity> registered;
    /**
     * TextUtils.isEmpty treats null and empty alike, and both mean there is no user to assign to.
     */
    public final String assignedUserId;
    public final Set<PurchaseIdentity> assigned;

    public InitRegisterPurchaseCallback(PurchaseManager manager, Purchase purchase, Set<PurchaseIdentity> registered,
                                        String assignedUserId, Set<PurchaseIdentity> assigned) {
        this.manager = manager;
        this.purchase = purchase;
        this.registered = registered;
        this.assignedUserId = assignedUserId;
        this.assigned = assigned;
    }

    @Override
    public void onSuccess(ApiResponseStatus status, C1ConnectorPurchaseResponse data) {
        registered.add(new PurchaseIdentity(purchase));
        manager.preferences.putPurchaseSet(PurchaseController.REGISTERED_PURCHASES, registered);
        // The registered report comes before the assignment starts, so later it is followed by an
        // assigned or assign-failed report for the same purchase.
        manager.initTracker.onPurchaseRegistered(purchase);
        if (!TextUtils.isEmpty(assignedUserId)) {
            manager.assignPurchaseToUser(assignedUserId, purchase.getPurchaseToken(),
                    new InitAssignPurchaseCallback(manager, purchase, assigned));
        } else {
            // With no user, nothing is sent, and the purchase is not added to the assigned set; it
            // is only counted as assigned.
            manager.initTracker.onPurchaseAssigned(purchase);
        }
    }

    @Override
    public void onFailure(Exception e) {
        manager.initTracker.onPurchaseRegisterFailed(purchase);
    }

    @Override
    public void onCancel() {
        manager.initTracker.onPurchaseRegisterFailed(purchase);
    }
}
