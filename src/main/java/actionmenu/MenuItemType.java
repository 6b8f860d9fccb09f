/*
 * Item kinds; populateMenu removes and rebuilds only the FIXED items.
 */
package actionmenu;

public enum MenuItemType {
    STANDARD,
    FIXED
}
