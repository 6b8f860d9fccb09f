/*
 * Builds and handles the action menu for one document. populateMenu rebuilds the fixed print and
 * share or save-a-copy items from the document's permissions and editing state, then hands the
 * menu to a kind-0 MenuTask, which runs the prepare callbacks and shows the menu. Taps arrive in
 * onItemClicked, which lets the superclass try first and otherwise dismisses the dialog and calls
 * the matching DocumentActions method.
 */
package actionmenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.pspdfkit.internal.cl;

import pdf.model.DocumentPermission;
import pdf.model.DocumentSource;

import sharing.ShareAction;

public final class DocumentActionMenu extends ActionMenu {

    @NonNull
    public final DocumentSource document;

    @Nullable
    public final DocumentActions listener;

    public boolean showEditItem, showPrintItem;

    public DocumentActionMenu(@NonNull FragmentActivity activity, @NonNull DocumentSource document, @Nullable DocumentActions listener) {
        super(activity, listener);
        cl.a(document, "document");
        this.document = document;
        this.listener = listener;
        // This is tested before both flags are set to true below.
        if (!showEditItem) {
            setShareAction(ShareAction.SEND);
        }
        showEditItem = true;
        showPrintItem = true;
    }

    @Override
    public final boolean onItemClicked(@NonNull MenuItem2 item) {
        final boolean handled = super.onItemClicked(item);

        if (handled) {
            return true;
        }
        // Without a DocumentActions listener, none of the fixed items can be handled here.
        if (listener == null) {
            return false;
        }

        switch (item.id) {
            case R.id.pspdf__action_menu_print: {
                dismissDialog();

                listener.performPrint();
                return true;
            }
            case R.id.pspdf__action_menu_share: {
                dismissDialog();

                listener.showShareMenu(ShareAction.VIEW);
                return true;
            }
            // The share slot gets this id when the document is not valid for editing, so the same
            // button saves a copy instead of sharing.
            case R.id.pspdf__action_menu_save_as_editionapp: {
                dismissDialog();
                listener.performSaveAs();
                return true;
            }
            default:
                return false;
        }
    }

    public final boolean populateMenu() {
        if (activity == null) {
            return false;
        }

        // Removing the FIXED items first keeps repeated calls from adding duplicate print and
        // share items.
        removeItemsOfType(MenuItemType.FIXED);
        if (showPrintItem) {
            final MenuItem2 printItem = new ResourceMenuItem(activity, R.id.pspdf__action_menu_print,
                R.drawable.pspdf__ic_print, R.string.pspdf__print);
            // The item is enabled when the document allows either high-quality or normal printing.
            printItem.enabled = document.hasPermission(DocumentPermission.PRINT_HIGH_QUALITY) || document.hasPermission(DocumentPermission.PRINTING);
            cl.a(printItem, "menuItem", null);
            items.add(printItem);
            if (dialog != null) {
                dialog.a(items);
            }
        }

        if (showEditItem) {
            final MenuItem2 shareItem = new ResourceMenuItem(activity,
                document.isValidForEditing() ? R.id.pspdf__action_menu_share : R.id.pspdf__action_menu_save_as_editionapp,
                R.drawable.pspdf__ic_share,
                document.isValidForEditing() ? R.string.pspdf__share : R.string.pspdf__save_a_copy);
            cl.a(shareItem, "menuItem", null);
            items.add(shareItem);
            if (dialog != null) {
                dialog.a(items);
            }
        }
        // MenuTask kind 0 runs the prepare callbacks and then shows the dialog, activates a single
        // item directly, or toasts when the menu is empty.
        return runMenuTask(new MenuTask(0, this));
    }

}
