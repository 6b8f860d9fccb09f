/*
 * Wraps the epaper launcher layout, whose only bound view is its RelativeLayout root; inflate
 * builds it from activity_epaper_launcher and hands it to bind.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltalor.axelspringer.tablet.welt.R;

import java.util.Objects;

public final class ActivityEpaperLauncherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public ActivityEpaperLauncherBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEpaperLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpaperLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so bind sees the layout's own root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_epaper_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpaperLauncherBinding bind(@NonNull View rootView) {
    // With no child views to look up, the only check is for a null rootView, which throws
    // NullPointerException with the message rootView. A root of another type fails at the cast
    // below instead.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityEpaperLauncherBinding((RelativeLayout) rootView);
  }
}
