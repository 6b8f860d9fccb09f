/*
 * Holds shared page patterns, each backed by a named PDF asset, plus a blank pattern whose asset
 * provider is null, which NewPageConfig turns into a plain empty page.
 */
package app.processor;

import com.pspdfkit.document.providers.AssetDataProvider;
import com.pspdfkit.internal.i9_2;

public final class PagePattern {
    public static final PagePattern blankPattern;
    public static final PagePattern dot5mmPattern = new PagePattern("PatternDot5mm.pdf");
    public static final PagePattern grid5mmPattern = new PagePattern("PatternGrid5mm.pdf");
    public static final PagePattern lines5mmPattern = new PagePattern("PatternLines5mm.pdf");
    public static final PagePattern lines7mmPattern = new PagePattern("PatternLines7mm.pdf");
    public final AssetDataProvider assetProvider;

    static {
        PagePattern pattern = new PagePattern();
        blankPattern = pattern;
    }

    public PagePattern() {
        this.assetProvider = null;
    }

    public PagePattern(String assetName) {
        // The asset name is first passed through i9_2.a before the provider is built.
        this.assetProvider = new AssetDataProvider(i9_2.a(assetName));
    }
}
