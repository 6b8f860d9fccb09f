package de.minetor.hd.feature.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.minetor.hd.ContentServer;
import de.minetor.hd.feature.article.ArticleScreenTest;
import de.minetor.hd.feature.video.VideoActivity;

/**
 * Job 7: after the start has loaded the sample issue, the Intents that the gate's dispatcher builds for a gallery and a
 * video tap open the gallery, which pages through the sample images with their labels, and the video screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryAndVideoTest {

    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = ContentServer.start();
        ArticleScreenTest.startApp();
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void galleryPagesThroughTheImagesWithTheirLabels() {
        final ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class,
                intent(ImageGalleryActivity.class, "politik-gallery")).setup().get();
        idle();
        assertFalse(gallery.isFinishing());
        assertEquals(2, gallery.imagePager.getAdapter().getCount());
        assertEquals("1/2", gallery.imageCounterText.getText().toString());
        assertEquals("Bild 1", gallery.imageCaptionText.getText().toString());
        assertEquals("Foto: Stand-in 1", gallery.imageCopyrightText.getText().toString());

        gallery.imagePager.setCurrentItem(1, false);
        idle();
        assertEquals("2/2", gallery.imageCounterText.getText().toString());
        assertEquals("Bild 2", gallery.imageCaptionText.getText().toString());
        assertEquals("Foto: Stand-in 2", gallery.imageCopyrightText.getText().toString());
    }

    @Test
    public void aVideoIdDoesNotOpenTheGallery() {
        final ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class,
                intent(ImageGalleryActivity.class, "politik-video")).create().get();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void videoScreenOpensAndPlaysTheResolution() {
        final VideoActivity video = Robolectric.buildActivity(VideoActivity.class,
                intent(VideoActivity.class, "politik-video")).setup().get();
        idle();
        assertFalse(video.isFinishing());
        assertEquals(View.VISIBLE, video.binding.videoProgressbar.getVisibility());
        assertEquals("http://127.0.0.1:9/media/politik.mp4", String.valueOf(video.binding.videoVideoview.h));
        video.binding.videoVideoview.m.onPrepared(null); // the player is ready: the spinner goes
        assertEquals(View.GONE, video.binding.videoProgressbar.getVisibility());
        video.binding.videoVideoview.l.onCompletion(null); // played to the end: the screen closes
        assertTrue(video.isFinishing());
    }

    private static Intent intent(final Class<?> screen, final String mediaId) {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("EXTRA_SECTION_GROUP_INDEX", 1); // Politik, the second section group
        intent.putExtra("EXTRA_MEDIA_ID", mediaId);
        return intent;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
