/*
 * Handles a click in the legal dialog by opening the terms-of-use page in an HTML dialog, unless
 * the device is offline. It reads the dialog's network status, context and event bus, and posts a
 * tracking event before the page opens. Any kind other than 2 falls to the default branch and the
 * click is ignored.
 */
package com.pspdfkit.internal.ui.dialog.signatures;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.common.events.TrackingEvents;
import de.minetor.hd.common.ui.Dialogs;
import de.minetor.hd.common.ui.LegalDialog;

/**
 * Click listener of the legal information dialog (app code that R8 placed under this package);
 * kind 2 opens the terms of use.
 */
public final class v_2 implements View.OnClickListener {

    public final LegalDialog legalDialog;

    public final int kind;

    public v_2(LegalDialog legalDialog, int kind) {
        this.legalDialog = legalDialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                // When offline, a long toast is the only result: the early return skips both the
                // tracking event and the dialog, so no page load is tried.
                if (legalDialog.networkStatus.isOffline()) {
                    Toast.makeText(legalDialog.context, R.string.internet_access_needed_for_webpage, Toast.LENGTH_LONG).show();
                    return;
                }
                // The tracking event is posted before the dialog is shown, so it goes out even if
                // showing the page fails later.
                legalDialog.eventBus.post(new TrackingEvents.TrackOnNative(legalDialog.context.getString(R.string.terms_of_use_app_navigation)));
                Dialogs.showHtmlDialog(legalDialog.context, legalDialog.context.getString(R.string.terms_of_use),
                        Uri.parse("https://www.publisher.example/services/terms.html"));
                break;
            default:
                break;
        }
    }
}
