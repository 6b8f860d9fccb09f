/*
 * Binds the main screen layout, whose root is a DrawerLayout holding the drawer view, the
 * drawer-open icon, two reload buttons, the main area and the pager. inflate builds it from
 * activity_main and passes the root to bind, which collects the children by ID and throws a
 * NullPointerException naming the first one absent. The root is exposed twice, as root and as
 * drawerLayout, both referring to the same object.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.common.ui.view.FixedViewPager;
import de.minetor.hd.feature.drawer.DrawerView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout root;

  @NonNull
  public final DrawerView drawer;

  /**
   * Same object as root; bind assigns both from rootView.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final ImageView drawerOpenIcon;

  @NonNull
  public final ImageButton editorReloadSection;

  @NonNull
  public final ImageButton editorReloadTemplate;

  @NonNull
  public final RelativeLayout mainArea;

  @NonNull
  public final FixedViewPager pager;

  public ActivityMainBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout root,
      @NonNull DrawerView drawer, @NonNull androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      @NonNull ImageView drawerOpenIcon, @NonNull ImageButton editorReloadSection,
      @NonNull ImageButton editorReloadTemplate, @NonNull RelativeLayout mainArea,
      @NonNull FixedViewPager pager) {
    this.root = root;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.drawerOpenIcon = drawerOpenIcon;
    this.editorReloadSection = editorReloadSection;
    this.editorReloadTemplate = editorReloadTemplate;
    this.mainArea = mainArea;
    this.pager = pager;
  }

  @Override
  @NonNull
  public androidx.drawerlayout.widget.DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflated root rather than the parent reaches bind;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id set to the first view not found.
    // The lookups run in the order drawer, open icon, reload section, reload template, main area,
    // pager.
    missingId: {
      id = R.id.drawer;
      DrawerView drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      // The drawer layout is the root itself, so it is cast from rootView rather than searched
      // for, because findChildViewById looks only below the given view. This cast also makes a
      // root that is not a DrawerLayout fail with ClassCastException before the remaining lookups.
      androidx.drawerlayout.widget.DrawerLayout drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) rootView;

      id = R.id.drawer_open_icon;
      ImageView drawerOpenIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerOpenIcon == null) {
        break missingId;
      }

      id = R.id.editor_reload_section;
      ImageButton editorReloadSection = ViewBindings.findChildViewById(rootView, id);
      if (editorReloadSection == null) {
        break missingId;
      }

      id = R.id.editor_reload_template;
      ImageButton editorReloadTemplate = ViewBindings.findChildViewById(rootView, id);
      if (editorReloadTemplate == null) {
        break missingId;
      }

      id = R.id.main_area;
      RelativeLayout mainArea = ViewBindings.findChildViewById(rootView, id);
      if (mainArea == null) {
        break missingId;
      }

      id = R.id.pager;
      FixedViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // All required children were found; the root is passed for both DrawerLayout parameters.
      return new ActivityMainBinding((androidx.drawerlayout.widget.DrawerLayout) rootView, drawer,
          drawerLayout, drawerOpenIcon, editorReloadSection, editorReloadTemplate, mainArea,
          pager);
    }
    // Converts the ID left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
