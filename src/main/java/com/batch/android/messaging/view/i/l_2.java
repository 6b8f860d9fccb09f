package com.batch.android.messaging.view.i;

import android.view.View;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.common.events.TrackingEvents;
import de.minetor.hd.common.ui.Dialogs;
import de.minetor.hd.common.ui.LegalDialog;

/**
 * Click listener of the legal information dialog (app code that R8 placed under this package);
 * kind 6 opens the licences.
 */
public final class l_2 implements View.OnClickListener {

    public final LegalDialog legalDialog;

    public final int kind;

    public l_2(LegalDialog legalDialog, int kind) {
        this.legalDialog = legalDialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6:
                legalDialog.eventBus.post(new TrackingEvents.TrackOnNative(legalDialog.context.getString(R.string.on_native_licenses)));
                Dialogs.showLicensesDialog(legalDialog.context);
                break;
            default:
                break;
        }
    }
}
