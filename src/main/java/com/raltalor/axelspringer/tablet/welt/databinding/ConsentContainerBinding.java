/*
 * Binds the consent container layout, whose only exposed view is its RelativeLayout root. The root
 * appears twice, as rootView and as consentContainer, because bind stores the same cast view in
 * both fields.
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

public final class ConsentContainerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout consentContainer;

  public ConsentContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout consentContainer) {
    this.rootView = rootView;
    this.consentContainer = consentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root itself, not parent, depends on the false flag. Attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.consent_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentContainerBinding bind(@NonNull View rootView) {
    // There are no child lookups here to fail, so this explicit check is what rejects a null view,
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a RelativeLayout.
    RelativeLayout consentContainer = (RelativeLayout) rootView;

    return new ConsentContainerBinding((RelativeLayout) rootView, consentContainer);
  }
}
