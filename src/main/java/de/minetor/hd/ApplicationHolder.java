/*
 * Holds the given context cast to ApplicationWeltHD; another context type fails with
 * ClassCastException.
 */
package de.minetor.hd;

import android.content.Context;

public final class ApplicationHolder {
    public final ApplicationWeltHD application;

    public ApplicationHolder(final Context context) {
        application = (ApplicationWeltHD) context;
    }
}
