/*
 * Wraps the splash layout so callers reach its root RelativeLayout and its ProgressBar through
 * typed final fields instead of repeated view lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind either returns a filled instance or throws, so a binding with a
 * missing bar is never returned.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltalor.axelspringer.tablet.welt.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar splashProgress;

  public ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar splashProgress) {
    this.rootView = rootView;
    this.splashProgress = splashProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, while the
    // root still gets layout params from parent. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error if it is missing.
    int id;
    // A failed lookup breaks out of this block to the throw below. Only a found bar reaches the
    // return.
    missingId: {
      id = R.id.splash_progress;
      ProgressBar splashProgress = ViewBindings.findChildViewById(rootView, id);
      if (splashProgress == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, splashProgress);
    }
    // getResourceName gives the full resource name, so the message ends in id/splash_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
