// Stand-in for AndroidX Core's typeface factory (typeface.TypefaceFactory): makes a typeface from fetched font files.
package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import fonts.FontResult;

public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    /** The typeface of the first font that can be read, or null. */
    public Typeface createFromFonts(Context context, FontResult[] fonts, int style) {
        // style is ignored here. AndroidX Core picks the font closest to the style's weight and
        // slant.
        for (FontResult font : fonts) {
            try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(font.uri, "r")) {
                if (descriptor != null) {
                    return new Typeface.Builder(descriptor.getFileDescriptor()).build();
                }
            } catch (Exception e) {
                // the next font is tried
            }
        }
        return null;
    }
}
