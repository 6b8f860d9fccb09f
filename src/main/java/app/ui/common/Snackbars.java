/*
 * Static helpers that build a MessageBar inside the nearest suitable parent layout and hand it to
 * a shared scheduler. current keeps the bar shown last, so dismiss can close it later. The show
 * method maps an alignment to a duration, finds the anchor layout, inflates the content, and sets
 * up the optional action and callback. It then works out an accessibility-aware timeout and
 * updates or queues a record inside one synchronized block.
 */
package app.ui.common;

import com.raltalor.axelspringer.tablet.welt.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.share.SnackbarListener;

import bar.BarRecord;
import bar.ClickDispatcher;
import bar.ManagerCallback;
import bar.MessageBar;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;

import logging.Logger;
import logging.LoggerFactory;

import utils.AlignmentUtils;

public abstract class Snackbars {
    public static final Logger logger;

    public static MessageBar current;

    /**
     * Does nothing unless the last shown bar is still active. It then dismisses with event code 3.
     */
    public static void dismiss() {
        logger.log("Dismiss snackbar");
        if (current != null && current.isActive()) {
            current.dismissWithEvent(3);
        }
    }

    /**
     * A null viewGroup is ignored. The text has no action, and alignment 1 is passed on.
     */
    public static void showText(ViewGroup viewGroup, int descriptionRes) {
        if (viewGroup != null) {
            show(viewGroup, viewGroup.getContext().getString(descriptionRes), null, 1, null, null);
        }
    }

    /**
     * viewGroup must not be null, because its context is read at once to resolve both strings.
     */
    public static void showTextWithAction(ViewGroup viewGroup, int descriptionRes, int actionRes, int decision, View.OnClickListener onClickListener) {
        show(viewGroup, viewGroup.getContext().getString(descriptionRes), viewGroup.getContext().getString(actionRes), decision, onClickListener, null);
    }

    public static void show(ViewGroup viewGroup, String description, String actionText, int alignment, View.OnClickListener onClickListener, SnackbarListener snackbarReferenceListener) {
        logger.logValue(description, "Snackbar: {}");

        // AlignmentUtils.ordinal picks the duration: 0 for ordinal 0, -1 for ordinal 1, and -2 for
        // any other ordinal.
        int alignmentDuration = -2;
        switch(AlignmentUtils.ordinal(alignment)) {
            case 0:
                alignmentDuration = -0;
                break;
            case 1:
                alignmentDuration = -1;
                break;
            default:
                break;
        }
        int timeout = -2;

        ViewGroup anchor = null;
        int[] styleAttrs = MessageBar.STYLE_ATTRS;
        // Walks up the parents: a CoordinatorLayout wins at once, a FrameLayout with id android.R.id.content
        // ends the walk, and any other FrameLayout is remembered while the walk continues, so the
        // outermost one is used.
        for(View target = viewGroup; target != null; target = target.getParent()  instanceof View ? (View)target.getParent() : null) {
            if(target instanceof CoordinatorLayout) {
                anchor = (ViewGroup)target;
                break;
            }

            if(target instanceof FrameLayout) {
                if(target.getId() == android.R.id.content) {
                    anchor = (ViewGroup)target;
                    break;
                }

                anchor = (ViewGroup)target;
            }
        }

        // When no CoordinatorLayout or FrameLayout is found up the tree, show throws instead of
        // adding the bar.
        if(anchor == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        } else {
            Context context = anchor.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray attributes = context.obtainStyledAttributes(MessageBar.STYLE_ATTRS);
            int firstStyle = attributes.getResourceId(0, -1);
            int secondStyle = attributes.getResourceId(1, -1);
            attributes.recycle();
            // The material snackbar layout is used only when both themed style attributes resolve.
            // If either is missing (-1), the design layout is used instead.
            SnackbarContentLayout content = (SnackbarContentLayout)inflater.inflate(firstStyle != -1 && secondStyle != -1?com.google.android.material.R.layout.mtrl_layout_snackbar_include:com.google.android.material.R.layout.design_layout_snackbar_include, anchor, false);
            MessageBar snackbar = new MessageBar(context, anchor, content, content);
            ((SnackbarContentLayout)snackbar.barView.getChildAt(0)).getMessageView().setText(description);
            snackbar.duration = alignmentDuration;
            Button actionView = ((SnackbarContentLayout) snackbar.barView.getChildAt(0)).getActionView();
            // The action button appears only when the text is non-empty and a listener is given.
            // Otherwise it is hidden, its listener is cleared, and hasAction stays false, which
            // also affects the timeout below.
            if (!TextUtils.isEmpty(actionText) && onClickListener != null) {
                snackbar.hasAction = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                actionView.setOnClickListener(new ClickDispatcher(0, snackbar, onClickListener));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.hasAction = false;
            }

            int actionColor = viewGroup.getResources().getColor(R.color.snackbar_action_color);
            ((SnackbarContentLayout) snackbar.barView.getChildAt(0)).getActionView().setTextColor(actionColor);
            // The callbacks list is created on first use, so bars with no listener keep it null.
            if (snackbarReferenceListener != null) {
                if (snackbar.callbacks == null) {
                    snackbar.callbacks = new ArrayList<>();
                }

                snackbar.callbacks.add(snackbarReferenceListener);
            }

            // current is set before scheduling, so a dismiss call made right after this method can
            // still reach the new bar.
            Snackbars.current = snackbar;
            final com.google.firebase.messaging.s_2 instance = com.google.firebase.messaging.s_2.n();
            int duration = snackbar.duration;
            // A duration of -2 keeps timeout at -2. On API 29 and later, the accessibility manager
            // picks the timeout, with flags for icons and text (3) plus controls (4) when there is
            // an action. On older versions the raw duration is used, unless the bar has an action
            // and touch exploration is on. In that case timeout stays at -2, for example when an
            // action button is shown to a user of touch exploration.
            if (duration != -2) {
                AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
                if (Build.VERSION.SDK_INT >= 29) {
                    timeout = accessibilityManager.getRecommendedTimeoutMillis(duration, (snackbar.hasAction ? 4 : 0) | 3);
                } else if (!snackbar.hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
                    timeout = duration;
                }
            }

            // Update the shown record or queue a new one with the computed timeout
            ManagerCallback managerCallback = snackbar.managerCallback;
            // Record reads and replacements all happen inside this one synchronized block, so
            // another show call cannot interleave.
            synchronized (instance.c) {
                if (instance.q(managerCallback)) {
                    // For a record that is already current, the new duration is set, the handler's
                    // pending messages for that record are removed, and the record is passed to v
                    // again.
                    BarRecord record = (BarRecord) instance.e;
                    record.duration = timeout;
                    ((Handler) instance.d).removeCallbacksAndMessages(record);
                    instance.v((BarRecord) instance.e);
                } else {
                    BarRecord next = (BarRecord) instance.f;
                    // A queued record for the same callback only gets the new duration, so one bar
                    // is never queued twice.
                    if (next != null && managerCallback != null && next.callbackRef.get() == managerCallback) {
                        ((BarRecord) instance.f).duration = timeout;
                    } else {
                        instance.f = new BarRecord(timeout, managerCallback);
                    }
                    BarRecord currentRecord = (BarRecord) instance.e;
                    // The current slot is cleared and w is called only when there is no current
                    // record or the g check with 4 fails.
                    if (currentRecord == null || !instance.g(currentRecord, 4)) {
                        instance.e = null;
                        instance.w();
                    }
                }
            }
        }
    }
    
    static {
        // Created once when the class loads, before any dismiss or show call can log.
        logger = LoggerFactory.getLogger(Snackbars.class);
    }
}
