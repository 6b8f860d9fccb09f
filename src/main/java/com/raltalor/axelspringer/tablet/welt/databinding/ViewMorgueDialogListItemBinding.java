/*
 * Binds view_morgue_dialog_list_item, a RelativeLayout root with one AnyTextView whose id is
 * issue_title. bind looks up that child and throws a NullPointerException with its resource name
 * when it is missing. Otherwise it casts the root and builds the binding. The inflate overloads
 * create the tree and defer to bind.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctrlplusz.anytextview.AnyTextView;
import com.raltalor.axelspringer.tablet.welt.R;

public final class ViewMorgueDialogListItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final AnyTextView issueTitle;

    @NonNull
    public static ViewMorgueDialogListItemBinding bind(@NonNull View view) {
        // ViewIssueInfoListHeaderBinding uses the same id issue_title, but the lookup searches
        // only under the given view, so each binding resolves the child inside its own layout.
        AnyTextView anyTextView = (AnyTextView) ViewBindings.findChildViewById(view, R.id.issue_title);
        if (anyTextView != null) {
            return new ViewMorgueDialogListItemBinding((RelativeLayout) view, anyTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.issue_title)));
    }

    @NonNull
    public static ViewMorgueDialogListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewMorgueDialogListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true a null parent fails at addView. With false the parent may be
        // null, and the root is returned unattached.
        View inflate = layoutInflater.inflate(R.layout.view_morgue_dialog_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ViewMorgueDialogListItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull AnyTextView anyTextView) {
        this.rootView = relativeLayout;
        this.issueTitle = anyTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
