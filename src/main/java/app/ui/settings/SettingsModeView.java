/*
 * Shows pickers for scroll mode, page layout, scroll direction and theme, plus a keep-awake
 * switch, and keeps the items' activated states in step with the mode fields. Each mode setter
 * stores the new value and re-marks its items. It notifies the listener only when the value
 * changed and affectListener is true. The public setX methods pass false, so programmatic updates
 * stay silent. Continuous scrolling locks the layout row: updateLayoutEnabled, run by each of the
 * four mode setters, shows Auto as active and disables all three layout items. A screen timeout of
 * 0 or Long.MAX_VALUE shows the switch off or on.
 */
package app.ui.settings;

import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.inspector.CheckChangeDispatcher;
import app.viewmode.Orientation;
import app.viewmode.PageLayoutMode;
import app.viewmode.ScrollMode;

import com.pspdfkit.R;
import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.d5_2;
import com.pspdfkit.internal.sq;
import com.pspdfkit.ui.LocalizedSwitch;
import com.pspdfkit.ui.settings.SettingsModePickerItem;
import com.pspdfkit.utils.PdfLog;

import java.util.EnumSet;

import listener.ModeClickListener;

import options.SettingsOption;

import resources.ColorResources;
import resources.DrawableUtils;

import theme.ThemeMode;

public final class SettingsModeView extends CardView {
    /**
     * May stay null; each notification checks it first, so without a listener the setters still
     * update the views.
     */
    public SettingsModeListener modeListener;
    public final SettingsModePickerItem scrollModePerPageItem;
    public final SettingsModePickerItem scrollModeContinuousItem;
    public final SettingsModePickerItem layoutSingleItem;
    public final SettingsModePickerItem layoutDoubleItem;
    public final SettingsModePickerItem layoutAutoItem;
    public final SettingsModePickerItem directionHorizontalItem;
    public final SettingsModePickerItem directionVerticalItem;
    public final SettingsModePickerItem themeDefaultItem;
    public final SettingsModePickerItem themeNightItem;
    public final View screenTimeoutDivider;
    public final LinearLayout screenTimeoutContainer;
    public final LocalizedSwitch screenTimeoutSwitch;
    /**
     * Only 0 and Long.MAX_VALUE let the keep-awake row show; see setScreenTimeoutMode.
     */
    public long screenTimeout = 0;
    /**
     * The mode fields start null, so the first set call for each one always counts as a change: it
     * marks the items and may notify.
     */
    public ThemeMode themeMode = null;
    public ScrollMode scrollMode = null;
    public PageLayoutMode pageLayoutMode = null;
    public Orientation scrollDirection    = null;

    /**
     * A fresh dispatcher is made on each call because setScreenTimeoutMode detaches the listener
     * and must attach one again.
     */
    private CompoundButton.OnCheckedChangeListener getOnScreenTimeoutChangeListener() {
        return new CheckChangeDispatcher(this, 2);
    }

    /**
     * The activated state gets the active colour, and the empty state set, which matches any
     * state, gets the inactive one. StateListDrawable takes the first match, so the empty set must
     * be added last. White goes with DEFAULT and black with NIGHT; any other theme is logged and
     * yields null.
     */
    public final StateListDrawable createThemeIcon(@NonNull ThemeMode theme) {
        final int activeStateColor = ColorResources.getColor(getContext(), R.color.pspdf__active_state);
        final int inactiveStateColor = ColorResources.getColor(getContext(), R.color.pspdf__inactive_state);
        final StateListDrawable icon = new StateListDrawable();

        switch (theme) {
            case DEFAULT:
                icon.addState(new int[]{android.R.attr.state_activated}, d5_2.a(getContext(), activeStateColor, Color.WHITE));
                icon.addState(new int[]{}, d5_2.a(getContext(), inactiveStateColor, Color.WHITE));
                break;
            case NIGHT:
                icon.addState(new int[]{android.R.attr.state_activated}, d5_2.a(getContext(), activeStateColor, Color.BLACK));
                icon.addState(new int[]{}, d5_2.a(getContext(), inactiveStateColor, Color.BLACK));
                break;
            default:
                PdfLog.e("PSPDFKit.SettingsModePicker", "Theme %s mode not handled", theme);
                return null;
        }
        return icon;
    }


