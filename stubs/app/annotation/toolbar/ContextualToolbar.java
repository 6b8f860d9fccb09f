// Stand-in for PSPDFKit (app.annotation.toolbar.ContextualToolbar): a plain row of menu item buttons with a close button.
package app.annotation.toolbar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the menu items in a row ending with the close button; clicks on either reach
 * onMenuItemClick, which is empty here. setMenuItems passes a list unequal to the current one
 * through onPrepareMenuItems, which returns it unchanged, and item search and selection clearing
 * recurse into sub items. isBound and getUseAlternateBackground always return false.
 */
public class ContextualToolbar extends LinearLayout implements View.OnClickListener {
    public final List<AnnotationMenuItem> menuItems = new ArrayList<>();
    public final AnnotationMenuItem closeButton;

    public ContextualToolbar(Context context) {
        super(context);
        closeButton = new AnnotationMenuItem(context);
        closeButton.setOnClickListener(this);
        addView(closeButton);
    }

    /** Shows the items; a list other than the current one is first handed to onPrepareMenuItems. */
    public void setMenuItems(List<AnnotationMenuItem> items) {
        List prepared = items.equals(menuItems) ? items : onPrepareMenuItems(items);
        menuItems.clear();
        menuItems.addAll(prepared);
        removeAllViews();
        for (AnnotationMenuItem item : menuItems) {
            item.setOnClickListener(this);
            addView(item);
        }
        addView(closeButton);
    }

    public List<AnnotationMenuItem> getGroupedMenuItems() {
        return new ArrayList<>(menuItems);
    }

    public List onPrepareMenuItems(List items) {
        return items;
    }

    /** Searches the items and their sub items. */
    public AnnotationMenuItem findMenuItemById(int id, List items) {
        if (items == null) {
            return null;
        }
        for (AnnotationMenuItem item : (List<AnnotationMenuItem>) items) {
            if (item.getId() == id) {
                return item;
            }
            AnnotationMenuItem found = findMenuItemById(id, item.getSubMenuItems());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public void setItemVisibility(int id, int visibility) {
        AnnotationMenuItem item = findMenuItemById(id, menuItems);
        if (item != null) {
            item.setVisibility(visibility);
        }
    }

    public void setItemEnabled(int id, boolean enabled) {
        AnnotationMenuItem item = findMenuItemById(id, menuItems);
        if (item != null) {
            item.setEnabled(enabled);
        }
    }

    public void clearSelection() {
        setSelected(menuItems, false);
    }

    /** Marks the item as selected; a group holding it shows it as its default and is marked too. */
    public void selectMenuItem(AnnotationMenuItem item) {
        clearSelection();
        item.setSelected(true);
        for (AnnotationMenuItem group : menuItems) {
            if (group.hasSubMenuItems() && group.getSubMenuItems().contains(item)) {
                group.setDefaultSelectedMenuItem(item);
                group.setSelected(true);
            }
        }
    }

    private static void setSelected(List<AnnotationMenuItem> items, boolean selected) {
        for (AnnotationMenuItem item : items) {
            item.setSelected(selected);
            if (item.hasSubMenuItems()) {
                setSelected(item.getSubMenuItems(), selected);
            }
        }
    }

    public void onMenuItemClick(AnnotationMenuItem item) {
    }

    @Override
    public void onClick(View v) {
        onMenuItemClick((AnnotationMenuItem) v);
    }

    public boolean isBound() {
        return false;
    }

    public boolean getUseAlternateBackground() {
        return false;
    }
}
