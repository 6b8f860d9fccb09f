/*
 * Takes color events from two sources and applies them to the ColorPickerPanel reached through the
 * adapter's owner field. Both paths set the panel's current color, rebuild the custom palette's
 * colors from the picked color with h5_2.a, and move the selection indicator between palettes.
 */
package app.inspector;

import com.pspdfkit.internal.h5_2;
import com.pspdfkit.internal.t5_2;
import com.pspdfkit.internal.ui.inspector.ColorPaletteView;

public final class ColorPickerListener implements t5_2.d_2, ColorPaletteView.a_2 {
    public final ColorPickerPagerAdapter host;

    public ColorPickerListener(ColorPickerPagerAdapter host) {
        this.host = host;
    }

    /**
     * Single-color callback: marks the basic palette as selected and the recent palette as not,
     * null-checking each palette first.
     */
    @Override
    public void a(int color) {
        ColorPickerPanel panel = host.owner;
        panel.setCurrentColor(color);
        if (panel.customPalette != null) {
            panel.paletteHelper.getClass();
            panel.customPalette.setAvailableColors(h5_2.a(color));
        }
        if (panel.basicPalette != null) {
            panel.basicPalette.setShowSelectionIndicator(true);
        }
        if (panel.recentPalette != null) {
            panel.recentPalette.setShowSelectionIndicator(false);
        }
    }

    @Override
    public void a(ColorPaletteView view, int color) {
        ColorPickerPanel panel = host.owner;
        panel.basicPalette.setShowSelectionIndicator(false);
        panel.recentPalette.setShowSelectionIndicator(false);
        panel.customPalette.setShowSelectionIndicator(false);
        // Runs after the three palettes are cleared, so the tapped palette ends up the only one
        // showing an indicator.
        view.setShowSelectionIndicator(true);
        panel.setCurrentColor(color);
        // The custom palette is rebuilt only when the tap came from another palette, so tapping a
        // custom swatch keeps the current custom set.
        if (view != panel.customPalette && panel.customPalette != null) {
            panel.paletteHelper.getClass();
            panel.customPalette.setAvailableColors(h5_2.a(color));
        }
    }
}
