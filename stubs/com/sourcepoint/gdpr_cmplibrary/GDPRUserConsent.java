// Stand-in for the Sourcepoint GDPR consent library's user consent (com.sourcepoint.gdpr_cmplibrary.GDPRUserConsent):
// the user's choice (accept all, reject all, or none yet) plus vendors and purposes granted one by one.
package com.sourcepoint.gdpr_cmplibrary;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class GDPRUserConsent {
    /** No choice made yet: every vendor and purpose query answers unknown. */
    public static final int CHOICE_NONE = 0;
    /** All vendors and purposes granted. */
    public static final int CHOICE_ACCEPT_ALL = 1;
    /** Nothing granted but the vendors and purposes granted one by one. */
    public static final int CHOICE_REJECT_ALL = 2;

    public final int choice;
    public final Set<String> acceptedVendors;
    public final Set<String> acceptedCategories;
    public final Set<String> legIntCategories;
    /**
     * Answers for any vendor id: granted when all was accepted or the vendor was granted one by one, not granted after
     * any other choice, and no entry (null) while no choice was made and the vendor was not granted.
     */
    public final VendorGrants vendorGrants = new VendorGrants();

    public GDPRUserConsent() {
        this(CHOICE_NONE, null, null, null);
    }

    public GDPRUserConsent(int choice, Collection<String> acceptedVendors, Collection<String> acceptedCategories, Collection<String> legIntCategories) {
        this.choice = choice;
        this.acceptedVendors = copy(acceptedVendors);
        this.acceptedCategories = copy(acceptedCategories);
        this.legIntCategories = copy(legIntCategories);
    }

    private static Set<String> copy(Collection<String> values) {
        return values == null ? new LinkedHashSet<String>() : new LinkedHashSet<>(values);
    }

    public boolean isVendorGranted(String vendorId) {
        return choice == CHOICE_ACCEPT_ALL || acceptedVendors.contains(vendorId);
    }

    public boolean isPurposeGranted(String purposeId) {
        return choice == CHOICE_ACCEPT_ALL || acceptedCategories.contains(purposeId) || legIntCategories.contains(purposeId);
    }

    /** The same consent with the given vendors and purposes granted in addition. */
    public GDPRUserConsent withCustomConsent(Collection<String> vendors, Collection<String> categories, Collection<String> legIntCategories) {
        GDPRUserConsent consent = new GDPRUserConsent(choice, acceptedVendors, acceptedCategories, this.legIntCategories);
        if (vendors != null) consent.acceptedVendors.addAll(vendors);
        if (categories != null) consent.acceptedCategories.addAll(categories);
        if (legIntCategories != null) consent.legIntCategories.addAll(legIntCategories);
        return consent;
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("choice", choice);
        json.put("acceptedVendors", new JSONArray(acceptedVendors));
        json.put("acceptedCategories", new JSONArray(acceptedCategories));
        json.put("legIntCategories", new JSONArray(legIntCategories));
        return json;
    }

    static GDPRUserConsent fromJson(JSONObject json) throws JSONException {
        return new GDPRUserConsent(json.getInt("choice"), strings(json.optJSONArray("acceptedVendors")),
                strings(json.optJSONArray("acceptedCategories")), strings(json.optJSONArray("legIntCategories")));
    }

    private static Set<String> strings(JSONArray array) throws JSONException {
        Set<String> set = new LinkedHashSet<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                set.add(array.getString(i));
            }
        }
        return set;
    }

    @Override
    public String toString() {
        return "GDPRUserConsent(choice=" + choice + ", acceptedVendors=" + acceptedVendors + ", acceptedCategories="
                + acceptedCategories + ", legIntCategories=" + legIntCategories + ")";
    }

    /** One vendor's grant. */
    public static class VendorGrant {
        public final boolean vendorGrant;

        public VendorGrant(boolean vendorGrant) {
            this.vendorGrant = vendorGrant;
        }

        @Override
        public String toString() {
            return "VendorGrant(" + vendorGrant + ")";
        }
    }

    /** The vendor grants, looked up by vendor id from the consent's choice. */
    public final class VendorGrants extends HashMap<String, VendorGrant> {
        @Override
        public VendorGrant get(Object vendorId) {
            if (vendorId instanceof String && isVendorGranted((String) vendorId)) {
                return new VendorGrant(true);
            }
            return choice == CHOICE_NONE ? null : new VendorGrant(false);
        }

        @Override
        public boolean containsKey(Object vendorId) {
            return get(vendorId) != null;
        }
    }
}
