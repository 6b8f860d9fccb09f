/*
 * Plays one video on a TextureView through a MediaPlayer. c() opens the player and d() releases
 * it, and c() does nothing until both the URI in h and the surface in f are set. The public
 * controls start, pause and seekTo always record what was asked (e, or q for a seek), but touch
 * the player only when isInPlaybackState says it is past preparing. Each listener installed on the
 * player is built with this view, so they all work on the same fields, and an attached
 * MediaController drives playback back through the MediaPlayerControl methods.
 */
package com.raltalor.android.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.MediaController;

import java.io.IOException;

import app.video.VideoBufferingListener;
import app.video.VideoCompletionListener;
import app.video.VideoErrorListener;
import app.video.VideoInfoListener;
import app.video.VideoPreparedListener;
import app.video.VideoSizeChangedListener;
import app.video.VideoSurfaceListener;

/**
 * A video view drawn on a TextureView (renamed library view; written from its callers): plays one
 * video through a MediaPlayer once its surface exists, with an optional MediaController.
 * d is the current state and e the state asked for: -1 error, 0 idle, 1 preparing, 2 prepared,
 * 3 playing, 4 paused, 5 played to the end.
 */
public class TextureVideoView extends TextureView implements MediaController.MediaPlayerControl {
    /**
     * These are the values stored in d and e; isInPlaybackState treats -1, 0 and 1 as states in
     * which the player must not be called.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    /** Current state. */
    public int d;
    /** State asked for. */
    public int e;
    /** The surface over the texture, while it exists. */
    public Surface f;
    /** The player, while a video is open. */
    public MediaPlayer g;
    /** The video. */
    public Uri h;
    /** Video width and height, 0 until known. */
    public int i;
    public int j;
    public MediaController k;
    public MediaPlayer.OnCompletionListener l;
    public MediaPlayer.OnPreparedListener m;
    /** Buffered percentage. */
    public int n;
    public MediaPlayer.OnErrorListener o;
    public MediaPlayer.OnInfoListener p;
    /** Position to seek to once prepared. */
    public int q;
    /** Whether pausing, seeking back and seeking forward are possible. */
    public boolean r;
    public boolean s;
    public boolean t;

    public TextureVideoView(final Context context) {
        super(context);
        init();
    }

    public TextureVideoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Width and height start at 0 so onMeasure falls back to getDefaultSize until the video size
     * is known; focus is requested so the view can take touches and keys.
     */
    private void init() {
        i = 0;
        j = 0;
        setSurfaceTextureListener(new VideoSurfaceListener(this));
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        d = STATE_IDLE;
        e = STATE_IDLE;
    }

    public void setVideoURI(final Uri uri) {
        h = uri;
        // A new video drops any seek still pending from the previous one.
        q = 0;
        // Opens the new video at once only if the surface already exists; otherwise c() returns
        // without doing anything.
        c();
        requestLayout();
        invalidate();
    }

    public void setVideoPath(final String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setMediaController(final MediaController controller) {
        // The old controller is hidden first so it does not stay on screen after it is replaced.
        if (k != null) {
            k.hide();
        }
        k = controller;
        attachMediaController();
    }

    public void setOnCompletionListener(final MediaPlayer.OnCompletionListener listener) {
        l = listener;
    }

    public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
        m = listener;
    }

    public void setOnErrorListener(final MediaPlayer.OnErrorListener listener) {
        o = listener;
    }

    public void setOnInfoListener(final MediaPlayer.OnInfoListener listener) {
        p = listener;
    }

