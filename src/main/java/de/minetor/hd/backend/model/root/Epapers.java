/*
 * Root of the e-paper JSON, holding the publications list under "publications". The getter never
 * hands out null: it returns an empty list when the key was absent, and a read-only view
 * otherwise.
 */
package de.minetor.hd.backend.model.root;

import utils.AppUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class Epapers {

    private static final int INITIAL_CAPACITY = 32;

    @SerializedName("publications")
    private List<EpaperPublication> epaperPublications;

    public List<EpaperPublication> getEpaperPublications() {
        // The field has no initializer, so it stays null when the JSON carried no "publications"
        // key.
        if (this.epaperPublications == null) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(this.epaperPublications);
    }

    public boolean isEmpty() {
        return AppUtils.isEmpty(this.epaperPublications);
    }
}
