/*
 * Gson-mapped issue made of its MetaData and the ordered list of its Sections. The sections are
 * read only via getSections, which passes the field through AppUtils.nullToEmpty.
 */
package de.minetor.hd.backend.model;

import org.apache.commons.lang3.builder.ToStringBuilder;

import util.AppUtils;

import com.google.gson.annotations.SerializedName;

import de.minetor.hd.backend.model.issue.MetaData;
import de.minetor.hd.backend.model.issue.Section;

import java.util.List;

public final class Issue {

    @SerializedName("metaData")
    public final  MetaData                 metaData;

    /**
     * No constructor parameter or setter fills this private list, so it is set only by reflection
     * during JSON mapping.
     */
    @SerializedName("sections")
    private List<Section> sections;

    public Issue(MetaData metaData) {
        this.metaData = metaData;
    }

    public List<Section> getSections() {
        return AppUtils.nullToEmpty(sections);
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
