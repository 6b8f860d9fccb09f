/*
 * Binds the feedback popup layout: a RelativeLayout root containing two AnyButton actions and an
 * AnyTextView message. The root also doubles as the popup element field. Both inflate overloads
 * pass the inflated tree to bind. bind resolves the three children in order and throws on the
 * first missing one, so a returned binding has every field non-null.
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

import com.ctrlplusz.anytextview.AnyButton;
import com.ctrlplusz.anytextview.AnyTextView;
import com.raltalor.axelspringer.tablet.welt.R;

public final class FeedbackLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AnyButton feedbackAction1Text;

  @NonNull
  public final AnyButton feedbackAction2Text;

  @NonNull
  public final AnyTextView feedbackMessageText;

  @NonNull
  public final RelativeLayout feedbackPopupElement;

  public FeedbackLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AnyButton feedbackAction1Text, @NonNull AnyButton feedbackAction2Text,
      @NonNull AnyTextView feedbackMessageText, @NonNull RelativeLayout feedbackPopupElement) {
    this.rootView = rootView;
    this.feedbackAction1Text = feedbackAction1Text;
    this.feedbackAction2Text = feedbackAction2Text;
    this.feedbackMessageText = feedbackMessageText;
    this.feedbackPopupElement = feedbackPopupElement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the popup's root instead of parent. When attachToParent is
    // true, the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error if it is missing.
    int id;
    // Lookups run in the order action 1, action 2, message. A null result jumps to the throw with
    // id naming that view. For example, if the message text alone is missing, the error names
    // feedback_message_text.
    missingId: {
      id = R.id.feedback_action1_text;
      AnyButton feedbackAction1Text = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAction1Text == null) {
        break missingId;
      }

      id = R.id.feedback_action2_text;
      AnyButton feedbackAction2Text = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAction2Text == null) {
        break missingId;
      }

      id = R.id.feedback_message_text;
      AnyTextView feedbackMessageText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessageText == null) {
        break missingId;
      }

      // The popup element is the root itself, cast after the child lookups, so
      // feedbackPopupElement and rootView refer to the same view. A non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout feedbackPopupElement = (RelativeLayout) rootView;

      return new FeedbackLayoutBinding((RelativeLayout) rootView, feedbackAction1Text,
          feedbackAction2Text, feedbackMessageText, feedbackPopupElement);
    }
    // getResourceName gives the full resource name of the failed id, which makes the message
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
