package actionmenu;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.f_2;
import com.pspdfkit.internal.we;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the items, title and dialog state of an action menu; the dialog is re-created or re-found
 * whenever an activity is attached while visible.
 */
public abstract class ActionMenuBase {
    /**
     * Title that is displayed in the action menu dialog.
     */
    public String title;

    public final we<ActionMenuCallback> listeners;
    public FragmentActivity activity;
    public f_2 dialog;
    public boolean visible;
    public ArrayList<MenuItem2> items = new ArrayList<>();

    public ActionMenuBase(@NonNull FragmentActivity activity) {
        cl.a(activity, "activity");

        this.listeners = new we<>();

        attachActivity(activity);
    }

    /**
     * removes items of the specified type.
     *
     * @param itemTypeToClear type of the items to be removed.
     */
    public final void removeItemsOfType(MenuItemType itemTypeToClear) {
        cl.a(itemTypeToClear, "itemTypeToClear", null);
        // Keeps every item whose type differs from the one given; an empty menu yields an empty
        // list.
        List<MenuItem2> newItems = (List<MenuItem2>) Observable.fromIterable(items).filter(item -> item.itemType != itemTypeToClear).toList().blockingGet();
        // This is a reference comparison, so a freshly built list always counts as a change and
        // the dialog is refreshed.
        if (items != newItems) {
            items = new ArrayList<>(newItems == null ? Collections.<MenuItem2>emptyList() : newItems);
            if (dialog != null) {
                dialog.a(items);
            }
        }
    }

    /**
     * dismiss the dialog, remove it from the fragment manager and set the "visible" flag to false.
     */
    public final void dismissDialog() {
        Fragment dialog = this.dialog;
        // Dismissing a fragment that was never added is skipped, but the visible flag is still
        // cleared below.
        if (dialog != null && dialog.isAdded()) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        visible = false;
    }

    /**
     * Attaches the given activity to the action menu.
     * If the menu is visible, this also finds the corresponding dialog fragment and attaches listeners to it.
     *
     * @param activity The activity to attach.
     */
    public final void attachActivity(FragmentActivity activity) {
        cl.a(activity, "activity", null);
        this.activity = activity;
        // While hidden, only the activity reference is swapped; no dialog is created.
        if (!visible) {
            return;
        }

        final FragmentManager fragmentManager = activity.getSupportFragmentManager();

        // Reuses the dialog the fragment manager restored after a configuration change, so a
        // second dialog is not shown over it.
        dialog = (f_2) fragmentManager.findFragmentByTag("com.pspdfkit.ui.dialog.ActionMenuDialog.FRAGMENT_TAG");
        if (dialog == null) {
            dialog = new f_2();
            dialog.setArguments(new Bundle());
        }
        if (!dialog.isAdded()) {
            dialog.show(fragmentManager, "com.pspdfkit.ui.dialog.ActionMenuDialog.FRAGMENT_TAG");
        }

        // Title, items and listener are pushed again because a restored fragment does not carry
        // the listener.
        dialog.a(title);
        dialog.a(items);
        dialog.a(new ActionMenuDialogListener(this));
    }

    /**
     * The method gets called when a user taps on a menu item.
     *
     * @param menuItem The selected menu item.
     * @return true if the menuItem was handled, false otherwise.
     */
    public abstract boolean onItemClicked(@NonNull MenuItem2 menuItem);
}
