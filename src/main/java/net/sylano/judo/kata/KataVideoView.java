/*
 * Adds play and pause notifications to the platform video view. Each override first runs the
 * normal playback step and then tells the registered listener, if there is one. Only one listener
 * is kept: setting a new one replaces the old, and passing null stops the callbacks.
 */
package net.sylano.judo.kata;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that tells its listener when playback starts and when it pauses.
 */
public class KataVideoView extends VideoView {

    public interface PlayPauseListener {
        void onPlay();

        void onPause();
    }

    private PlayPauseListener mListener;

    public KataVideoView(Context context) {
        super(context);
    }

    public KataVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KataVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayPauseListener(PlayPauseListener listener) {
        mListener = listener;
    }

    @Override
    public void start() {
        // The listener is told only after super.start() returns, so onPlay runs once playback has
        // been asked for.
        super.start();
        if (mListener != null) {
            mListener.onPlay();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (mListener != null) {
            mListener.onPause();
        }
    }
}