    public SettingsModeView(@NonNull AppCompatActivity context) {
        // Wraps the activity in a ContextThemeWrapper using the style sq.b returns for
        // pspdf__settingsModePickerTheme with pspdf__SettingsModePickerViewDialogTheme, so the
        // views inflated below take that style.
        super(new ContextThemeWrapper(context, sq.b(context, R.attr.pspdf__settingsModePickerTheme, R.style.pspdf__SettingsModePickerViewDialogTheme)), null);
        // Attaches the layout to this card so the findViewById calls below can find its children;
        // those calls must come after this one.
        LayoutInflater.from(getContext()).inflate(R.layout.pspdf__settings_modes_view_container, this, true);

        scrollModePerPageItem = findViewById(R.id.pspdf__modes_transition_page_item);
        scrollModeContinuousItem = findViewById(R.id.pspdf__modes_transition_continuous_item);
        layoutSingleItem = findViewById(R.id.pspdf__modes_layout_single_item);
        layoutDoubleItem = findViewById(R.id.pspdf__modes_layout_double_item);
        layoutAutoItem = findViewById(R.id.pspdf__modes_layout_auto_item);
        directionHorizontalItem = findViewById(R.id.pspdf__modes_direction_horizontal_item);
        directionVerticalItem = findViewById(R.id.pspdf__modes_direction_vertical_item);
        themeDefaultItem = findViewById(R.id.pspdf__modes_theme_default_item);
        themeNightItem = findViewById(R.id.pspdf__modes_theme_night_item);
        screenTimeoutDivider = findViewById(R.id.pspdf__modes_screen_awake_divider);
        screenTimeoutContainer = findViewById(R.id.pspdf__modes_screen_awake_item);
        screenTimeoutSwitch = findViewById(R.id.pspdf__modes_screen_awake_switch);

        // Each item gets a listener that holds this view and the mode value the item stands for.
        scrollModePerPageItem.setOnClickListener(new ModeClickListener(5, this, ScrollMode.PER_PAGE));
        scrollModeContinuousItem.setOnClickListener(new ModeClickListener(5, this, ScrollMode.CONTINUOUS));
        layoutSingleItem.setOnClickListener(new ModeClickListener(2, this, PageLayoutMode.SINGLE));
        layoutDoubleItem.setOnClickListener(new ModeClickListener(2, this, PageLayoutMode.DOUBLE));
        layoutAutoItem.setOnClickListener(new ModeClickListener(2, this, PageLayoutMode.AUTO));
        directionHorizontalItem.setOnClickListener(new ModeClickListener(4, this, Orientation.HORIZONTAL));
        directionVerticalItem.setOnClickListener(new ModeClickListener(4, this, Orientation.VERTICAL));
        themeDefaultItem.setOnClickListener(new ModeClickListener(3, this, ThemeMode.DEFAULT));
        themeNightItem.setOnClickListener(new ModeClickListener(3, this, ThemeMode.NIGHT));
        // Theme icons are set only on items that have an icon view.
        if (themeDefaultItem.getIcon() != null) {
            final StateListDrawable defaultIcon = createThemeIcon(ThemeMode.DEFAULT);
            themeDefaultItem.getIcon().setImageDrawable(defaultIcon);
        }

        if (themeNightItem.getIcon() != null) {
            final StateListDrawable nightIcon = createThemeIcon(ThemeMode.NIGHT);
            themeNightItem.getIcon().setImageDrawable(nightIcon);
        }
        // Attached last, after the switch has been found.
        screenTimeoutSwitch.setOnCheckedChangeListener(getOnScreenTimeoutChangeListener());
    }

    /**
     * When scroll mode is continuous, this shows Auto as active, disables all three layout items
     * and returns true; pageLayoutMode itself is left alone. Otherwise it changes nothing and
     * returns false, so the caller must restore the items. For example, with DOUBLE stored and
     * CONTINUOUS set, Auto lights up; switching back to PER_PAGE through setScrollMode2 lights
     * Double again.
     */
    public final boolean updateLayoutEnabled() {
        boolean isContinuous = scrollMode == ScrollMode.CONTINUOUS;
        if (isContinuous) {
            layoutSingleItem.setActivated(false);
            layoutDoubleItem.setActivated(false);
            layoutAutoItem.setActivated(true);
            layoutSingleItem.setEnabled(false);
            layoutDoubleItem.setEnabled(false);
            layoutAutoItem.setEnabled(false);
        }
        return isContinuous;
    }

    public final void setScrollMode2(@NonNull ScrollMode mode, boolean affectListener) {
        // The items and the listener are updated only on a real change, but the layout row below
        // is recomputed on every call.
        if (scrollMode != mode) {
            scrollMode = mode;
            scrollModePerPageItem.setActivated(scrollMode == ScrollMode.PER_PAGE);
            scrollModeContinuousItem.setActivated(scrollMode == ScrollMode.CONTINUOUS);
            // The listener is told after the items are re-marked, and it gets the new mode.
            if (affectListener && modeListener != null) {
                modeListener.OnScrollModeChange(scrollMode);
            }
        }
        // Leaving continuous mode re-enables the layout items and restores their activation
        // from pageLayoutMode.
        if (!updateLayoutEnabled()) {
            layoutSingleItem.setActivated(pageLayoutMode == PageLayoutMode.SINGLE);
            layoutDoubleItem.setActivated(pageLayoutMode == PageLayoutMode.DOUBLE);
            layoutAutoItem.setActivated(pageLayoutMode == PageLayoutMode.AUTO);
            layoutSingleItem.setEnabled(true);
            layoutDoubleItem.setEnabled(true);
            layoutAutoItem.setEnabled(true);
        }
    }

