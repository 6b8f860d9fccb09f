// Stand-in for PSPDFKit (rendering.RenderOptions): how a page is rendered: its background colour and whether the
// background is tinted for display; the plain renderer draws nothing else.
package rendering;

public class RenderOptions {
    public final int pageBackground;
    public final boolean useBackgroundTint;

    public RenderOptions(int pageBackground, boolean useBackgroundTint) {
        this.pageBackground = pageBackground;
        this.useBackgroundTint = useBackgroundTint;
    }
}
