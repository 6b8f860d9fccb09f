/*
 * Maps one e-paper publication from JSON: its id and name, plus the list of issues under the
 * "issues" key. Callers read that list only through the getter, which passes it through
 * AppUtils.safeList.
 */
package de.minetor.hd.backend.model.root;

import org.apache.commons.lang3.builder.ToStringBuilder;

import utils.AppUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class EpaperPublication {

    @SerializedName("publicationId")
    public final String id;

    @SerializedName("publicationName")
    public final String name;

    /**
     * Starts as an empty list when built through the constructor; on deserialization the "issues"
     * array supplies the entries.
     */
    @SerializedName("issues")
    private final List<EpaperIssueInfo> epaperIssueInfoList = Collections.emptyList();

    public EpaperPublication(final String id, final String name) {
        this.id = id;
        this.name = name;
    }

    public List<EpaperIssueInfo> getEpaperIssueInfoList() {
        return AppUtils.safeList(this.epaperIssueInfoList);
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
