package bar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.share.SnackbarListener;

import com.google.android.material.snackbar.ContentViewCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A message bar at the bottom of its parent (Snackbars builds it): barView holds the content
 * view; the bar manager (com.google.firebase.messaging.s_2) shows and dismisses it through
 * managerCallback.
 */
public final class MessageBar {
    /** The two style attributes whose presence selects the newer bar layout. */
    public static final int[] STYLE_ATTRS = {
            com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle};

    public final Context context;
    public final ViewGroup parent;
    public final FrameLayout barView;
    public final ContentViewCallback contentViewCallback;
    public final AccessibilityManager accessibilityManager;
    public final ManagerCallback managerCallback;
    public int duration;
    public boolean hasAction;
    public List<SnackbarListener> callbacks;

    public MessageBar(final Context context, final ViewGroup parent, final View content, final ContentViewCallback contentViewCallback) {
        this.context = context;
        this.parent = parent;
        this.contentViewCallback = contentViewCallback;
        // The content sits in a frame with the snackbar background colour. barView is what is
        // added to and removed from the parent.
        this.barView = new FrameLayout(context);
        this.barView.setBackgroundColor(context.getResources().getColor(
                com.google.android.material.R.color.design_snackbar_background_color));
        this.barView.addView(content);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // The manager identifies this bar by this callback, so it must stay the same object for
        // the bar's whole life.
        this.managerCallback = new ManagerCallback(this);
    }

    /** Shown or waiting to be shown. */
    public boolean isActive() {
        return com.google.firebase.messaging.s_2.n().isCurrentOrNext(managerCallback);
    }

    public void dismissWithEvent(final int event) {
        // Goes through the manager. The bar is taken away when the manager calls
        // managerCallback.dismiss.
        com.google.firebase.messaging.s_2.n().dismiss(managerCallback, event);
    }

    /** Puts the bar at the bottom of its parent; the manager starts its timeout. */
    void showView() {
        final ViewGroup.LayoutParams params;
        // A CoordinatorLayout gets its own layout params. Any other parent gets FrameLayout
        // params. Both anchor the bar at the bottom.
        if (parent instanceof CoordinatorLayout) {
            final CoordinatorLayout.LayoutParams coordinatorParams = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            coordinatorParams.gravity = Gravity.BOTTOM;
            params = coordinatorParams;
        } else {
            params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        }
        parent.addView(barView, params);
        // The manager is told only after the view is attached.
        com.google.firebase.messaging.s_2.n().onShown(managerCallback);
        if (callbacks != null) {
            // Listeners run from last to first, so one may remove itself from callbacks during the
            // loop without others being skipped.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                callbacks.get(i).onShown(this);
            }
        }
    }

    /** Takes the bar away; the manager shows the next one. */
    void hideView(final int event) {
        // The view is detached before the manager is told, and the listeners hear of it last.
        parent.removeView(barView);
        com.google.firebase.messaging.s_2.n().onDismissed(managerCallback);
        if (callbacks != null) {
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                callbacks.get(i).onDismissed(this, event);
            }
        }
    }
}
