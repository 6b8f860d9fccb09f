package actionmenu;

import sharing.ShareAction;

/**
 * Actions a document menu delegates to when its built-in items are tapped.
 */
public interface DocumentActions extends ActionMenuListener {

    /**
     * Perform print on the current document.
     */
    void performPrint();

    /**
     * Performs save as on the current document.
     */
    void performSaveAs();

    /**
     * Shares the current document.
     *
     * @param shareType the share action to use
     */
    void showShareMenu(ShareAction shareType);
}
