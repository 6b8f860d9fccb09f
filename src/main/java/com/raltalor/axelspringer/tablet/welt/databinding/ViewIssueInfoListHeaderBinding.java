/*
 * Binds view_issue_info_list_header, a RelativeLayout root with two AnyTextViews, issue_sub_title
 * and issue_title. bind finds the subtitle first, then the title, and only then casts the root and
 * builds the binding. The first missing child ends the search with a NullPointerException carrying
 * its resource name. The inflate overloads produce the tree and defer to bind.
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

public final class ViewIssueInfoListHeaderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final AnyTextView issueSubTitle;
    @NonNull
    public final AnyTextView issueTitle;

    @NonNull
    public static ViewIssueInfoListHeaderBinding bind(@NonNull View view) {
        // i follows the lookup in progress. If issue_sub_title is found but issue_title is not, i
        // has moved to R.id.issue_title and the message names the title, not the subtitle.
        int i = R.id.issue_sub_title;
        AnyTextView anyTextView = (AnyTextView) ViewBindings.findChildViewById(view, R.id.issue_sub_title);
        if (anyTextView != null) {
            i = R.id.issue_title;
            AnyTextView anyTextView2 = (AnyTextView) ViewBindings.findChildViewById(view, R.id.issue_title);
            if (anyTextView2 != null) {
                // The root cast comes last, so with both children present a root that is not a
                // RelativeLayout fails here with ClassCastException.
                return new ViewIssueInfoListHeaderBinding((RelativeLayout) view, anyTextView, anyTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewIssueInfoListHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewIssueInfoListHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_issue_info_list_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ViewIssueInfoListHeaderBinding(@NonNull RelativeLayout relativeLayout, @NonNull AnyTextView anyTextView, @NonNull AnyTextView anyTextView2) {
        this.rootView = relativeLayout;
        this.issueSubTitle = anyTextView;
        this.issueTitle = anyTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
