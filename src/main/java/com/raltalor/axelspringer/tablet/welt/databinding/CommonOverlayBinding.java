/*
 * Binds the shared overlay layout, whose RelativeLayout root contains a FrameLayout progress area,
 * an AnyTextView for progress text and a ProgressWheel. Both inflate overloads hand the inflated
 * root to bind. bind resolves each required child by id in turn and throws on the first one it
 * cannot find, so a returned binding always has all four view fields set.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctrlplusz.anytextview.AnyTextView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.raltalor.axelspringer.tablet.welt.R;

public final class CommonOverlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final FrameLayout overlayProgress;

  @NonNull
  public final AnyTextView overlayProgressText;

  @NonNull
  public final ProgressWheel progressWheel;

  public CommonOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout overlayLayout, @NonNull FrameLayout overlayProgress,
      @NonNull AnyTextView overlayProgressText, @NonNull ProgressWheel progressWheel) {
    this.rootView = rootView;
    this.overlayLayout = overlayLayout;
    this.overlayProgress = overlayProgress;
    this.overlayProgressText = overlayProgressText;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than parent. The root
    // is then added by hand when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.common_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonOverlayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error if it is missing.
    int id;
    missingId: {
      // overlayLayout is not looked up: it is the root itself, cast. The overlayLayout and
      // rootView fields therefore reference the same view. A root of another type throws
      // ClassCastException here, before any child lookup.
      RelativeLayout overlayLayout = (RelativeLayout) rootView;

      // The lookups run in the order progress frame, progress text, wheel. If the text and the
      // wheel are both missing, id was last set to overlay_progress_text, and that is the name
      // reported.
      id = R.id.overlay_progress;
      FrameLayout overlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (overlayProgress == null) {
        break missingId;
      }

      id = R.id.overlay_progress_text;
      AnyTextView overlayProgressText = ViewBindings.findChildViewById(rootView, id);
      if (overlayProgressText == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      return new CommonOverlayBinding((RelativeLayout) rootView, overlayLayout, overlayProgress,
          overlayProgressText, progressWheel);
    }
    // getResourceName turns the numeric id into its full name, for example one ending in
    // id/progress_wheel when only the wheel is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
