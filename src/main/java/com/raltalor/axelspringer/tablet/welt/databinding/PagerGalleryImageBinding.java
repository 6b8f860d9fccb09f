/*
 * Gives typed access to the PhotoView that forms the entire pager_gallery_image layout. Either
 * inflate overload creates the view and passes it through bind, which checks for null and casts,
 * and getRoot returns that same PhotoView.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltalor.axelspringer.tablet.welt.R;

import java.util.Objects;

import uk.co.senab.photoview.PhotoView;

public final class PagerGalleryImageBinding implements ViewBinding {
    @NonNull
    public final PhotoView rootView;

    @NonNull
    public static PagerGalleryImageBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        return new PagerGalleryImageBinding((PhotoView) view);
    }

    @NonNull
    public static PagerGalleryImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PagerGalleryImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it. Adding to the
        // parent happens below, and with attachToParent true a null parent fails at addView.
        View inflate = layoutInflater.inflate(R.layout.pager_gallery_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public PagerGalleryImageBinding(@NonNull PhotoView photoView) {
        this.rootView = photoView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public PhotoView getRoot() {
        return this.rootView;
    }
}
