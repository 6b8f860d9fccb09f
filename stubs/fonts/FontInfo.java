// Stand-in for PSPDFKit (fonts.FontInfo): a font offered for text annotations.
package fonts;

import android.graphics.Typeface;

public class FontInfo {
    public final String name;
    public final Typeface typeface;

    public FontInfo(String name, Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }
}
