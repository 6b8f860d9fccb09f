// Stand-in for AndroidX Core's fetched font (fonts.FontResult): the font file's uri and the fetch's result code (0 fine).
package fonts;

import android.net.Uri;

public final class FontResult {
    public final Uri uri;
    public final int resultCode;

    public FontResult(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
