/*
 * Callers pass in, through the constructor, how many store purchases need registering and how many
 * need assigning. The register and assign callbacks then bump their outcome counters under the
 * object's lock, and each one checks whether both outcome counts have reached those totals. When
 * they have, complete builds the init response from the success counts and hands it to the
 * completion listener. The completed flag keeps any later call, including a direct call to
 * complete, from reporting a second time.
 */
package com.prirovan.connector.sdk.controller;

import com.android.billingclient.api.Purchase;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorInitializeInAppPurchasesResponse;

/**
 * Counts the outcomes of the purchase synchronization at start: once every purchase that needed
 * registering and every one that needed assigning has an outcome, the completion listener hears
 * of it, once.
 */
public class InitPurchasesTracker {

    public final int purchaseCount;
    public final int unacknowledgedCount;
    public final int unregisteredCount;
    public final int unassignedCount;
    public final InitPurchasesCompletionListener listener;

    public int acknowledged;
    public int registered;
    public int assigned;
    /**
     * Counts successes and failures alike, so the total is reached even when some registrations
     * fail.
     */
    public int registerOutcomes;
    public int assignOutcomes;
    public int failures;
    public boolean completed;

    public InitPurchasesTracker(int purchaseCount, int unacknowledgedCount, int unregisteredCount, int unassignedCount,
                                InitPurchasesCompletionListener listener) {
        this.purchaseCount = purchaseCount;
        this.unacknowledgedCount = unacknowledgedCount;
        this.unregisteredCount = unregisteredCount;
        this.unassignedCount = unassignedCount;
        this.listener = listener;
    }

    public synchronized void onPurchaseAcknowledged(Purchase purchase) {
        acknowledged++;
    }

    public synchronized void onPurchaseRegistered(Purchase purchase) {
        registered++;
        registerOutcomes++;
        checkComplete();
    }

    public synchronized void onPurchaseRegisterFailed(Purchase purchase) {
        failures++;
        registerOutcomes++;
        // A purchase that could not be registered is not assigned either.
        assignOutcomes++;
        checkComplete();
    }

    public synchronized void onPurchaseAssigned(Purchase purchase) {
        assigned++;
        assignOutcomes++;
        checkComplete();
    }

    public synchronized void onPurchaseAssignFailed(Purchase purchase) {
        failures++;
        assignOutcomes++;
        checkComplete();
    }

    /**
     * Called only from the synchronized callbacks, so it reads the counters under the same lock;
     * complete takes that lock again, which Java monitors allow.
     */
    private void checkComplete() {
        // Uses >= rather than ==, so extra outcomes still count as done. For example, with totals
        // 2 and 3, completion fires on the call that brings the counts to 2 and 3. With both
        // totals 0, the first outcome completes at once.
        if (registerOutcomes >= unregisteredCount && assignOutcomes >= unassignedCount) {
            complete();
        }
    }

    public synchronized void complete() {
        if (completed) {
            return;
        }
        completed = true;
        // Success means no failure at all. The state counts as updated when at least one purchase
        // was registered or assigned: 0 registered and 2 assigned gives true.
        listener.onComplete(new C1ConnectorInitializeInAppPurchasesResponse(failures == 0, assigned, registered,
                registered + assigned > 0, purchaseCount));
    }
}
