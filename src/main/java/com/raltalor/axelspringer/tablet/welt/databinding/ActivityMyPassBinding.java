/*
 * Binds the my-pass layout: a RelativeLayout root with a progress overlay frame, a subscription
 * web view and a reset button. inflate creates the tree from activity_my_pass and always ends in
 * bind. bind returns an instance only when all three children are found and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.subscription.SubscriptionWebView;

public final class ActivityMyPassBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout mypassProgressoverlay;

  @NonNull
  public final SubscriptionWebView mypassWebview;

  @NonNull
  public final Button reset;

  public ActivityMyPassBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout mypassProgressoverlay, @NonNull SubscriptionWebView mypassWebview,
      @NonNull Button reset) {
    this.root = root;
    this.mypassProgressoverlay = mypassProgressoverlay;
    this.mypassWebview = mypassWebview;
    this.reset = reset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards so bind gets the inflated root; with
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPassBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the ID that failed. For example, it
    // holds R.id.reset if the overlay and web view exist but the button does not.
    missingId: {
      id = R.id.mypass_progressoverlay;
      FrameLayout mypassProgressoverlay = ViewBindings.findChildViewById(rootView, id);
      if (mypassProgressoverlay == null) {
        break missingId;
      }

      id = R.id.mypass_webview;
      SubscriptionWebView mypassWebview = ViewBindings.findChildViewById(rootView, id);
      if (mypassWebview == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new ActivityMyPassBinding((RelativeLayout) rootView, mypassProgressoverlay,
          mypassWebview, reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
