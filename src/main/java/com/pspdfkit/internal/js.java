package com.pspdfkit.internal;

import android.content.Context;
import android.content.Intent;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.backend.model.article_archive.Media;
import de.minetor.hd.common.events.NavigationEvents;
import de.minetor.hd.common.ui.Notification;
import de.minetor.hd.feature.PaidContentDelegate;
import de.minetor.hd.feature.gallery.ImageGalleryActivity;
import de.minetor.hd.feature.video.VideoActivity;

/**
 * The app's own media opener (filed under this name by the shrinker): once the subscription check
 * is done, opens the image gallery or the video screen for the media, or the subscription screen.
 */
public final class js implements PaidContentDelegate.StatusCallback {

    public final PaidContentDelegate delegate;

    public final NavigationEvents.OnShowMedia showMedia;

    public js(final PaidContentDelegate delegate, final NavigationEvents.OnShowMedia showMedia) {
        this.delegate = delegate;
        this.showMedia = showMedia;
    }

    /**
     * Media needs only the general subscription. A media id missing from the model, or a media
     * type other than IMAGE, GALLERY and VIDEO, shows the connection error whatever the
     * subscription state.
     */
    @Override
    public void onResult(final boolean hasSubscription, final boolean subscriptionError) {
        final Context context = delegate.context;
        final Media media = delegate.modelManager.getMediaForId(showMedia.mediaId);
        Intent intent = null;
        // A null type is treated like an unknown one.
        if (media != null && media.type != null) {
            switch (media.type) {
                case "IMAGE":
                case "GALLERY":
                    intent = new Intent(context, ImageGalleryActivity.class);
                    break;
                case "VIDEO":
                    intent = new Intent(context, VideoActivity.class);
                    break;
                default:
                    break;
            }
        }
        // A null intent covers both a missing media and an unsupported type. It is checked before
        // the subscription, so the error wins.
        if (intent == null) {
            Notification.show(delegate.container, R.string.error_connection);
        } else if (!hasSubscription) {
            delegate.startSubscriptionActivity();
        } else {
            intent.putExtra("EXTRA_SECTION_GROUP_INDEX", showMedia.sectionGroupIndex);
            // media cannot be null here, because the intent is only set inside the media check.
            intent.putExtra("EXTRA_MEDIA_ID", media.id);
            context.startActivity(intent);
        }
    }
}
