// Stand-in for PSPDFKit (com.pspdfkit.ui.search.PdfSearchViewLazy): the search view made on first use.
package com.pspdfkit.ui.search;

public class PdfSearchViewLazy {
    public static int c;
}
