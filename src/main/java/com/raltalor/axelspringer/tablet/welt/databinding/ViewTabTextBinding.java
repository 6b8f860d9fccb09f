/*
 * Binds the tab text layout, whose root is a single AnyTextView, and exposes it as both rootView
 * and text1. inflate builds R.layout.view_tab_text, and bind only casts the root without looking
 * up any children.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ctrlplusz.anytextview.AnyTextView;
import com.raltalor.axelspringer.tablet.welt.R;

public final class ViewTabTextBinding implements ViewBinding {
  @NonNull
  public final AnyTextView rootView;

  @NonNull
  public final AnyTextView text1;

  public ViewTabTextBinding(@NonNull AnyTextView rootView, @NonNull AnyTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AnyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the AnyTextView itself; when attaching is requested, it is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.view_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView are the same object; a root of any other type fails this cast with
    // ClassCastException.
    AnyTextView text1 = (AnyTextView) rootView;

    return new ViewTabTextBinding((AnyTextView) rootView, text1);
  }
}
