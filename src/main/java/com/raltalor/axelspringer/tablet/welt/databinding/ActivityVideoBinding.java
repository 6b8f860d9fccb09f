/*
 * Binds the video screen's layout: a RelativeLayout root holding a ProgressWheel and a
 * TextureVideoView, exposed as final fields. Both inflate overloads feed into bind. bind looks the
 * two children up in declaration order and returns an instance only when both are found.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.raltalor.android.widget.TextureVideoView;
import com.raltalor.axelspringer.tablet.welt.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressWheel videoProgressbar;

  @NonNull
  public final TextureVideoView videoVideoview;

  public ActivityVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressWheel videoProgressbar, @NonNull TextureVideoView videoVideoview) {
    this.rootView = rootView;
    this.videoProgressbar = videoProgressbar;
    this.videoVideoview = videoVideoview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value instead of parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error if it is missing.
    int id;
    // Each failed lookup jumps past the return to the throw. Because lookups run in order, the
    // first missing view is the one reported: if both are absent, id still holds
    // video_progressbar, and the message names that view.
    missingId: {
      id = R.id.video_progressbar;
      ProgressWheel videoProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressbar == null) {
        break missingId;
      }

      id = R.id.video_videoview;
      TextureVideoView videoVideoview = ViewBindings.findChildViewById(rootView, id);
      if (videoVideoview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityVideoBinding((RelativeLayout) rootView, videoProgressbar, videoVideoview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
