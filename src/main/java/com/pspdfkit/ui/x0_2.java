/*
 * Host contract that combines PDF view and vj callbacks with access to the fragment and its
 * helpers, a page index getter and setter, and loading from one Uri or from lists of Uris and
 * passwords.
 */
package com.pspdfkit.ui;

import android.net.Uri;

import app.pdf.config.BaseActivityConfiguration;
import ui.listener.PdfViewListener;

import com.pspdfkit.internal.vj;

import java.util.List;

public interface x0_2 extends PdfViewListener, vj.b_2, vj.c_2 {
    BaseActivityConfiguration getConfiguration();

    g_2 getDocumentCoordinator();

    com.pspdfkit.internal.ui.f_2 getImplementation();

    o_2 getPSPDFKitViews();

    int getPageIndex();

    d0_2 getPdfFragment();

    void setDocumentFromUri(Uri uri, String password);

    void setDocumentFromUris(List uris, List passwords);

    void setPageIndex(int pageIndex);
}
