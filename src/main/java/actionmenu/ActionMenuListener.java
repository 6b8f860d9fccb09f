package actionmenu;

/**
 * The callbacks of a menu's owner, given when the menu is made.
 */
public interface ActionMenuListener extends ActionMenuCallback {
}
