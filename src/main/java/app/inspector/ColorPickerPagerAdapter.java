/*
 * Supplies the two pages of a color picker pager: position 0 holds the preset, standard and custom
 * palettes, and any other position holds the custom picker. Building a page stores its views in
 * the owning ColorPickerPanel's fields, seeds them with the original color and attaches a
 * ColorPickerListener built from this adapter. The palette page calls owner.setupPalettes after
 * the preset palette is assigned and before the standard palette receives owner.availableColors,
 * so the owner's state is read in that order.
 */
package app.inspector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.pspdfkit.R;
import com.pspdfkit.internal.h5_2;
import com.pspdfkit.internal.t5_2;
import com.pspdfkit.internal.ze;

public final class ColorPickerPagerAdapter extends PagerAdapter {

    /**
     * The color the picker opened with. Both pages start from it, and the custom palette's colors
     * are the result of h5_2.a on it.
     */
    public final int originalColor;
    public final LayoutInflater inflater;
    public final ColorPickerPanel owner;
    public final Context context;

    public ColorPickerPagerAdapter(
            ColorPickerPanel owner,
            LayoutInflater inflater,
            int originalColor,
            Context context) {
        this.owner = owner;
        this.inflater = inflater;
        this.originalColor = originalColor;
        this.context = context;
    }

    @Override
    public final int getCount() {
        // Fixed at two. Every position other than 0 maps to the custom picker and the Custom
        // title.
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        if (position == 0) {
            return ze.a(context, R.string.pspdf__palette, null);
        } else {
            return ze.a(context, R.string.pspdf__custom, null);
        }
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (position == 0) {
            // The owner supplies the layout params, but false leaves the view unattached. The
            // container attaches it below.
            final View colorsContent = inflater.inflate(R.layout.pspdf__colors_autoclosable_panel, owner, false);
            owner.titleView = colorsContent.findViewById(R.id.pspdf__preset_color_picker_title);
            owner.presetPalette = colorsContent.findViewById(R.id.pspdf__color_preview_preset);
            owner.setupPalettes();
            owner.presetPalette.setShowSelectionIndicator(true);
            owner.standardPalette = colorsContent.findViewById(R.id.pspdf__color_preview_standard);
            owner.standardPalette.setAvailableColors(owner.availableColors);
            owner.customPalette = colorsContent.findViewById(R.id.pspdf__color_preview_custom);

            // Runs after every palette field is assigned and before any listener is set. Whatever
            // it does to the palettes therefore happens before a listener is attached.
            ColorPickerPanel.applyCurrentColor(owner, originalColor);

            final ColorPickerListener listener = new ColorPickerListener(this);
            owner.presetPalette.setOnColorPickedListener(listener);
            owner.standardPalette.setOnColorPickedListener(listener);
            owner.customPalette.setOnColorPickedListener(listener);
            if (owner.customPalette != null) {
                owner.customPalette.setAvailableColors(h5_2.a(originalColor));
            }


            container.addView(colorsContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return colorsContent;
        } else {
            t5_2 picker = new t5_2(context);
            owner.customPicker = picker;
            owner.customPicker.setCurrentColor(originalColor);
            owner.customPicker.setListener(new ColorPickerListener(this));
            // A saved PickerState, when present, restores the selected page index and the picker's
            // mode. Without one, the pager and the picker keep their defaults.
            if (owner.state != null) {
                owner.pager.setCurrentItem(owner.state.index);
                owner.customPicker.setCurrentMode(owner.state.mode);
            }

            container.addView(owner.customPicker, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            return owner.customPicker;
        }

    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key is the page view itself, because both branches of instantiateItem return
        // the view they add.
        return view == object;
    }
}
