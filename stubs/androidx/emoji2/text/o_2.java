// Stand-in for AndroidX Emoji2's font request metadata loader (renamed androidx.emoji2.text.o_2): fetches the emoji font and hands the metadata to its callback.
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import fonts.FontResult;

public final class o_2 {
    /** The context the font is fetched with. */
    public final Context a;
    /** The lock that guards the callback. */
    public final Object d = new Object();
    /** The callback of the running load; null once cancelled or done. */
    public EmojiCompat.MetadataRepoLoaderCallback h;
    private final FontRequest request;

    public o_2(Context context, FontRequest request) {
        this.a = context.getApplicationContext();
        this.request = request;
    }

    /** The first font of the request; a failed fetch gives its status code, no font gives code 1. */
    public FontResult d() {
        try {
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(a, null, request);
            if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
            }
            FontsContractCompat.FontInfo[] fonts = result.getFonts();
            // An empty result gives code 1 here; AndroidX Emoji2 throws a RuntimeException for it.
            if (fonts == null || fonts.length == 0) {
                return new FontResult(null, 1);
            }
            return new FontResult(fonts[0].getUri(), fonts[0].getResultCode());
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
    }

    /** Ends the load: the callback is dropped, so a late result goes nowhere. */
    public void b() {
        synchronized (d) {
            h = null;
        }
    }
}
