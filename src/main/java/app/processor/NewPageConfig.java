/*
 * Describes a page to insert and turns it into a native new-page configuration.
 * toNativeConfiguration picks one of three kinds in a fixed order: a copy of a page from another
 * document when one is set, then a tiled page when the pattern carries an asset, and otherwise an
 * empty page. The shared Size constants give common paper sizes in PDF points.
 */
package app.processor;

import com.pspdfkit.document.providers.AssetDataProvider;
import com.pspdfkit.internal.jni.NativeNewPageConfiguration;
import com.pspdfkit.internal.ld;
import com.pspdfkit.internal.y5_2;
import com.pspdfkit.utils.EdgeInsets;
import com.pspdfkit.utils.Size;

import pdf.model.DocumentSource;

import util.StringBuilders;

public final class NewPageConfig {
    public static final Size a4Size = new Size(595.0f, 842.0f);
    public static final Size a5Size = new Size(420.0f, 595.0f);
    public static final Size legalSize = new Size(612.0f, 1008.0f);
    public static final Size letterSize = new Size(612.0f, 792.0f);
    public final EdgeInsets margins;
    public final PagePattern pattern;
    public final Size pageSize;
    public final ld sourceDocument;
    public final int pageIndex;
    public final int rotation;
    public final int backgroundColor;

    static {
        // Further standard sizes (A0, B4, B5) that are created but not kept.
        new Size(2384.0f, 3370.0f);
        new Size(709.0f, 1001.0f);
        new Size(499.0f, 709.0f);
    }

    public NewPageConfig(Size pageSize, EdgeInsets margins, int rotation, int backgroundColor, DocumentSource sourceDocument, int pageIndex, PagePattern pagePattern) {
        this.pageSize = pageSize;
        this.margins = margins;
        this.rotation = rotation;
        this.backgroundColor = backgroundColor;
        // Casts the source to ld, so a DocumentSource that is not an ld fails here with
        // ClassCastException; null is kept and means no external page.
        this.sourceDocument = (ld) sourceDocument;
        this.pageIndex = pageIndex;
        this.pattern = pagePattern;
    }

    public final NativeNewPageConfiguration toNativeConfiguration() {
        EdgeInsets edgeInsets = this.margins;
        int rotation = this.rotation;
        ld externalDocument = this.sourceDocument;
        if (externalDocument != null) {
            // An external page ignores pageSize, background color and pattern; only the page
            // index, rotation and margins are passed.
            return NativeNewPageConfiguration.createExternalDocumentPage(externalDocument.i(), this.pageIndex, Integer.valueOf(rotation), edgeInsets);
        }
        int backgroundColor = this.backgroundColor;
        PagePattern pagePattern = this.pattern;
        AssetDataProvider assetDataProvider = pagePattern != null ? pagePattern.assetProvider : null;
        Size size = this.pageSize;
        if (assetDataProvider != null) {
            // A background color of 0 is sent as null, so an all-zero color can't be requested as
            // a fill; any other int, such as 0xFFFFFFFF, is boxed and passed on.
            return NativeNewPageConfiguration.createTiledPatternPage(size, rotation, backgroundColor != 0 ? Integer.valueOf(backgroundColor) : null, edgeInsets, y5_2.createNativeDataDescriptor(assetDataProvider));
        }
        return NativeNewPageConfiguration.createEmptyPage(size, rotation, backgroundColor != 0 ? Integer.valueOf(backgroundColor) : null, edgeInsets);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NewPage{pageSize=");
        sb.append(this.pageSize);
        sb.append(", margins=");
        sb.append(this.margins);
        sb.append(", rotation=");
        sb.append(this.rotation);
        sb.append(", thumbnailBarBackgroundColor=");
        return StringBuilders.appendAndBuild(sb, this.backgroundColor, '}');
    }
}
