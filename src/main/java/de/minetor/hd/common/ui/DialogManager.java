package de.minetor.hd.common.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import com.raltalor.axelspringer.tablet.welt.R;

/**
 * Sizes the large dialogs once they are shown: on tablets they fill the window, elsewhere they
 * take 80% of the visible frame of the Activity.
 */
public final class DialogManager {

    private DialogManager() {
    }

    public static void adjustLargeSizeDialog(final Context context, final Dialog dialog) {
        // isTablet comes from a resource bool, so it follows the resource configuration, not the
        // screen measured here.
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            final WindowManager.LayoutParams attrs = new WindowManager.LayoutParams();
            // copyFrom keeps the window's other attributes, such as gravity and flags, so only the
            // size changes.
            attrs.copyFrom(dialog.getWindow().getAttributes());
            attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
            attrs.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(attrs);
        } else {
            final Rect outRect = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
            // A visible frame of 1080x1920 gives a dialog of 864x1536. The cast truncates
            // fractions.
            dialog.getWindow().setLayout((int) (outRect.width() * 0.8f), (int) (outRect.height() * 0.8f));
        }
    }
}
