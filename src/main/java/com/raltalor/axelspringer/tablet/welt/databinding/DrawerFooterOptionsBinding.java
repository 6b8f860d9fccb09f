/*
 * Binds the drawer footer layout: a LinearLayout root with seven AppCompatButton children, each
 * kept in a final field. Both inflate overloads pass the inflated tree to bind. bind looks up all
 * seven buttons in a fixed order and constructs the binding only after every lookup has succeeded.
 * Otherwise it throws an exception naming the first id that was not found, so a returned instance
 * never holds a null button.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltalor.axelspringer.tablet.welt.R;

public final class DrawerFooterOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton drawerItemFeedback;

  @NonNull
  public final AppCompatButton drawerItemHelp;

  @NonNull
  public final AppCompatButton drawerItemLegal;

  @NonNull
  public final AppCompatButton drawerItemLogout;

  @NonNull
  public final AppCompatButton drawerItemMorgue;

  @NonNull
  public final AppCompatButton drawerItemNews;

  @NonNull
  public final AppCompatButton drawerItemSettings;

  /**
   * The constructor stores the references exactly as given and checks nothing. Non-null views are
   * guaranteed only on the bind path.
   */
  public DrawerFooterOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton drawerItemFeedback, @NonNull AppCompatButton drawerItemHelp,
      @NonNull AppCompatButton drawerItemLegal, @NonNull AppCompatButton drawerItemLogout,
      @NonNull AppCompatButton drawerItemMorgue, @NonNull AppCompatButton drawerItemNews,
      @NonNull AppCompatButton drawerItemSettings) {
    this.rootView = rootView;
    this.drawerItemFeedback = drawerItemFeedback;
    this.drawerItemHelp = drawerItemHelp;
    this.drawerItemLegal = drawerItemLegal;
    this.drawerItemLogout = drawerItemLogout;
    this.drawerItemMorgue = drawerItemMorgue;
    this.drawerItemNews = drawerItemNews;
    this.drawerItemSettings = drawerItemSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFooterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFooterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated LinearLayout instead of parent, while parent
    // still supplies layout params. When attachToParent is true, the root is added to parent
    // below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.drawer_footer_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFooterOptionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error if it is missing.
    int id;
    // Lookups run in the order feedback, help, legal, logout, morgue, news, settings. Each null
    // result breaks out to the throw. For example, if both news and settings are absent, id was
    // last set to drawer_item_news, so news is the button named.
    missingId: {
      id = R.id.drawer_item_feedback;
      AppCompatButton drawerItemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemFeedback == null) {
        break missingId;
      }

      id = R.id.drawer_item_help;
      AppCompatButton drawerItemHelp = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemHelp == null) {
        break missingId;
      }

      id = R.id.drawer_item_legal;
      AppCompatButton drawerItemLegal = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemLegal == null) {
        break missingId;
      }

      id = R.id.drawer_item_logout;
      AppCompatButton drawerItemLogout = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemLogout == null) {
        break missingId;
      }

      id = R.id.drawer_item_morgue;
      AppCompatButton drawerItemMorgue = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemMorgue == null) {
        break missingId;
      }

      id = R.id.drawer_item_news;
      AppCompatButton drawerItemNews = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemNews == null) {
        break missingId;
      }

      id = R.id.drawer_item_settings;
      AppCompatButton drawerItemSettings = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemSettings == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new DrawerFooterOptionsBinding((LinearLayout) rootView, drawerItemFeedback,
          drawerItemHelp, drawerItemLegal, drawerItemLogout, drawerItemMorgue, drawerItemNews,
          drawerItemSettings);
    }
    // The numeric id is resolved to its full resource name so the message identifies the missing
    // button by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
