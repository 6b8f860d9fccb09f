/*
 * Template view of an article author: name and position are copied, and the author's image is
 * wrapped as a TemplateMediaImage.
 */
package de.minetor.hd.webview.model.pageMetaData;

import com.google.gson.annotations.SerializedName;

import de.minetor.hd.backend.model.article_archive.Author;
import de.minetor.hd.backend.model.article_archive.media.MediaImage;
import de.minetor.hd.webview.model.pageMetaData.media.TemplateMediaImage;

public class TemplateAuthor {

    @SerializedName("name")
    public final String name;
    @SerializedName("position")
    public final String position;
    @SerializedName("image")
    public final TemplateMediaImage image;

    public TemplateAuthor(Author author) {
        this.name = author.name;
        this.position = author.position;
        MediaImage authorImage = author.image;
        // A missing image stays null rather than producing an image entry.
        this.image = (authorImage != null ? new TemplateMediaImage(authorImage) : null);
    }
}
