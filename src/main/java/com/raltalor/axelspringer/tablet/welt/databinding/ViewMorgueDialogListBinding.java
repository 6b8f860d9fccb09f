/*
 * Binds view_morgue_dialog_list, a LinearLayout root holding a RecyclerView with id recycler_view,
 * and exposes both. inflate creates the tree, optionally adds it to the parent, then calls bind.
 * bind looks the RecyclerView up among the root's descendants and fails with a
 * NullPointerException naming recycler_view when it is absent.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltalor.axelspringer.tablet.welt.R;

public final class ViewMorgueDialogListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static ViewMorgueDialogListBinding bind(@NonNull View view) {
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView != null) {
            // The root is cast only once the list is found, and a root other than a LinearLayout
            // then fails with ClassCastException.
            return new ViewMorgueDialogListBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_view)));
    }

    @NonNull
    public static ViewMorgueDialogListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewMorgueDialogListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build layout params for the root
        // without adding it. Adding happens only through the addView below.
        View inflate = layoutInflater.inflate(R.layout.view_morgue_dialog_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ViewMorgueDialogListBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView2) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
