/*
 * Callback that receives a thumbnail bar host and its new page number.
 */
package com.pspdfkit.ui;

import app.pagegrid.ThumbnailBarHost;

public interface t0_2 {
    void onPageChanged(ThumbnailBarHost thumbContainer, int page);
}
