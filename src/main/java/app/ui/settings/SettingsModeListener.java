/*
 * Receives the modes picked in SettingsModeView; its scroll mode, layout, direction and theme
 * callbacks fire only for a real change made with affectListener true.
 */
package app.ui.settings;

import app.viewmode.Orientation;
import app.viewmode.PageLayoutMode;
import app.viewmode.ScrollMode;

import theme.ThemeMode;

public interface SettingsModeListener {
    void OnThemeChange(ThemeMode themeMode);

    void OnPageLayoutChange(PageLayoutMode layoutMode);

    void OnScrollModeChange(ScrollMode scrollMode);

    void OnScrollDirectionChange(Orientation scrollDirection);

    void OnScreenTimeoutChange(long screenTimeout);


}
