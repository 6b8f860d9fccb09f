/*
 * Binds view_legal_info_list, a LinearLayout root with five AnyTextViews for data policy, imprint,
 * licenses, privacy settings and terms of use. bind looks them up in that order, reaching each
 * lookup only when every earlier one succeeded, and builds the binding after all five are found.
 * inflate creates the tree, attaches it to the parent only when asked, and passes it to bind.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctrlplusz.anytextview.AnyTextView;
import com.raltalor.axelspringer.tablet.welt.R;

public final class ViewLegalInfoListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AnyTextView dataPolicy;
    @NonNull
    public final AnyTextView imprint;
    @NonNull
    public final AnyTextView licenses;
    @NonNull
    public final AnyTextView privacySettings;
    @NonNull
    public final AnyTextView termsOfUse;

    @NonNull
    public static ViewLegalInfoListBinding bind(@NonNull View view) {
        // i is updated just before each lookup, so on failure it names the first absent child. For
        // example, with dataPolicy, imprint and licenses present but privacySettings missing, i is
        // R.id.privacySettings and termsOfUse is never searched.
        int i = R.id.dataPolicy;
        AnyTextView anyTextView = (AnyTextView) ViewBindings.findChildViewById(view, R.id.dataPolicy);
        if (anyTextView != null) {
            i = R.id.imprint;
            AnyTextView anyTextView2 = (AnyTextView) ViewBindings.findChildViewById(view, R.id.imprint);
            if (anyTextView2 != null) {
                i = R.id.licenses;
                AnyTextView anyTextView3 = (AnyTextView) ViewBindings.findChildViewById(view, R.id.licenses);
                if (anyTextView3 != null) {
                    i = R.id.privacySettings;
                    AnyTextView anyTextView4 = (AnyTextView) ViewBindings.findChildViewById(view, R.id.privacySettings);
                    if (anyTextView4 != null) {
                        i = R.id.termsOfUse;
                        AnyTextView anyTextView5 = (AnyTextView) ViewBindings.findChildViewById(view, R.id.termsOfUse);
                        if (anyTextView5 != null) {
                            // Constructor arguments follow the lookup order, which matches the
                            // field order dataPolicy, imprint, licenses, privacySettings,
                            // termsOfUse. Reordering the lookups requires reordering the arguments
                            // too.
                            return new ViewLegalInfoListBinding((LinearLayout) view, anyTextView, anyTextView2, anyTextView3, anyTextView4, anyTextView5);
                        }
                    }
                }
            }
        }
        // This is reached only after a null lookup, and the resource name for i is resolved
        // through the root's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewLegalInfoListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewLegalInfoListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, since addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.view_legal_info_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ViewLegalInfoListBinding(@NonNull LinearLayout linearLayout, @NonNull AnyTextView anyTextView, @NonNull AnyTextView anyTextView2, @NonNull AnyTextView anyTextView3, @NonNull AnyTextView anyTextView4, @NonNull AnyTextView anyTextView5) {
        this.rootView = linearLayout;
        this.dataPolicy = anyTextView;
        this.imprint = anyTextView2;
        this.licenses = anyTextView3;
        this.privacySettings = anyTextView4;
        this.termsOfUse = anyTextView5;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