    /** Opens the video once both the video and the surface are there. */
    public void c() {
        // Neither a video nor a surface alone is enough, so this returns quietly and is safe to
        // call from either side.
        if (h == null || f == null) {
            return;
        }
        // Passing false releases any earlier player but keeps the requested state in e, so a start
        // asked for before reopening still stands.
        d(false);
        try {
            g = new MediaPlayer();
            g.setOnPreparedListener(new VideoPreparedListener(this));
            g.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));
            g.setOnCompletionListener(new VideoCompletionListener(this));
            g.setOnErrorListener(new VideoErrorListener(this));
            g.setOnInfoListener(new VideoInfoListener(this));
            g.setOnBufferingUpdateListener(new VideoBufferingListener(this));
            // Resets the buffered percentage so the previous video's value is not reported for
            // this one.
            n = 0;
            g.setDataSource(getContext(), h);
            g.setSurface(f);
            g.setAudioStreamType(AudioManager.STREAM_MUSIC);
            g.setScreenOnWhilePlaying(true);
            // prepareAsync returns at once; d stays PREPARING until the player reports that it is
            // prepared.
            g.prepareAsync();
            d = STATE_PREPARING;
            // Attaching now leaves the controller disabled, because PREPARING does not count as a
            // playback state.
            attachMediaController();
        } catch (IOException | IllegalArgumentException ex) {
            // A bad URI or data source puts both the current and the requested state into error,
            // and the error listener gets MEDIA_ERROR_UNKNOWN with extra 0.
            d = STATE_ERROR;
            e = STATE_ERROR;
            if (o != null) {
                o.onError(g, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    /** Releases the player; clearTargetState also forgets the state asked for. */
    public void d(final boolean clearTargetState) {
        // With no player this does nothing, so d and e keep their values.
        if (g != null) {
            g.reset();
            g.release();
            g = null;
            d = STATE_IDLE;
            if (clearTargetState) {
                e = STATE_IDLE;
            }
        }
    }

    public void stopPlayback() {
        if (g != null) {
            // The player is stopped before d(true) resets and releases it, and the requested state
            // goes back to idle.
            g.stop();
            d(true);
        }
    }

    private void attachMediaController() {
        if (g != null && k != null) {
            k.setMediaPlayer(this);
            // The controller is anchored to the parent when the parent is a View, otherwise to
            // this view itself.
            final View anchor = getParent() instanceof View ? (View) getParent() : this;
            k.setAnchorView(anchor);
            k.setEnabled(isInPlaybackState());
        }
    }

    private boolean isInPlaybackState() {
        return g != null && d != STATE_ERROR && d != STATE_IDLE && d != STATE_PREPARING;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int width = getDefaultSize(i, widthMeasureSpec);
        int height = getDefaultSize(j, heightMeasureSpec);
        // Example: a 1920x1080 video in 1000x1000 gives 1920*1000 > 1000*1080, so the width is
        // 1000 and the height 1000*1080/1920 = 562; in 1000x400, 768000 < 1080000, so the height
        // is 400 and the width 400*1920/1080 = 711.
        if (i > 0 && j > 0) {
            // keeps the video's aspect ratio inside the space given
            final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            if (i * heightSize > widthSize * j) {
                width = widthSize;
                height = widthSize * j / i;
            } else {
                height = heightSize;
                width = heightSize * i / j;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        // Only ACTION_DOWN toggles the controller, and only when it can be used; every touch is
        // consumed because the method returns true.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isInPlaybackState() && k != null) {
            if (k.isShowing()) {
                k.hide();
            } else {
                k.show();
            }
        }
        return true;
    }

    @Override
    public void start() {
        if (isInPlaybackState()) {
            g.start();
            d = STATE_PLAYING;
        }
        // e is set in every case, so the request is kept even when the player is not ready yet.
        e = STATE_PLAYING;
    }

    @Override
    public void pause() {
        // Pausing a player that is not playing is skipped, but the paused request is still
        // recorded.
        if (isInPlaybackState() && g.isPlaying()) {
            g.pause();
            d = STATE_PAUSED;
        }
        e = STATE_PAUSED;
    }

    @Override
    public int getDuration() {
        // Before the player is prepared, the duration is -1 and the position 0.
        return isInPlaybackState() ? g.getDuration() : -1;
    }

    @Override
    public int getCurrentPosition() {
        return isInPlaybackState() ? g.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(final int msec) {
        // Before preparing has finished, the position waits in q; a seek that does happen clears
        // any older pending one.
        if (isInPlaybackState()) {
            g.seekTo(msec);
            q = 0;
        } else {
            q = msec;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && g.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // The last buffered percentage counts only while a player exists.
        return g != null ? n : 0;
    }

    @Override
    public boolean canPause() {
        // r, s and t are returned as stored; the code shown never sets them, so they stay false
        // unless assigned from outside.
        return r;
    }

    @Override
    public boolean canSeekBackward() {
        return s;
    }

    @Override
    public boolean canSeekForward() {
        return t;
    }

    @Override
    public int getAudioSessionId() {
        return g != null ? g.getAudioSessionId() : 0;
    }
}
