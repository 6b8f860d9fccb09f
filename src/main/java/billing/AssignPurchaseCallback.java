/*
 * A web-service callback for one purchase while all store purchases are being assigned to a user.
 * On success it adds the purchase's identity to the shared assigned set and writes the whole set
 * back under the assigned-purchases key. Each of the three outcomes is then reported to the
 * manager's assign-all helper, if one is set, so the helper gets one report per purchase.
 */
package billing;

import com.android.billingclient.api.Purchase;
import com.prirovan.connector.sdk.controller.AssignedPurchasesCallbackHelper;
import com.prirovan.connector.sdk.controller.PurchaseController;
import com.prirovan.connector.sdk.controller.PurchaseManager;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorPurchaseResponse;
import com.prirovan.connector.sdk.model.PurchaseIdentity;
import com.prirovan.connector.sdk.remoting.ApiResponseStatus;
import com.prirovan.connector.sdk.remoting.WebServiceCallback;

import java.util.Set;

/**
 * Outcome of assigning one purchase when all purchases are assigned to a user: an assigned
 * purchase is remembered, and the assign-all helper counts every outcome.
 */
public class AssignPurchaseCallback implements WebServiceCallback<C1ConnectorPurchaseResponse> {

    public final PurchaseManager manager;
    /**
     * The callbacks of one run share this set; each success stores the whole set, so later writes
     * keep the earlier entries.
     */
    public final Set<PurchaseIdentity> assigned;
    public final Purchase purchase;

    public AssignPurchaseCallback(PurchaseManager manager, Set<PurchaseIdentity> assigned, Purchase purchase) {
        this.manager = manager;
        this.assigned = assigned;
        this.purchase = purchase;
    }

    @Override
    public void onSuccess(ApiResponseStatus status, C1ConnectorPurchaseResponse data) {
        // The purchase is added before the write, so the stored set already includes it.
        assigned.add(new PurchaseIdentity(purchase));
        manager.preferences.putPurchaseSet(PurchaseController.ASSIGNED_PURCHASES, assigned);
        AssignedPurchasesCallbackHelper helper = manager.assignCallbackHelper;
        // When no helper is set, the assignment is still stored and only the report is skipped.
        if (helper != null) {
            helper.addOnSuccess(data);
        }
    }

    @Override
    public void onFailure(Exception e) {
        AssignedPurchasesCallbackHelper helper = manager.assignCallbackHelper;
        if (helper != null) {
            helper.addOnFailure(e);
        }
    }

    @Override
    public void onCancel() {
        AssignedPurchasesCallbackHelper helper = manager.assignCallbackHelper;
        if (helper != null) {
            helper.addOnCancel();
        }
    }
}
