// Stand-in for PSPDFKit (com.pspdfkit.internal.ce): keyboard helpers of the viewer.
package com.pspdfkit.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ce {
    private ce() {
    }

    /** Sets the soft input mode of the context's window; returns the mode it had, or the given one without a window. */
    public static int a(Context context, int softInputMode) {
        Activity activity = activity(context);
        if (activity == null) {
            return softInputMode;
        }
        int previous = activity.getWindow().getAttributes().softInputMode;
        activity.getWindow().setSoftInputMode(softInputMode);
        return previous;
    }

    /** Hides the keyboard shown for the view. */
    public static void b(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
