// Stand-in for PSPDFKit (Q4.SettingsOption): the entries of the viewer's settings menu.
package Q4;

public enum SettingsOption {
    PAGE_TRANSITION,
    PAGE_LAYOUT,
    SCROLL_DIRECTION,
    THEME,
    SCREEN_AWAKE
}
