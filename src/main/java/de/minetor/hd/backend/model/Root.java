/*
 * Holds the root configuration document that Gson fills through the @SerializedName fields. Its
 * getters shield callers from fields missing in the payload: list getters never return null, and
 * version lookup returns null instead of failing on a missing map. Nothing but the paywall page
 * count can be changed after parsing.
 */
package de.minetor.hd.backend.model;

import org.apache.commons.lang3.builder.ToStringBuilder;

import util.AppUtils;

import com.google.gson.annotations.SerializedName;

import de.minetor.hd.backend.model.root.Epapers;
import de.minetor.hd.backend.model.root.LegalArchiveInfo;
import de.minetor.hd.backend.model.root.Newsticker;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.backend.model.root.Version;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class Root  {

    public static final String MAYDAY_CODEWORD         = "j5ddSD7H";
    /**
     * Keys for getVersion that select an entry of the versions map.
     */
    public static final String KEY_VERSION_GOOGLE_PLAY = "Google Play";
    public static final String KEY_VERSION_ITUNES      = "iTunes";
    public static final String KEY_VERSION_SAMSUNG     = "Samsung";
    public static final String KEY_VERSION_KINDLE      = "Kindle";

    @SerializedName("mayday")
    private String mayday;

    /**
     * Holds 1_000 unless the payload or setPaywallSectionPageCount supplies another value.
     */
    @SerializedName("paywallSectionPageCount")
    private int paywallSectionPageCount = 1_000;

    @SerializedName("epapers")
    private Epapers epapers;

    @SerializedName("publications")
    private List<Publication> publications;

    @SerializedName("versions")
    private Map<String, Version> versions;

    @SerializedName("legals")
    private LegalArchiveInfo legalArchiveInfo;

    @SerializedName("newsticker")
    private List<Newsticker> newstickers;

    public Epapers getEpapers() {
        return epapers;
    }

    public LegalArchiveInfo getLegalArchiveInfo() {
        return legalArchiveInfo;
    }

    public String getMayday() {
        return mayday;
    }

    /**
     * Returns an empty collection instead of null when the payload had no newsticker array, so
     * callers can iterate directly.
     */
    public Collection<Newsticker> getNewstickers() {
        return AppUtils.nullToEmpty(newstickers);
    }

    public int getPaywallSectionPageCount() {
        return paywallSectionPageCount;
    }

    public Collection<Publication> getPublications() {
        return AppUtils.nullToEmpty(publications);
    }

    /**
     * Yields null both when the payload had no versions map and when the key has no entry, so
     * callers must null-check the result either way.
     */
    public Version getVersion(final String key) {
        return versions == null ? null : versions.get(key);
    }

    public void setPaywallSectionPageCount(int paywallSectionPageCount) {
        this.paywallSectionPageCount = paywallSectionPageCount;
    }

    @Override
    public String toString() {
        // Reflection lists every field, including the mayday value.
        return ToStringBuilder.reflectionToString(this);
    }
}
