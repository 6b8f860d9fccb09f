/*
 * Keeps purchase identities in the connector's private shared preferences as JSON arrays of
 * objects with productId, purchaseToken and orderId. A missing order id is written as JSON null.
 * putPurchaseSet writes a whole set under a key and replaces the previous value, and
 * getPurchaseSet rebuilds a new HashSet from it. getAssignedPurchases returns the assigned set
 * only for the user id stored with it.
 */
package billing;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirovan.connector.sdk.controller.PurchaseController;
import com.prirovan.connector.sdk.model.PurchaseIdentity;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the connector remembers of the store's purchases: which were registered with the backend,
 * which were assigned to which user, and the tracking id they were registered under. Purchase sets
 * are kept as JSON.
 */
public class PurchasePreferences {

    public final SharedPreferences sharedPreferences;

    public PurchasePreferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PurchaseController.PURCHASE_PREFERENCES, Context.MODE_PRIVATE);
    }

    public Set<PurchaseIdentity> getPurchaseSet(String key) {
        Set<PurchaseIdentity> purchases = new HashSet<>();
        // Having no stored value gives an empty set, the same result as an empty array.
        String stored = sharedPreferences.getString(key, null);
        if (stored == null) {
            return purchases;
        }
        // A parse error stops the loop; the entries read before it are kept and returned, so a
        // damaged value gives a partial or empty set instead of an exception.
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // isNull is checked first, so a stored JSON null comes back as a Java null order
                // id, the same value putPurchaseSet was given.
                purchases.add(new PurchaseIdentity(item.getString("productId"), item.getString("purchaseToken"),
                        item.isNull("orderId") ? null : item.getString("orderId")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return purchases;
    }

    public void putPurchaseSet(String key, Set<PurchaseIdentity> purchases) {
        JSONArray array = new JSONArray();
        try {
            for (PurchaseIdentity purchase : purchases) {
                JSONObject item = new JSONObject();
                item.put("productId", purchase.getProductId());
                item.put("purchaseToken", purchase.getPurchaseToken());
                // JSONObject.NULL keeps the orderId key with an explicit null, which
                // getPurchaseSet reads back through isNull.
                item.put("orderId", purchase.getOrderId() == null ? JSONObject.NULL : purchase.getOrderId());
                array.put(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // commit writes synchronously, so the new set is stored when this method returns; after a
        // JSONException, the entries built so far are stored.
        sharedPreferences.edit().putString(key, array.toString()).commit();
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).commit();
    }

    /**
     * The purchases assigned to this user; empty when the stored assignments belong to another
     * user.
     */
    public Set<PurchaseIdentity> getAssignedPurchases(String userId) {
        String assignedUserId = sharedPreferences.getString(PurchaseController.PURCHASE_ASSIGNMENT_USER_ID, "");
        // A null userId always gives an empty set, and equals is called on userId, so a missing
        // stored owner cannot throw; only an exact id match returns the stored assignments.
        if (userId == null || !userId.equals(assignedUserId)) {
            return new HashSet<>();
        }
        return getPurchaseSet(PurchaseController.ASSIGNED_PURCHASES);
    }
}
