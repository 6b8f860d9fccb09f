/*
 * Click listener that asks MainActivity to open the subscription screen for the pager page that is
 * current when the click happens.
 */
package de.minetor.hd.feature.main;

import android.view.View;

public final class CurrentPageClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public CurrentPageClickListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    activity.openSubscription(activity.viewPager.getCurrentItem());
  }
}
