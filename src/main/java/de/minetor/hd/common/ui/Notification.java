/*
 * Shows app-wide Snackbar messages through static helpers and remembers the last one so it can be
 * dismissed later. Every show overload resolves string resources against the parent's context and
 * ends in the six-argument show. That method maps Duration to a Snackbar length, sets an optional
 * action with white text, and replaces the stored snackbar.
 */
package de.minetor.hd.common.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import de.eltetro.payment.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("WeakerAccess")
public final class Notification {
    public static final Logger logger = LoggerFactory.getLogger(Notification.class);

    /**
     * Holds only the most recent snackbar; each show() overwrites it, so dismiss() reaches only
     * that one.
     */
    public static Snackbar snackbar;

    public static void dismiss() {
        logger.info("Dismiss snackbar");
        // Does nothing when no snackbar has been shown yet or the last one has already left the
        // screen.
        if (snackbar != null && snackbar.isShownOrQueued()) {
            snackbar.dismiss();
        }
    }

    public static void show(final ViewGroup parent, @StringRes int id) {
        // Only this overload tolerates a null parent, by showing nothing; the others dereference
        // it.
        if (parent != null) {
            show(parent, parent.getContext().getString(id));
        }
    }

    public static void show(final ViewGroup parent, CharSequence message) {
        // Null button text and a null listener mean no action button appears.
        show(parent, message, null, Duration.LENGTH_LONG, null, null);
    }

    public static void show(final ViewGroup parent, @StringRes int id, BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        show(parent, parent.getContext().getString(id), null, Duration.LENGTH_LONG, null, callback);
    }

    public static void show(final ViewGroup parent, @StringRes int id, Duration duration) {
        show(parent, parent.getContext().getString(id), null, duration, null, null);
    }

    public static void show(final ViewGroup parent,
                            @StringRes int id,
                            @StringRes int buttonTextId,
                            View.OnClickListener listener) {
        show(parent, id, buttonTextId, Duration.LENGTH_LONG, listener);
    }

    public static void show(final ViewGroup parent, CharSequence message,
                            CharSequence buttonTextId, Duration duration,
                            View.OnClickListener listener,
                            BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        logger.info("Snackbar: {}", message);
        // LENGTH_LONG and LENGTH_SHORT map to the matching Snackbar constants; any other value,
        // including null, gives an indefinite snackbar.
        snackbar = Snackbar.make(parent, message,
                duration == Duration.LENGTH_LONG ? Snackbar.LENGTH_LONG :
                        (duration == Duration.LENGTH_SHORT ? Snackbar.LENGTH_SHORT :
                                Snackbar.LENGTH_INDEFINITE))
                .setAction(buttonTextId, listener)
                .setActionTextColor(parent.getResources().getColor(R.color.white))
                .addCallback(callback);
        snackbar.show();
    }

    public static void show(final ViewGroup parent, @StringRes int id,
                            @StringRes int buttonTextId, Duration duration,
                            View.OnClickListener listener) {
        show(parent, parent.getContext().getString(id),
                parent.getContext().getString(buttonTextId),
                duration, listener, null);
    }

    /**
     * Each constant carries a millisecond value, with -1 for the indefinite case; the mapping in
     * show() compares the constants themselves and does not read these values.
     */
    public enum Duration {
        LENGTH_LONG(8000),
        LENGTH_SHORT(4000),
        LENGTH_INDEFINITE(-1);

        public final long durationMillis;

        Duration(long durationMillis) {
            this.durationMillis = durationMillis;
        }

        public long getDuration() {
            return durationMillis;
        }
    }
}
