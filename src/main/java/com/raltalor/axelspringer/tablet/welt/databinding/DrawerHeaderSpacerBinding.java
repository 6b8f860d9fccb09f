/*
 * Binds the drawer header spacer layout, which exposes nothing but its FrameLayout root. bind
 * therefore does no child lookups: it only rejects null and casts the view.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltalor.axelspringer.tablet.welt.R;

public final class DrawerHeaderSpacerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DrawerHeaderSpacerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the FrameLayout itself. Attaching happens by hand and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.drawer_header_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderSpacerBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard against a null view, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new DrawerHeaderSpacerBinding((FrameLayout) rootView);
  }
}
