/*
 * Handles the result returned to MainActivity by a launched activity. When there is no user state,
 * or the subscription is not valid, it moves the view pager to the page named by the result's
 * targetPage extra, or to the first page.
 */
package de.minetor.hd.feature.main;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.common.BaseActivity;

import app.auth.UserData;

public final class ActivityResultHandler implements ActivityResultCallback {
  public final MainActivity activity;

  public ActivityResultHandler(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(final Object o) {
    final ActivityResult result = (ActivityResult) o;
    final int defaultState = MainActivity.defaultState;

    MainActivity activity = this.activity;

    BaseActivity.LOG.trace(result, "onActivityResult: {}");

    Intent data = result.getData();

    final UserData state = activity.appState.getState();

    // A null state counts as having no valid subscription, so the page switch also runs before any
    // user data is loaded.
    if ((state != null) ? (!state.hasValidSubscription) : true) {

      int defaultPage = 0;

      // With no result intent, or an intent without a targetPage extra, the pager goes to page 0.
      int targetPage = (data != null) ? data.getIntExtra("targetPage", 0) : defaultPage;

      // switch to correct section
      activity.viewPager.setCurrentItem(targetPage);
    }
  }
}
