package de.minetor.hd.backend.model.issue;

import builder.ReflectionToString;

import a4.a_2;

public final class SectionPage {

    @a_2("moduleId")
    public  final   String      moduleId;

    @a_2("articleCount")
    public  final   int         articleCount;

    @a_2("advertisementId")
    public  final   String      advertisementId;

    public  SectionPage(final String moduleId, final String advertisementId, final int articleCount) {
        this.moduleId           = moduleId;
        this.advertisementId    = advertisementId;
        this.articleCount       = articleCount;
    }

    @Override
    public String toString() {
        return ReflectionToString.build(this);
    }
}
