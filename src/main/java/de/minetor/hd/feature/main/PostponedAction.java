/*
 * Runnable that performs one of two deferred MainActivity actions, chosen by mode. Mode 0 shows a
 * one-time snackbar about an invalid subscription, whose action opens the subscription screen for
 * the current page. Any other mode returns the view pager to its first page, and skips the call if
 * the pager is already there.
 */
package de.minetor.hd.feature.main;

import de.minetor.hd.R;

import app.ui.common.BaseActivity;
import app.ui.common.Snackbars;

import app.auth.UserData;

/**
 * Runs one of the {@link MainActivity} actions, selected by {@code mode}.
 */
public final class PostponedAction implements Runnable {
  public final int mode;

  public final MainActivity activity;

  public PostponedAction(final MainActivity activity, final int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      default: {
        final MainActivity c = this.activity;
        final int defaultState = MainActivity.defaultState;

        // go to first page
        if (c.viewPager.getCurrentItem() != 0) {
          c.viewPager.setCurrentItem(0);
        }

        break;
      }
      case 0:
        final MainActivity activity2 = this.activity;

        final UserData state = activity2.appState.getState();

        // displayedSubMessage limits the notice to once per activity instance. state is used
        // without a null check, so mode 0 expects user state to be present.
        if (!activity2.displayedSubMessage && !state.hasValidSubscription) {
          BaseActivity.LOG.info("Showing subscription state notification.");

          activity2.displayedSubMessage = true;

          String text = activity2.getString(R.string.not_valid_subscription_notification);

          // The snackbar action labelled Angebote runs CurrentPageClickListener, which reads the
          // current page when it is tapped, not when the snackbar is shown.
          Snackbars.show(activity2.coordinatorLayoutView, text, "Angebote", 1, new CurrentPageClickListener(activity2), null);
        } else {
          BaseActivity.LOG.info("Not showing subscription state notification.");
        }

        break;
    }
  }
}
