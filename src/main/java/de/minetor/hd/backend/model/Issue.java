package de.minetor.hd.backend.model;

import builder.ReflectionToString;

import util.AppUtils;

import a4.a_2;

import de.minetor.hd.backend.model.issue.MetaData;
import de.minetor.hd.backend.model.issue.Section;

import java.util.List;

public final class Issue {

    @a_2("metaData")
    public final  MetaData                 metaData;

    @a_2("sections")
    private List<Section> sections;

    public Issue(MetaData metaData) {
        this.metaData = metaData;
    }

    public List<Section> getSections() {
        return AppUtils.nullToEmpty(sections);
    }

    @Override
    public String toString() {
        return ReflectionToString.build(this);
    }
}
