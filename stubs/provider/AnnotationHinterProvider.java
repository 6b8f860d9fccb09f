// Stand-in for PSPDFKit's drawable provider (provider.AnnotationHinterProvider): gives the drawables shown over a page.
package provider;

import java.util.List;

import pdf.model.DocumentSource;

public abstract class AnnotationHinterProvider {

    /** The drawables shown over the page; an empty list when there are none. */
    public abstract List createHinters(DocumentSource documentSource, int pageIndex);

    /**
     * Tells that the drawables have changed. The stand-in's views ask for the drawables each time
     * they draw a page and keep none, so there is nothing to drop.
     */
    public void invalidateHinters() {
    }
}