    /**
     * Under continuous scrolling a new layout is still stored and reported. The closing
     * updateLayoutEnabled call then disables the items again and shows Auto, and the stored value
     * reappears when scrolling leaves continuous mode.
     */
    public final void setPageLayout(@NonNull PageLayoutMode mode, boolean affectListener) {
        if (pageLayoutMode != mode) {
            pageLayoutMode = mode;
            layoutSingleItem.setActivated(pageLayoutMode == PageLayoutMode.SINGLE);
            layoutDoubleItem.setActivated(pageLayoutMode == PageLayoutMode.DOUBLE);
            layoutAutoItem.setActivated(pageLayoutMode == PageLayoutMode.AUTO);
            layoutSingleItem.setEnabled(true);
            layoutDoubleItem.setEnabled(true);
            layoutAutoItem.setEnabled(true);
            if (affectListener && modeListener != null) {
                modeListener.OnPageLayoutChange(mode);
            }
        }
        updateLayoutEnabled();
    }

    /**
     * The continuous item's icon follows the direction, using the horizontal or the vertical
     * drawable.
     */
    public final void setScrollDirection(@NonNull Orientation direction, boolean affectListener) {
        if (scrollDirection != direction) {
            scrollDirection = direction;
            if (scrollDirection == Orientation.HORIZONTAL) {
                scrollModeContinuousItem.setIcon(DrawableUtils.getDrawable(getContext(), R.drawable.orientation_horizontal_icon));
            } else {
                scrollModeContinuousItem.setIcon(DrawableUtils.getDrawable(getContext(), R.drawable.orientation_vertical_icon));
            }
            directionHorizontalItem.setActivated(scrollDirection == Orientation.HORIZONTAL);
            directionVerticalItem.setActivated(scrollDirection == Orientation.VERTICAL);
            if (affectListener && modeListener != null) {
                modeListener.OnScrollDirectionChange(direction);
            }
        }
        updateLayoutEnabled();
    }

    /**
     * Theme does not affect the layout row; the closing updateLayoutEnabled call only reapplies
     * the continuous-mode lock.
     */
    public final void setTheme(@NonNull ThemeMode theme, boolean affectListener) {
        if (themeMode != theme) {
            themeMode = theme;
            themeDefaultItem.setActivated(themeMode == ThemeMode.DEFAULT);
            themeNightItem.setActivated(themeMode == ThemeMode.NIGHT);
            if (affectListener && modeListener != null) {
                modeListener.OnThemeChange(theme);
            }
        }
        updateLayoutEnabled();
    }

    /**
     * Replaces any earlier listener; passing null turns notifications off.
     */
    public void setOnModeChangedListener(SettingsModeListener l) {
        this.modeListener = l;
    }

    /**
     * Each option shows or hides its section's divider and caption; for direction and theme it
     * also toggles the item row.
     */
    public void setItemsVisibility(@NonNull EnumSet<SettingsOption> options) {
        // Page transition
        if (options.contains(SettingsOption.PAGE_TRANSITION)) {
            findViewById(R.id.pspdf__modes_transition_divider).setVisibility(View.VISIBLE);
            findViewById(R.id.pspdf__modes_transition_caption).setVisibility(View.VISIBLE);
            // pspdf__modes_layout_auto_divider ends visible only when both PAGE_TRANSITION and
            // PAGE_LAYOUT are present. The layout branch runs second, hides the divider when
            // layout is absent, and re-shows it only when transitions are present. For example,
            // {PAGE_TRANSITION} alone leaves it gone.
            findViewById(R.id.pspdf__modes_layout_auto_divider).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.pspdf__modes_transition_divider).setVisibility(View.GONE);
            findViewById(R.id.pspdf__modes_transition_caption).setVisibility(View.GONE);
            findViewById(R.id.pspdf__modes_layout_auto_divider).setVisibility(View.GONE);
        }

