/*
 * Binds snackbar_coordinator_layout, a CoordinatorLayout root holding a RelativeLayout with id
 * snackbarPosition. inflate builds the tree and calls bind. bind looks up that child first and
 * only then casts the root, so a layout missing the child fails with a NullPointerException naming
 * the id.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltalor.axelspringer.tablet.welt.R;

public final class SnackbarCoordinatorLayoutBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final RelativeLayout snackbarPosition;

    @NonNull
    public static SnackbarCoordinatorLayoutBinding bind(@NonNull View view) {
        // The child is searched among the descendants of view. If it is absent, construction is
        // skipped and the exception below reports the resource name of the id rather than its
        // number.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.snackbarPosition);
        if (relativeLayout != null) {
            return new SnackbarCoordinatorLayoutBinding((CoordinatorLayout) view, relativeLayout);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.snackbarPosition)));
    }

    @NonNull
    public static SnackbarCoordinatorLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SnackbarCoordinatorLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Here the parent only lends layout params. The view is added to it before bind runs, so a
        // failed lookup leaves the view already attached.
        View inflate = layoutInflater.inflate(R.layout.snackbar_coordinator_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public SnackbarCoordinatorLayoutBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout relativeLayout) {
        this.rootView = coordinatorLayout;
        this.snackbarPosition = relativeLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
