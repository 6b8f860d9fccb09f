/*
 * Handles item selection in a4_2 by moving the fragment to the item's page.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.a4_2;
import com.pspdfkit.internal.n8_2;

public final class t_2 implements a4_2.a_2 {
    public final d0_2 a;

    public t_2(d0_2 fragment) {
        this.a = fragment;
    }

    @Override
    public void a(a4_2 sender, n8_2 item) {
        com.pspdfkit.internal.p0_2 pageTarget = (com.pspdfkit.internal.p0_2) item;
        // The item must be a p0_2. Same-page items are ignored; otherwise setPageIndex runs
        // between beginNavigation and endNavigation.
        if (pageTarget.a != a.getPageIndex()) {
            a.beginNavigation();
            a.setPageIndex(pageTarget.a);
            a.endNavigation();
        }
    }
}
