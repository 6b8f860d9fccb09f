/*
 * Binds view_html_dialog_page, a RelativeLayout root holding a WebView with id legal_webview, and
 * exposes both as typed fields. inflate creates the tree, adds it to the parent when asked, then
 * calls bind. bind looks the WebView up and throws a NullPointerException naming the id if it is
 * absent.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltalor.axelspringer.tablet.welt.R;

public final class ViewHtmlDialogPageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final WebView legalWebview;

    @NonNull
    public static ViewHtmlDialogPageBinding bind(@NonNull View view) {
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.legal_webview);
        if (webView != null) {
            // The root is cast only after the WebView is found, so a missing child is reported
            // before a wrong root type would be.
            return new ViewHtmlDialogPageBinding((RelativeLayout) view, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.legal_webview)));
    }

    @NonNull
    public static ViewHtmlDialogPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewHtmlDialogPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A non-null parent only supplies layout params unless attachToParent is true, in which
        // case it must not be null.
        View inflate = layoutInflater.inflate(R.layout.view_html_dialog_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ViewHtmlDialogPageBinding(@NonNull RelativeLayout relativeLayout, @NonNull WebView webView) {
        this.rootView = relativeLayout;
        this.legalWebview = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
