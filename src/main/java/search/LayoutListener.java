/*
 * Dispatches one global-layout callback to one of eight behaviours, picked by mode, on a target
 * whose type each mode assumes. Modes 0, 1, 4 and 5 act once, after the first layout gives real
 * sizes, and then unregister themselves. Modes 2, 3, 6 and the default stay registered and
 * re-check a popup or dropdown on each layout pass. The caller must pair the mode with the
 * matching target type, or the cast throws ClassCastException.
 */
package search;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.J_2;
import androidx.appcompat.widget.P_2;
import androidx.appcompat.widget.T_2;

import app.pagegrid.PageGridView;

import com.pspdfkit.ui.PdfOutlineView;
import com.pspdfkit.ui.PdfReaderView;

import compat.ViewAttachHelper;
import compat.ViewHelper;

import java.util.ArrayList;
import java.util.WeakHashMap;

import menu.CascadingPopupEntry;
import menu.CascadingPopupMenu;
import menu.SinglePopupMenu;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the branch in onGlobalLayout: 0 search view, 1 page grid, 2 and 3 dropdowns, 4
     * outline view, 5 reader view, 6 cascading menu, anything else a single popup menu.
     */
    public final int mode;
    public final Object target;

    public LayoutListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                View searchView = (SearchView2) obj;
                // Removing first makes this one-shot; the height read next is only valid once
                // layout has run.
                searchView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Shifts the view up by its full height so it sits just above its laid-out
                // position, e.g. height 120 gives translationY -120.
                searchView.setTranslationY(-searchView.getHeight());
                return;
            case 1:
                PageGridView pageGridView = (PageGridView) obj;
                pageGridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                pageGridView.onLayoutReady();
                return;
            case 2:
                T_2 dropdownOwner = (T_2) obj;
                // Shows the popup only when the internal popup's a() is false; the listener is
                // then handed to J_2.a along with the observer.
                if (!dropdownOwner.getInternalPopup().a()) {
                    dropdownOwner.showPopup();
                }
                ViewTreeObserver viewTreeObserver = dropdownOwner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    J_2.a(viewTreeObserver, this);
                    return;
                }
                return;
            case 3:
                P_2 dropdown = (P_2) obj;
                View view = dropdown.I;
                dropdown.getClass();
                WeakHashMap weakHashMap = ViewHelper.views;
                // getGlobalVisibleRect also fills dropdown.G; a detached anchor or one with no
                // visible area dismisses the dropdown, otherwise r() runs before show() refreshes
                // it.
                if (!ViewAttachHelper.isAttached(view) || !view.getGlobalVisibleRect(dropdown.G)) {
                    dropdown.dismiss();
                    return;
                } else {
                    dropdown.r();
                    dropdown.show();
                    return;
                }
            case 4:
                View outlineView = (PdfOutlineView) obj;
                outlineView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                outlineView.setTranslationY(-outlineView.getHeight());
                return;
            case 5:
                View readerView = (PdfReaderView) obj;
                readerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                readerView.setTranslationY(-readerView.getHeight());
                return;
            case 6:
                CascadingPopupMenu cascadingMenu = (CascadingPopupMenu) obj;
                // Acts only while showing, with at least one submenu open and the first one
                // non-modal; otherwise the layout pass is ignored.
                if (cascadingMenu.isShowing() && cascadingMenu.shownMenus.size() > 0
                        && !((CascadingPopupEntry) cascadingMenu.shownMenus.get(0)).popup.modal) {
                    View cascadeAnchor = cascadingMenu.anchorView;
                    if (cascadeAnchor != null) {
                        if (cascadeAnchor.isShown()) {
                            // All open submenus are re-shown so the whole cascade follows its
                            // anchor after layout.
                            for (CascadingPopupEntry entry : (ArrayList<CascadingPopupEntry>) cascadingMenu.shownMenus) {
                                entry.popup.show();
                            }
                            return;
                        }
                    }
                    // Reached when the anchor is null or no longer shown, closing the menu instead
                    // of leaving it floating.
                    cascadingMenu.dismiss();
                    return;
                }
                return;
            default:
                SinglePopupMenu singleMenu = (SinglePopupMenu) obj;
                // Same rule as the cascading case, but with a single popup.
                if (singleMenu.isShowing() && !singleMenu.popup.modal) {
                    View popupAnchor = singleMenu.anchorView;
                    if (popupAnchor != null) {
                        if (popupAnchor.isShown()) {
                            singleMenu.popup.show();
                            return;
                        }
                    }
                    singleMenu.dismiss();
                    return;
                }
                return;
        }
    }
}
