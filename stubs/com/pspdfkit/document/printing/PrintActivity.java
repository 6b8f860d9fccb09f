// Stand-in for PSPDFKit (com.pspdfkit.document.printing.PrintActivity): the screen that hosts the print dialog; the plain renderer prints nothing.
package com.pspdfkit.document.printing;

import android.app.Activity;

public class PrintActivity extends Activity {
}
