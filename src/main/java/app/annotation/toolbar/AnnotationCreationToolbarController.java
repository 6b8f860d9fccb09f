/*
 * Keeps an annotation-creation toolbar in step with an AnnotationCreationController and an
 * UndoManager, and turns toolbar clicks into tool changes, undo, redo, inspector toggling or
 * leaving the mode. Menu item ids map to tool-and-variant pairs through itemToToolMap. The
 * controller's mode and settings callbacks select the matching item and recolor it, and undo
 * history callbacks enable or disable the undo and redo items. Before items are shown,
 * onPrepareMenuItems picks each group's default child from the repository's tool priority list.
 * Several update methods do nothing while annotationCreationMode is null, and unbind removes the
 * listeners and clears both references.
 */
package app.annotation.toolbar;

import android.util.Pair;
import android.util.SparseArray;
import android.view.View;

import app.size.PdfConfiguration;
import app.dispatch.DispatchRunnable;
import preferences.AnnotationPreferences;
import controllers.AnnotationCreationController;
import controller.AnnotationTool;
import controller.AnnotationToolVariant;
import undo.UndoHistoryListener;
import undo.UndoManager;
import listeners.AnnotationCreationModeListener;
import listeners.AnnotationCreationModeSettingsListener;
import app.annotation.AnnotationToolRepository;

import com.pspdfkit.R;
import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.d5_2;
import com.pspdfkit.internal.kr;

import java.util.HashSet;
import java.util.List;

