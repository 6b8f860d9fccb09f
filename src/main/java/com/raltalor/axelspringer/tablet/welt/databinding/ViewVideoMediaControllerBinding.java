/*
 * Gives typed access to a video media controller layout: a LinearLayout root that holds a
 * play/pause ImageButton, a SeekBar, and two TextViews for current position and duration. inflate
 * builds R.layout.view_video_media_controller without attaching it, adds it to parent when asked,
 * then calls bind. bind resolves the four children in a fixed order and either returns a binding
 * holding all of them or throws an exception naming the first ID it could not find.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltalor.axelspringer.tablet.welt.R;

public final class ViewVideoMediaControllerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton videoMediaControllerButtonPlayPause;

  @NonNull
  public final SeekBar videoMediaControllerProgressBar;

  @NonNull
  public final TextView videoMediaControllerTextCurrentPosition;

  @NonNull
  public final TextView videoMediaControllerTextDuration;

  public ViewVideoMediaControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton videoMediaControllerButtonPlayPause,
      @NonNull SeekBar videoMediaControllerProgressBar,
      @NonNull TextView videoMediaControllerTextCurrentPosition,
      @NonNull TextView videoMediaControllerTextDuration) {
    this.rootView = rootView;
    this.videoMediaControllerButtonPlayPause = videoMediaControllerButtonPlayPause;
    this.videoMediaControllerProgressBar = videoMediaControllerProgressBar;
    this.videoMediaControllerTextCurrentPosition = videoMediaControllerTextCurrentPosition;
    this.videoMediaControllerTextDuration = videoMediaControllerTextDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the controller root, not parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.view_video_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoMediaControllerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the ID
    // that failed. The checks run play/pause, seek bar, current position, then duration, so if
    // both the seek bar and the duration view are absent, the message names the seek bar.
    missingId: {
      id = R.id.video_media_controller_button_play_pause;
      ImageButton videoMediaControllerButtonPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (videoMediaControllerButtonPlayPause == null) {
        break missingId;
      }

      id = R.id.video_media_controller_progress_bar;
      SeekBar videoMediaControllerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoMediaControllerProgressBar == null) {
        break missingId;
      }

      id = R.id.video_media_controller_text_current_position;
      TextView videoMediaControllerTextCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (videoMediaControllerTextCurrentPosition == null) {
        break missingId;
      }

      id = R.id.video_media_controller_text_duration;
      TextView videoMediaControllerTextDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoMediaControllerTextDuration == null) {
        break missingId;
      }

      // This line runs only after all four lookups succeed; the root cast expects a LinearLayout.
      return new ViewVideoMediaControllerBinding((LinearLayout) rootView,
          videoMediaControllerButtonPlayPause, videoMediaControllerProgressBar,
          videoMediaControllerTextCurrentPosition, videoMediaControllerTextDuration);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
