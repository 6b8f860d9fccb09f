/*
 * Plays one video chosen by a media id in the launching Intent. The id is looked up through the
 * app component. The Activity finishes at once when the id has no video media, no resolutions, or
 * no fitting resolution. Otherwise a VideoView streams the chosen resolution's URL. The lifecycle
 * callbacks pause it when the screen is paused and release it when the screen is destroyed.
 */
package de.minetor.hd.feature.video;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import com.raltalor.axelspringer.tablet.welt.databinding.ActivityVideoBinding;

import de.minetor.hd.AppComponent;
import de.minetor.hd.ApplicationWeltHD;
import de.minetor.hd.backend.model.article_archive.Media;
import de.minetor.hd.backend.model.article_archive.media.MediaVideo;
import de.minetor.hd.backend.model.article_archive.media.Resolution;
import de.minetor.hd.common.Utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Plays the video of the media given by the EXTRA_MEDIA_ID extra, in the resolution that best
 * fits the screen, with the platform's media controls; the spinner shows until the video is ready
 * and the screen closes when it has played to the end.
 */
public final class VideoActivity extends AppCompatActivity {
    public static final int defaultValue = 0;
    private static final Logger LOG = LoggerFactory.getLogger(VideoActivity.class);

    public ActivityVideoBinding binding;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before any early finish, so the lifecycle methods below find it set.
        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final String mediaId = getIntent().getStringExtra("EXTRA_MEDIA_ID");
        final AppComponent component = (AppComponent) ((ApplicationWeltHD) getApplication()).component();
        final Media media = component.mediaLookup().getMediaById(mediaId);
        // instanceof is false for null, so an unknown id, a non-video media item, and a video with
        // a null or empty resolution list all end here.
        if (!(media instanceof MediaVideo) || ((MediaVideo) media).resolutions == null
                || ((MediaVideo) media).resolutions.isEmpty()) {
            LOG.warn("No video with id '{}', finishing", mediaId);
            finish();
            return;
        }
        // The helper may still find no fit and return null; that case is handled just below.
        final Resolution resolution = Utils.Media.getBestMatchResolution(this, ((MediaVideo) media).resolutions);
        if (resolution == null) {
            LOG.warn("No video resolution for id '{}', finishing", mediaId);
            finish();
            return;
        }

        binding.videoVideoview.setMediaController(new MediaController(this));
        // The spinner hides once the player has buffered enough to start.
        binding.videoVideoview.setOnPreparedListener(player -> binding.videoProgressbar.setVisibility(View.GONE));
        // Playing to the end closes the screen.
        binding.videoVideoview.setOnCompletionListener(player -> finish());
        binding.videoVideoview.setVideoPath(resolution.url);
        binding.videoVideoview.start();
    }

    @Override
    public void onPause() {
        if (binding != null) {
            // Only pauses; playback can resume from the same position.
            binding.videoVideoview.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            // Releases the player; the view cannot play again after this.
            binding.videoVideoview.stopPlayback();
        }
        super.onDestroy();
    }
}
