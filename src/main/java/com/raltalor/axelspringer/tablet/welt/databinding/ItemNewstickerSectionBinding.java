/*
 * Wraps the single TextView that makes up item_newsticker_section so callers get it typed. The
 * inflate overloads create the view and route it through bind, which only null-checks and casts.
 * No child lookups are needed because a TextView root holds no children.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltalor.axelspringer.tablet.welt.R;

import java.util.Objects;

public final class ItemNewstickerSectionBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public static ItemNewstickerSectionBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with message rootView, and a root of another
        // type throws ClassCastException at the cast below.
        Objects.requireNonNull(view, "rootView");
        return new ItemNewstickerSectionBinding((TextView) view);
    }

    @NonNull
    public static ItemNewstickerSectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent layout params and is returned
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemNewstickerSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_newsticker_section, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ItemNewstickerSectionBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
