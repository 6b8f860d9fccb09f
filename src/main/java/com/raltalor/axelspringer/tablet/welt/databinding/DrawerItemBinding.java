/*
 * Binds the drawer item layout, whose root is a MenuItemView. The binding only exposes that root
 * with its specific type. bind null-checks the view and casts it.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.common.ui.view.MenuItemView;

public final class DrawerItemBinding implements ViewBinding {
  @NonNull
  public final MenuItemView rootView;

  public DrawerItemBinding(@NonNull MenuItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MenuItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated MenuItemView is returned rather than parent. A manual addView follows only when
    // requested.
    View root = inflater.inflate(R.layout.drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerItemBinding bind(@NonNull View rootView) {
    // A null view throws here, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    return new DrawerItemBinding((MenuItemView) rootView);
  }
}
