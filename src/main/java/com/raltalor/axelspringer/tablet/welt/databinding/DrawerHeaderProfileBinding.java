/*
 * Binds the drawer header profile layout: a ConstraintLayout root holding a close ImageButton,
 * three Buttons, a welcome TextView and a Guideline, each exposed as a final field. Both inflate
 * overloads funnel into bind. bind resolves the six children by id in order and returns the
 * binding only when all are present, otherwise it throws.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltalor.axelspringer.tablet.welt.R;

public final class DrawerHeaderProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCloseMenu;

  @NonNull
  public final Button drawerHeaderLogin;

  @NonNull
  public final Button drawerHeaderRefresh;

  @NonNull
  public final Button drawerHeaderSubscription;

  @NonNull
  public final TextView drawerHeaderWelcome;

  @NonNull
  public final Guideline guidelineButtons;

  public DrawerHeaderProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCloseMenu, @NonNull Button drawerHeaderLogin,
      @NonNull Button drawerHeaderRefresh, @NonNull Button drawerHeaderSubscription,
      @NonNull TextView drawerHeaderWelcome, @NonNull Guideline guidelineButtons) {
    this.rootView = rootView;
    this.btnCloseMenu = btnCloseMenu;
    this.drawerHeaderLogin = drawerHeaderLogin;
    this.drawerHeaderRefresh = drawerHeaderRefresh;
    this.drawerHeaderSubscription = drawerHeaderSubscription;
    this.drawerHeaderWelcome = drawerHeaderWelcome;
    this.guidelineButtons = guidelineButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated ConstraintLayout as the returned view rather than parent. A manual
    // addView follows when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.drawer_header_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error if it is missing.
    int id;
    // The six lookups run in the order close button, login, refresh, subscription, welcome,
    // guideline. The first null breaks to the throw, so only that view is reported. For example,
    // with the close button missing, the message names btn_close_menu even if others are missing
    // too.
    missingId: {
      id = R.id.btn_close_menu;
      ImageButton btnCloseMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseMenu == null) {
        break missingId;
      }

      id = R.id.drawer_header_login;
      Button drawerHeaderLogin = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderLogin == null) {
        break missingId;
      }

      id = R.id.drawer_header_refresh;
      Button drawerHeaderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderRefresh == null) {
        break missingId;
      }

      id = R.id.drawer_header_subscription;
      Button drawerHeaderSubscription = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderSubscription == null) {
        break missingId;
      }

      id = R.id.drawer_header_welcome;
      TextView drawerHeaderWelcome = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderWelcome == null) {
        break missingId;
      }

      id = R.id.guideline_buttons;
      // The Guideline is looked up by id like any other child and is just as required: its absence
      // makes bind throw.
      Guideline guidelineButtons = ViewBindings.findChildViewById(rootView, id);
      if (guidelineButtons == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new DrawerHeaderProfileBinding((ConstraintLayout) rootView, btnCloseMenu,
          drawerHeaderLogin, drawerHeaderRefresh, drawerHeaderSubscription, drawerHeaderWelcome,
          guidelineButtons);
    }
    // The message carries the full resource name of the id that failed, for example one ending in
    // id/guideline_buttons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
