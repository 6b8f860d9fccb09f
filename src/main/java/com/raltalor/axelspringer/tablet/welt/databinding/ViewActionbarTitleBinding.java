/*
 * Wraps the single TextView that is the whole view_actionbar_title layout so callers get a typed
 * reference. inflate creates the view, adds it to the parent only on request, and hands it to
 * bind, which rejects null and casts. getRoot returns that same TextView.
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

public final class ViewActionbarTitleBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public static ViewActionbarTitleBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with message rootView, and a root of another
        // type throws ClassCastException on the cast below.
        Objects.requireNonNull(view, "rootView");
        return new ViewActionbarTitleBinding((TextView) view);
    }

    @NonNull
    public static ViewActionbarTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewActionbarTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_actionbar_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ViewActionbarTitleBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