        // Page layout
        if (options.contains(SettingsOption.PAGE_LAYOUT)) {
            findViewById(R.id.pspdf__modes_layout_divider).setVisibility(View.VISIBLE);
            findViewById(R.id.pspdf__modes_layout_caption).setVisibility(View.VISIBLE);
            // If we have transitions than add that divider between transitions and layout.
            if (options.contains(SettingsOption.PAGE_TRANSITION)) {
                findViewById(R.id.pspdf__modes_layout_auto_divider).setVisibility(View.VISIBLE);
            }
        } else {
            findViewById(R.id.pspdf__modes_layout_divider).setVisibility(View.GONE);
            findViewById(R.id.pspdf__modes_layout_caption).setVisibility(View.GONE);
            findViewById(R.id.pspdf__modes_layout_auto_divider).setVisibility(View.GONE);
        }

        // Scroll direction
        if (options.contains(SettingsOption.SCROLL_DIRECTION)) {
            findViewById(R.id.pspdf__modes_direction_divider).setVisibility(View.VISIBLE);
            findViewById(R.id.pspdf__modes_direction_caption).setVisibility(View.VISIBLE);
            findViewById(R.id.pspdf__modes_direction_items).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.pspdf__modes_direction_divider).setVisibility(View.GONE);
            findViewById(R.id.pspdf__modes_direction_caption).setVisibility(View.GONE);
            findViewById(R.id.pspdf__modes_direction_items).setVisibility(View.GONE);
        }

        // Theme
        if (options.contains(SettingsOption.THEME)) {
            findViewById(R.id.pspdf__modes_theme_divider).setVisibility(View.VISIBLE);
            findViewById(R.id.pspdf__modes_theme_caption).setVisibility(View.VISIBLE);
            findViewById(R.id.pspdf__modes_theme_items).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.pspdf__modes_theme_divider).setVisibility(View.GONE);
            findViewById(R.id.pspdf__modes_theme_caption).setVisibility(View.GONE);
            findViewById(R.id.pspdf__modes_theme_items).setVisibility(View.GONE);
        }

        // The row needs SCREEN_AWAKE and a timeout of 0 or Long.MAX_VALUE. setScreenTimeoutMode
        // sets the same views without checking the options, so whichever of the two runs later
        // decides.
        if (options.contains(SettingsOption.SCREEN_AWAKE) && (screenTimeout == 0 || screenTimeout == Long.MAX_VALUE)) {
            screenTimeoutContainer.setVisibility(View.VISIBLE);
            screenTimeoutDivider.setVisibility(View.VISIBLE);
        } else {
            screenTimeoutContainer.setVisibility(View.GONE);
            screenTimeoutDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Programmatic update: it passes affectListener false, so the listener is not called.
     */
    public void setPageLayoutMode(@NonNull PageLayoutMode layout) {
        cl.a(layout, "layout", null);
        setPageLayout(layout, false);
    }

    /**
     * Sets the scroll direction from an Orientation; the ScrollMode is set through
     * setTransitionMode instead.
     */
    public void setScrollMode(@NonNull Orientation orientation) {
        cl.a(orientation, "scroll", null);
        setScrollDirection(orientation, false);
    }

    public void setTransitionMode(@NonNull ScrollMode mode) {
        cl.a(mode, "transition", null);
        setScrollMode2(mode, false);
    }

    public void setThemeMode(@NonNull ThemeMode theme) {
        cl.a(theme, "theme", null);
        setTheme(theme, false);
    }

    /**
     * A value of 0 shows the switch off and Long.MAX_VALUE shows it on. The listener is detached
     * around setChecked so these programmatic changes do not reach the dispatcher. Any other
     * value, such as 30000, hides the row and leaves the switch with no listener until a later
     * call with 0 or Long.MAX_VALUE.
     */
    public void setScreenTimeoutMode(long timeout) {
        this.screenTimeout = timeout;

        if (screenTimeout == 0) {
            screenTimeoutDivider.setVisibility(View.VISIBLE);
            screenTimeoutContainer.setVisibility(View.VISIBLE);
            screenTimeoutSwitch.setOnCheckedChangeListener(null);
            screenTimeoutSwitch.setChecked(false);
            screenTimeoutSwitch.setOnCheckedChangeListener(getOnScreenTimeoutChangeListener());
        } else if (screenTimeout == Long.MAX_VALUE) {
            screenTimeoutDivider.setVisibility(View.VISIBLE);
            screenTimeoutContainer.setVisibility(View.VISIBLE);
            screenTimeoutSwitch.setOnCheckedChangeListener(null);
            screenTimeoutSwitch.setChecked(true);
            screenTimeoutSwitch.setOnCheckedChangeListener(getOnScreenTimeoutChangeListener());
        } else {
            screenTimeoutDivider.setVisibility(View.GONE);
            screenTimeoutContainer.setVisibility(View.GONE);
            screenTimeoutSwitch.setOnCheckedChangeListener(null);
        }
    }



}
