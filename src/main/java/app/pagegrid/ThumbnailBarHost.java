package app.pagegrid;

import com.pspdfkit.ui.t0_2;

import provider.AnnotationHinterProvider;

import java.util.List;

/**
 * A view that shows page thumbnails and takes the providers of what is drawn over them, with the
 * look of its thumbnails and the listener told when a thumbnail is picked.
 */
public interface ThumbnailBarHost {

    /**
     * The providers supply what is drawn over each thumbnail.
     */
    void setDrawableProviders(List<AnnotationHinterProvider> providers);

    /**
     * This listener is told when a thumbnail is picked.
     */
    void setOnPageChangedListener(t0_2 listener);

    /**
     * Width and height are set one at a time; the getters return the current values.
     */
    void setThumbnailWidth(int width);

    void setThumbnailHeight(int height);

    int getThumbnailWidth();

    int getThumbnailHeight();

    void setUsePageAspectRatio(boolean usePageAspectRatio);

    void setSelectedThumbnailBorderColor(int color);

    int getSelectedThumbnailBorderColor();

    void setThumbnailBorderColor(int color);

    int getThumbnailBorderColor();

    void setRedactionAnnotationPreviewEnabled(boolean enabled);
}
