package com.pspdfkit.internal;

import android.content.Context;
import android.content.Intent;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.root.PdfFileInfo;
import de.minetor.hd.common.ui.Notification;
import de.minetor.hd.feature.PaidContentDelegate;
import de.minetor.hd.feature.epaper.EpaperLauncherActivity;

/**
 * The app's own e-paper opener (filed under this name by the shrinker): once the subscription
 * check is done, opens the e-paper launcher for the PDF, or the subscription screen.
 */
public final class gu implements PaidContentDelegate.StatusCallback {

    public final PaidContentDelegate delegate;

    public final PdfFileInfo pdfFileInfo;

    public gu(final PaidContentDelegate delegate, final PdfFileInfo pdfFileInfo) {
        this.delegate = delegate;
        this.pdfFileInfo = pdfFileInfo;
    }

    /**
     * The second flag is the e-paper subscription (its twin in CallbackDispatcher reads it so):
     * the e-paper needs both subscriptions. Without an e-paper in the root the connection error
     * is shown.
     */
    @Override
    public void onResult(final boolean hasSubscription, final boolean subscriptionError) {
        final Root root = delegate.modelManager.getRoot();
        // The root is checked first, so a missing e-paper shows the connection error even to a
        // subscriber.
        if (root == null || root.getEpapers() == null || root.getEpapers().isEmpty()) {
            Notification.show(delegate.container, R.string.error_connection);
            return;
        }
        // If either flag is false, the user goes to the subscription screen.
        if (!hasSubscription || !subscriptionError) {
            delegate.startSubscriptionActivity();
            return;
        }
        final Context context = delegate.context;
        final Intent intent = new Intent(context, EpaperLauncherActivity.class);
        // The key is a plain string, so it has to stay the same as the key the launcher reads.
        intent.putExtra("de.minetor.hd.feature.epaper.EXTRA_PDF_INFO", pdfFileInfo);
        context.startActivity(intent);
    }
}
