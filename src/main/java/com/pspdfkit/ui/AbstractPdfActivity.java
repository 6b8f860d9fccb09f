/*
 * Abstract Android Activity subclass that declares no members of its own.
 */
package com.pspdfkit.ui;

import android.app.Activity;

public abstract class AbstractPdfActivity extends Activity {
}
