// Stand-in for PSPDFKit (com.pspdfkit.internal.da): fragment helpers of the viewer.
package com.pspdfkit.internal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class da {
    private da() {
    }

    /** Removes the fragment from the manager at once. */
    public static void a(FragmentManager fragmentManager, Fragment fragment) {
        fragmentManager.beginTransaction().remove(fragment).commitNow();
    }
}
