/*
 * Covers the section page's media taps for a subscribed user. Before each test MainActivity is
 * started and MainPage.subscribe puts it in the subscribed state. tap() then calls the first
 * section's navigation bridge with an openMedia JSON and returns the Intent the gate started. The
 * tests build the opened ImageGalleryActivity or VideoActivity from that Intent and drive time
 * through the main looper. idle() runs pending work, and idleFor moves the clock on for the label
 * timer and the video's end. Tracking is read from a MainScreenTest.Tracked registered on the main
 * screen's event bus.
 */
package de.minetor.hd.feature.gallery;

import static de.minetor.hd.feature.main.MainScreenTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.minetor.hd.ContentServerRule;
import de.minetor.hd.feature.article.MainPage;
import de.minetor.hd.feature.main.MainActivity;
import de.minetor.hd.feature.main.MainScreenTest;
import de.minetor.hd.feature.video.VideoActivity;
import de.minetor.hd.webview.interfaces.NavigationManager;

/**
 * After the start has loaded the sample issue, a subscriber's taps on a gallery, an image and a video in the
 * section page go through the gate and open the gallery (pages through the sample images with their labels, which
 * fade; each page tracked) and the video screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryAndVideoTest {

    @Rule
    public final ContentServerRule content = new ContentServerRule();

    private MainActivity main;

    @Before
    public void start() throws Exception {
        main = MainScreenTest.startMain(null);
        MainPage.subscribe(main);
    }

    @Test
    public void galleryPagesThroughTheImagesWithFadingLabelsAndTracksEachPage() throws Exception {
        final Intent opened = tap("politik-gallery", "GALLERY");
        assertEquals(ImageGalleryActivity.class.getName(), opened.getComponent().getClassName());
        final MainScreenTest.Tracked tracked = new MainScreenTest.Tracked();
        // Registering before the gallery is built catches the tracking event for the first page
        // too.
        main.eventBus.register(tracked);
        final ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, opened).setup().get();
        idle();
        assertFalse(gallery.isFinishing());
        assertEquals(3, gallery.imagePager.getAdapter().getCount());
        assertEquals("1/3", gallery.imageCounterText.getText().toString());
        assertEquals("Bild 1", gallery.imageCaptionText.getText().toString());
        assertEquals("Foto: Stand-in 1", gallery.imageCopyrightText.getText().toString());
        assertEquals("the gallery's showing is tracked", List.of("e-gal"), tracked.titles);

        // the labels stay three seconds, then fade out over one; a tap fades them in again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        // 4100 ms covers the 3000 ms wait plus the 1000 ms fade with 100 ms to spare, after which
        // the top label is GONE, not just transparent.
        assertEquals(View.GONE, gallery.labelTopLayout.getVisibility());
        final long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a tap that reaches the activity
        // through dispatchTouchEvent.
        gallery.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        gallery.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        // One second lets the fade-in finish, so the alpha is back at 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, gallery.labelTopLayout.getVisibility());
        assertEquals(1f, gallery.labelTopLayout.getAlpha(), 0.01f);

        // Switching without animation changes the page at once; each page shown adds another
        // "e-gal" entry, giving two after the second page.
        gallery.imagePager.setCurrentItem(1, false);
        idle();
        assertEquals("2/3", gallery.imageCounterText.getText().toString());
        assertEquals("Bild 2", gallery.imageCaptionText.getText().toString());
        assertEquals("Foto: Stand-in 2", gallery.imageCopyrightText.getText().toString());
        assertEquals(List.of("e-gal", "e-gal"), tracked.titles);

        // the page left behind is found by its position, not by its index among the pager's children
        final View second = gallery.imagePager.findViewWithTag(1);
        // A lowered alpha on the page being left shows whether leaving it restores full opacity.
        second.setAlpha(0.5f);
        gallery.imagePager.setCurrentItem(2, false);
        idle();
        assertEquals("3/3", gallery.imageCounterText.getText().toString());
        // A delta of 0 demands exactly 1.
        assertEquals(1f, second.getAlpha(), 0f);
    }

    @Test
    public void anImageOpensTheGalleryWithThatImage() throws Exception {
        // An image id opens the same gallery with that image alone, so the counter reads "1/1" and
        // the caption is the second image's.
        final Intent opened = tap("politik-img-2", "IMAGE");
        assertEquals(ImageGalleryActivity.class.getName(), opened.getComponent().getClassName());
        final ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, opened).setup().get();
        idle();
        assertEquals("1/1", gallery.imageCounterText.getText().toString());
        assertEquals("Bild 2", gallery.imageCaptionText.getText().toString());
    }

    @Test
    public void aVideoIdDoesNotOpenTheGallery() {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageGalleryActivity.class);
        intent.putExtra("EXTRA_MEDIA_ID", "politik-video");
        // Only create() is run, so isFinishing being true shows that the gallery turns down a
        // video id while it is being created.
        final ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, intent).create().get();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void videoScreenOpensAndPlaysTheResolution() throws Exception {
        final Intent opened = tap("politik-video", "VIDEO");
        assertEquals(VideoActivity.class.getName(), opened.getComponent().getClassName());
        final VideoActivity video = Robolectric.buildActivity(VideoActivity.class, opened).setup().get();
        idle();
        assertFalse(video.isFinishing());
        // The spinner stays visible until the player reports ready.
        assertEquals(View.VISIBLE, video.binding.videoProgressbar.getVisibility());
        // a player for the sample's resolution, one second long, ready at once
        final android.net.Uri uri = android.net.Uri.parse("http://127.0.0.1:9/media/politik.mp4");
        // The shadow player plays only sources it has info for, so this URI must equal the one the
        // screen opens. MediaInfo(1000, 0) gives a 1000 ms video with no preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(video, uri),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        // the view's surface comes: the player opens the video, it gets ready (the spinner goes) and plays
        video.binding.videoVideoview.getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new android.graphics.SurfaceTexture(0), 640, 360);
        // Idling lets the player prepare and start, which hides the spinner.
        idle();
        assertEquals(View.GONE, video.binding.videoProgressbar.getVisibility());
        assertTrue(video.binding.videoVideoview.isPlaying());
        // played to the end: the screen closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(video.isFinishing());
    }

    /** The section page's openMedia call, as Politik's page (the first) makes it; the Activity the gate starts. */
    private Intent tap(final String mediaId, final String type) throws InterruptedException {
        // bridge(main, 0, ...) takes section group 0's bridge. The JSON is built by concatenation,
        // so ids and types with quotes would break it.
        MainPage.<NavigationManager>bridge(main, 0, "androidNavigationManager")
                .openMedia("{\"mediaId\":\"" + mediaId + "\",\"type\":\"" + type + "\"}");
        return MainPage.nextStarted(main);
    }
}