public final class AnnotationCreationToolbarController extends ContextualToolbar
        implements AnnotationCreationModeSettingsListener, AnnotationCreationModeListener,
        UndoHistoryListener {
    public int alternateBackgroundResource;
    /**
     * Ids of menu items whose icons show the tool's color and thickness; items not in this set
     * have any applied color cleared instead.
     */
    public HashSet colorizableItemIds;
    /**
     * Bound controller; null until bound and again after unbind, which is what isBound reports.
     */
    public AnnotationCreationController annotationCreationMode;
    public UndoManager undoManager;
    public kr undoRedoView;
    public int pickerIconResource;
    public int toolbarLayoutFlags;
    public int pickerIconTint;
    /**
     * Maps a menu item id to a Pair of AnnotationTool and AnnotationToolVariant; ids with no
     * entry, such as undo, redo and the picker, are not tool items.
     */
    public SparseArray itemToToolMap;

    public void setItemToAnnotationToolMapper(ItemToToolMapper itemToToolMapper) {
    }

    @Override
    public final void onAnnotationCreationModeSettingsChange(AnnotationCreationController controller) {
        // The picker icon follows the controller color, so it is refreshed before the active
        // item's icon.
        updatePickerItem();
        if (annotationCreationMode != null) {
            AnnotationTool tool = annotationCreationMode.getActiveAnnotationTool();
            AnnotationToolVariant variant = annotationCreationMode.getActiveAnnotationToolVariant();
            if (tool != null && variant != null) {
                // Only an item that maps to exactly this tool and variant and is present in
                // menuItems is found; otherwise nothing is recolored.
                Integer menuItemId = findItemIdForTool(new Pair(tool, variant));
                if (menuItemId != null) {
                    Integer parentMenuItemId = null;
                    List<AnnotationMenuItem> groupedItems = this.getGroupedMenuItems();
                    // Looks for a group whose default child is the active item, so the group's own
                    // button shows the same color; if several groups match, the last one wins.
                    for (AnnotationMenuItem groupItem : groupedItems) {
                        if (groupItem.getDefaultSelectedMenuItem() != null &&
                                groupItem.getDefaultSelectedMenuItem().getId() == menuItemId) {
                            parentMenuItemId = groupItem.getId();
                        }
                    }
                    AnnotationMenuItem menuItem = findMenuItemById(menuItemId, this.menuItems);
                    AnnotationMenuItem parentMenuItem = null;
                    if (parentMenuItemId != null) {
                        parentMenuItem = findMenuItemById(parentMenuItemId, this.menuItems);
                    }
                    if (colorizableItemIds.contains(menuItemId)) {
                        // Uses the controller's current color and thickness rather than the stored
                        // preferences that updateItemColors reads.
                        int color = annotationCreationMode.getColor();
                        float thickness = annotationCreationMode.getThickness();
                        if (menuItem != null) {
                            menuItem.applyColorAndThickness(color, thickness);
                        }
                        if (parentMenuItem != null) {
                            parentMenuItem.applyColorAndThickness(color, thickness);
                        }
                    } else {
                        if (menuItem != null) {
                            // Clearing both presenter values and colorApplied before refreshIcon
                            // makes the icon drop any earlier color tint.
                            menuItem.presenter.valueToApply = null;
                            menuItem.presenter.currentValue = null;
                            menuItem.colorApplied = false;
                            menuItem.refreshIcon();
                        }
                        if (parentMenuItem != null) {
                            parentMenuItem.presenter.valueToApply = null;
                            parentMenuItem.presenter.currentValue = null;
                            parentMenuItem.colorApplied = false;
                            parentMenuItem.refreshIcon();
                        }
                    }
                }
            }
        }

    }

    public final void updatePickerItem() {
        if (annotationCreationMode == null) {
            return;
        }
        boolean shouldDisplayPicker = annotationCreationMode.shouldDisplayPicker();
        AnnotationMenuItem pickerItem = findMenuItemById(R.id.directly_set_picker_item, menuItems);
        // The icon is only rebuilt while the picker is shown; when hidden, the item is made
        // INVISIBLE, not GONE, so it keeps its slot in the layout.
        if (pickerItem != null && shouldDisplayPicker) {
            pickerItem.setIcon(d5_2.a(getContext(), this.pickerIconTint, this.annotationCreationMode.getColor()));
        }
        setItemVisibility(R.id.directly_set_picker_item, shouldDisplayPicker ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final void onChangeAnnotationCreationMode(AnnotationCreationController controller) {
        updateToolbarState();
    }

    /**
     * Runs on every mode change: undo and redo state first, then the picker, then selection, and
     * last the colors of all grouped items.
     */
    public final void updateToolbarState() {
        if (annotationCreationMode == null) {
            return;
        }
        updateUndoRedoState();
        updatePickerItem();
        if (annotationCreationMode != null) {
            AnnotationTool tool = annotationCreationMode.getActiveAnnotationTool();
            AnnotationToolVariant variant = annotationCreationMode.getActiveAnnotationToolVariant();
            if (tool != null && variant != null) {
                // NONE means no tool is active, so the selection is cleared instead of looking up
                // an item for it.
                if (tool == AnnotationTool.NONE) {
                    clearSelection();
                }else{
                    Integer menuItemResId = findItemIdForTool(new Pair<>(tool, variant));
                    if (menuItemResId != null) {
                        AnnotationMenuItem menuItem = findMenuItemById(menuItemResId, menuItems);
                        if (menuItem != null) {
                            selectMenuItem(menuItem);
                        }
                    }
                }
            }
        }
        List<AnnotationMenuItem> groupItems = this.getGroupedMenuItems();
        updateItemColors(groupItems);
    }

    public final Integer findItemIdForTool(Pair<AnnotationTool, AnnotationToolVariant> toolWithVariant) {
        // SparseArray iterates keys in ascending order, so if two ids map to the same pair, the
        // lower id that is present in menuItems is returned.
        for (int i = 0; i < itemToToolMap.size(); i++) {
            int menuItemId = itemToToolMap.keyAt(i);
            if (itemToToolMap.get(menuItemId).equals(toolWithVariant) && findMenuItemById(menuItemId, menuItems) != null) {
                return menuItemId;
            }
        }
        return null;
    }

    /**
     * Walks the item tree depth first, so submenu items are colored before their parent. A group
     * takes the color of its default child, and only if that child is colorizable; a plain item
     * needs its own id in colorizableItemIds. Colors come from AnnotationPreferences for the
     * item's tool and variant.
     */
    public final void updateItemColors(List items) {
        if (annotationCreationMode == null) {
            return;
        }

        for (AnnotationMenuItem item : (List<AnnotationMenuItem>) items) {
            if (item.hasSubMenuItems()) {
                this.updateItemColors(item.getSubMenuItems());
            }
            Pair<AnnotationTool, AnnotationToolVariant> tool = null;
            if (item.hasSubMenuItems()) {
                AnnotationMenuItem defaultItem = (AnnotationMenuItem) item.getDefaultSelectedMenuItem();
                if (defaultItem != null && this.colorizableItemIds.contains(defaultItem.getId())) {
                    tool = (Pair) this.itemToToolMap.get(defaultItem.getId());
                }
            } else if (this.colorizableItemIds.contains(item.getId())) {
                tool = (Pair) this.itemToToolMap.get(item.getId());
            }

            if (tool != null) {
                AnnotationPreferences annotationPreferences = this.annotationCreationMode.getAnnotationPreferences();
                int color = annotationPreferences.getColor(tool.first, tool.second);
                float thickness = annotationPreferences.getThickness(tool.first, tool.second);
                item.applyColorAndThickness(color, thickness);
            } else {
                item.presenter.valueToApply = null;
                item.presenter.currentValue = null;
                item.colorApplied = false;
                item.refreshIcon();
            }
        }
    }

    @Override
    public final void onMenuItemClick(AnnotationMenuItem item) {
        cl.a("Controller must be bind to the AnnotationCreationToolbar before menu clicks can be handled.", this.annotationCreationMode != null);
        // A non-sticky item toggles: clicking it again while its tool and variant are active turns
        // the tool off. A sticky item keeps its tool selected on a repeat click.
        boolean originalSelectionState = !item.sticky;
        // For a group, the click acts on its default child, so the group button triggers that
        // child's tool.
        View selectedItem = item.getDefaultSelectedMenuItem() != null ? item.getDefaultSelectedMenuItem() : item;
        if (!selectedItem.isEnabled()) {
            return;
        }
        if (selectedItem.getId() == R.id.directly_set_picker_item) {
            this.annotationCreationMode.toggleAnnotationInspector();
        } else if (selectedItem == closeButton) {
            this.annotationCreationMode.exitActiveMode();
        } else if (selectedItem.getId() == R.id.directly_set_undo_item || selectedItem.getId() == R.id.directly_set_undo_alternate_item) {
            if (this.undoManager != null && this.undoManager.canUndo()) {
                this.undoManager.undo();
            }
        } else if (selectedItem.getId() == R.id.directly_set_redo_item) {
            if (this.undoManager != null && this.undoManager.canRedo()) {
                this.undoManager.redo();
            }
        } else {
            int menuItemId = selectedItem.getId();
            Pair<AnnotationTool, AnnotationToolVariant> toolWithVariant = (Pair) this.itemToToolMap.get(menuItemId);
            if (toolWithVariant != null) {
                AnnotationTool tool = toolWithVariant.first;
                AnnotationToolVariant variant = toolWithVariant.second;
                // Skips the call when the active tool and the clicked tool are both NONE, since
                // nothing would change.
                if (this.annotationCreationMode.getActiveAnnotationTool() != AnnotationTool.NONE || tool != AnnotationTool.NONE) {
                    tool = tool == this.annotationCreationMode.getActiveAnnotationTool() && variant.equals(this.annotationCreationMode.getActiveAnnotationToolVariant()) && originalSelectionState ? AnnotationTool.NONE : tool;
                    variant = tool == AnnotationTool.NONE ? AnnotationToolVariant.DEFAULT : variant;
                    this.annotationCreationMode.changeAnnotationCreationMode(tool, variant);
                }
            }
        }
    }

    /**
     * True if the id maps to a tool itself or if any item in its submenu does, searched
     * recursively; the child lookup uses the list passed in, so an id absent from that list yields
     * false.
     */
    public final boolean hasToolItemInSubtree(int menuItemResId, List existingItems) {
        if (itemToToolMap.get(menuItemResId) != null) {
            return true;
        }
        AnnotationMenuItem childItem = findMenuItemById(menuItemResId, existingItems);
        boolean itemInSubtree = false;
        if (childItem != null && childItem.hasSubMenuItems() && childItem.getSubMenuItems() != null) {
            List<AnnotationMenuItem> subMenu = childItem.getSubMenuItems();
            // Check each subMenu item individually
            for (AnnotationMenuItem subMenuItem : subMenu) {
                // Any child with a tool item in its subtree makes the result true.
                itemInSubtree = itemInSubtree || hasToolItemInSubtree(subMenuItem.getId(), subMenu);
            }
        }
        return itemInSubtree;
    }

    @Override
    public final boolean isBound() {
        return this.annotationCreationMode != null;
    }

    @Override
    public boolean getUseAlternateBackground() {
        return true;
    }

    @Override
    public final void onEnterAnnotationCreationMode(AnnotationCreationController annotationCreationController) {
    }

    @Override
    public final void onExitAnnotationCreationMode(AnnotationCreationController annotationCreationController) {
    }


    @Override
    public final List onPrepareMenuItems(List existingItems) {
        // Earlier entries in the priority list rank higher; the index of a submenu item's tool
        // pair decides which child becomes the group default.
        List<Pair<AnnotationTool, AnnotationToolVariant>> toolPriorityList = AnnotationToolRepository.get(getContext()).getToolPriorityList();
        for (AnnotationMenuItem item : (List<AnnotationMenuItem>) existingItems) {
            if (!hasToolItemInSubtree(item.getId(), existingItems)) {
                continue;
            }
            List<AnnotationMenuItem> subMenuItems = item.getSubMenuItems();
            if (subMenuItems == null || subMenuItems.isEmpty()) {
                continue;
            }
            // Example: with priority list [A, B] and a group whose children map to B and A, the
            // child mapped to A wins at index 0.
            int highestPriorityToolListPosition = Integer.MAX_VALUE;
            AnnotationMenuItem defaultMenuItem = null;

            for (AnnotationMenuItem subMenuItem : subMenuItems) {
                int subMenuItemId = subMenuItem.getId();
                int subMenuItemPositionInPriorityList = toolPriorityList.indexOf(itemToToolMap.get(subMenuItemId));
                if (subMenuItemPositionInPriorityList != -1 && subMenuItemPositionInPriorityList < highestPriorityToolListPosition) {
                    highestPriorityToolListPosition = subMenuItemPositionInPriorityList;
                    defaultMenuItem = subMenuItem;
                }
            }

            // If no child's tool is in the priority list, an existing default is kept and only a
            // missing one is set to the first child.
            if (defaultMenuItem != null) {
                item.setDefaultSelectedMenuItem(defaultMenuItem);
            } else if (item.getDefaultSelectedMenuItem() == null) {
                item.setDefaultSelectedMenuItem(subMenuItems.get(0));
            }
        }

        // Posted on the next animation frame so the work runs after the prepared items are
        // returned and applied.
        postOnAnimation(new DispatchRunnable(19, this));
        return existingItems;
    }

    public final void updateUndoRedoState() {
        if (undoManager == null) {
            return;
        }
        // Both default to true when no configuration is available, so undo and redo then depend
        // only on the manager.
        boolean isUndoEnabled = true;
        boolean isRedoEnabled = true;
        PdfConfiguration undoManagerConfig;
        if (annotationCreationMode != null) {
            undoManagerConfig = (PdfConfiguration) annotationCreationMode.getConfiguration();
        } else {
            undoManagerConfig = null;
        }
        if (undoManagerConfig != null) {
            isUndoEnabled = ((PdfConfiguration) undoManagerConfig).undoEnabled;
            isRedoEnabled = ((PdfConfiguration) undoManagerConfig).redoEnabled;
        }

        boolean canUndo = this.undoManager.canUndo();
        boolean canRedo = this.undoManager.canRedo();

        // The alternate item combines both directions: for example, undo disabled in the
        // configuration with canUndo true, and redo enabled with canRedo false, leaves it
        // disabled.
        this.setItemEnabled(R.id.directly_set_undo_alternate_item, isUndoEnabled && canUndo || isRedoEnabled && canRedo);
        // The separate undo and redo items follow only the manager, not the configuration flags.
        this.setItemEnabled(R.id.directly_set_undo_item, canUndo);
        this.setItemEnabled(R.id.directly_set_redo_item, canRedo);
        // The undo and redo flags are also passed to undoRedoView so it stays in step with the
        // toolbar items.
        this.undoRedoView.b(canUndo);
        this.undoRedoView.a(canRedo);
    }

    @Override
    public final void onUndoHistoryChanged() {
        this.updateUndoRedoState();
    }

    public final void unbind() {
        // The undo manager is detached only when a controller was bound; listeners are removed
        // through the controller's annotation manager before the reference is cleared.
        if (this.annotationCreationMode != null) {
            this.annotationCreationMode.getAnnotationManager().removeOnAnnotationCreationModeSettingsChangeListener(this);
            this.annotationCreationMode.getAnnotationManager().removeOnAnnotationCreationModeChangeListener(this);
            this.annotationCreationMode = null;
            if (this.undoManager != null) {
                this.undoManager.removeOnUndoHistoryChangeListener(this);
                this.undoManager = null;
            }
        }
    }

    public AnnotationCreationToolbarController(androidx.appcompat.app.AppCompatActivity context) {
        super(context);
    }
}
