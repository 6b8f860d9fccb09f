/*
 * Binds the preference_widget_switch layout, whose root view is itself the SwitchCompat, so the
 * binding exposes one widget under two fields. inflate builds the layout and hands it to bind,
 * which checks for null, casts once and passes the same object twice to the constructor.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.raltalor.axelspringer.tablet.welt.R;

import java.util.Objects;

public final class PreferenceWidgetSwitchBinding implements ViewBinding {
    @NonNull
    public final SwitchCompat rootView;
    /**
     * This is always the same object as rootView, because bind passes the one cast switch for both
     * arguments, so any change made through one field is seen through the other.
     */
    @NonNull
    public final SwitchCompat switchWidget;

    @NonNull
    public static PreferenceWidgetSwitchBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // After the null check above, a root that is not a SwitchCompat throws ClassCastException
        // here.
        SwitchCompat switchCompat = (SwitchCompat) view;
        return new PreferenceWidgetSwitchBinding(switchCompat, switchCompat);
    }

    @NonNull
    public static PreferenceWidgetSwitchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PreferenceWidgetSwitchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.preference_widget_switch, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public PreferenceWidgetSwitchBinding(@NonNull SwitchCompat switchCompat, @NonNull SwitchCompat switchCompat2) {
        this.rootView = switchCompat;
        this.switchWidget = switchCompat2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public SwitchCompat getRoot() {
        return this.rootView;
    }
}
