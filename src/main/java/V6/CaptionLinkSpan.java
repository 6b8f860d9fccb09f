package V6;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import app.ui.common.LegalDialogs;

import de.minetor.hd.feature.gallery.ImageGalleryActivity;

/**
 * A link in an image caption: a click opens its URL outside the app, or tells that no app can
 * open it.
 */
public final class CaptionLinkSpan extends ClickableSpan {
    public final ImageGalleryActivity activity;
    public final URLSpan span;

    public CaptionLinkSpan(final ImageGalleryActivity activity, final URLSpan span) {
        this.activity = activity;
        this.span = span;
    }

    @Override
    public void onClick(final View widget) {
        try {
            // ACTION_VIEW with no app to handle it throws ActivityNotFoundException. It is caught
            // here so the click shows an error instead of crashing.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(span.getURL())));
        } catch (ActivityNotFoundException e) {
            LegalDialogs.showNoBrowserError(activity);
        }
    }
}
