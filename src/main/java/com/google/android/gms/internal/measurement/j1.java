package com.google.android.gms.internal.measurement;

import app.analytics2.AcceptedAll;
import app.analytics2.AnyConsent;
import app.analytics2.ConsentChoice;
import app.analytics2.RejectedAll;

import com.android.billingclient.api.Purchase;
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent;

import java.util.ArrayList;

/**
 * Renamed helper merged from several small ones; written from its callers. An instance is one
 * owned purchase: a is its product id.
 */
public class j1 {
    public final Object a;

    public j1(Object a) {
        this.a = a;
    }

    /**
     * The consent choice that the consents stand for: accept all, reject all, or the vendors that
     * were granted one by one; null while no choice was made.
     */
    public static ConsentChoice f(SPConsents consents) {
        SPGDPRConsent gdpr = consents != null ? consents.getGdpr() : null;
        if (gdpr == null) {
            return null;
        }
        GDPRConsent consent = gdpr.getConsent();
        switch (consent.getChoice()) {
            case GDPRConsent.CHOICE_NONE:
                return null;
            case GDPRConsent.CHOICE_ACCEPT_ALL:
                return new AcceptedAll(false);
            case GDPRConsent.CHOICE_REJECT_ALL:
                return RejectedAll.instance;
            default:
                AnyConsent choice = new AnyConsent(false);
                choice.vendors = new ArrayList<>(consent.getAcceptedVendors());
                return choice;
        }
    }

    /**
     * The owned product of a purchase.
     */
    public static j1 x(Purchase purchase) {
        return new j1(purchase.getSku());
    }
}
