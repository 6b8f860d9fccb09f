package page.dialog;

import app.processor.NewPageConfig;

/**
 * A listener that receives the result of creating a new page.
 */
public interface NewPageListener {

    /**
     * Called when a new page with the specified configuration is confirmed by the user.
     *
     * @param newPageConfig A configuration object representing a new page that should be created.
     */
    void onNewPageReady(NewPageConfig newPageConfig);

    /**
     * Called when page creation is cancelled.
     */
    void onCancelled();

}
