package ui.listener;

import app.pdf.config.BaseActivityConfiguration;
import pdf.model.DocumentSource;

/**
 * Document listener that is also notified about title and user interface visibility changes.
 */
public interface PdfViewListener extends DocumentListener {
    /**
     * Called when the title in the action bar is supposed to be changed.
     *
     * @param activityConfig     The configuration object for this View.
     * @param documentDescriptor The document to get the title from.
     */
    void onSetActivityTitle(BaseActivityConfiguration activityConfig, DocumentSource documentDescriptor);

    /**
     * Called when the user interface is shown (true) or hidden (false).
     */
    void onUserInterfaceVisibilityChanged(boolean visible);

}
