package de.minetor.hd.backend.model.article_archive;

import builder.ReflectionToString;

import a4.a_2;

/**
 * Mapping a media which is associated with an {@link Article}.
 */
public abstract class Media {

    @a_2("type")
    public final  String          type;

    @a_2("caption")
    public final  String          caption;

    @a_2("copyright")
    public final  String          copyright;

    @a_2("escenicId")
    public final  String          escenicId;

    @a_2("mediaId")
    public final  String          id;

    public Media(final String id, final String escenicId, final String type, final String caption, final String copyright) {
        this.id = id;
        this.escenicId = escenicId;
        this.type = type;
        this.caption = caption;
        this.copyright = copyright;
    }

    @Override
    public String toString() {
        return ReflectionToString.build(this);
    }
}
