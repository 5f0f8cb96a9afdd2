/*
 * Draws a PlayPauseDrawable over the button's own content and animates it between a playing and a
 * stopped look. The drawable is sized to the whole view in onSizeChanged and drawn after the
 * superclass in onDraw. It is registered with this view as its callback, and verifyDrawable
 * accepts it, so its invalidations redraw the button. start and stop flip the playing flag and run
 * the drawable's animator only when the state really changes, so repeated calls do nothing.
 */
package net.sylano.judo.ui.play_button;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Extends floating action button and draws the {@link PlayPauseDrawable} inside of it.
 */
public class PlayPauseFab extends FloatingActionButton {
    private static final long PLAY_PAUSE_ANIMATION_DURATION = 200L;
    private final PlayPauseDrawable mDrawable;
    private final Paint mPaint = new Paint();
    private boolean playing = false;

    public PlayPauseFab(Context context) {
        this(context, null);
    }

    public PlayPauseFab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayPauseFab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mDrawable = new PlayPauseDrawable(context);
        // Makes this view the drawable's callback, so the drawable can ask for redraws while it
        // animates; verifyDrawable below must accept it for those requests to take effect.
        mDrawable.setCallback(this);

        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The icon spans the full view and is resized on every size change, so it stays aligned if
        // the button is scaled.
        mDrawable.setBounds(0, 0, w, h);

        // Outline providers and outline clipping exist only from Lollipop on, so older devices
        // keep the default shape.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setCustomOutlineProvider();
        }
    }

    /**
     * Set a custom Outline provider for the drawable.
     */
    private void setCustomOutlineProvider() {

        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(final View view, final Outline outline) {
                // An oval over the view's current width and height; with setClipToOutline below,
                // anything drawn outside this circle is cut off.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });

        setClipToOutline(true);
    }

    @Override
    protected boolean verifyDrawable(final Drawable who) {
        // View only accepts invalidations from drawables it knows, so without this check the
        // animated icon would not repaint.
        return who == mDrawable || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super so the icon sits on top of the button's background and image.
        mDrawable.draw(canvas);
    }

    /**
     * Animate the drawable into the playing state.
     */
    public void start() {
        // Returning early keeps a second start from restarting the animation.
        if (playing) {
            return;
        }

        playing = true;
        // A fresh animator towards the playing state is taken on each call and run for 200 ms with
        // a decelerating curve.
        Animator iconAnimator = mDrawable.getAnimator(true);
        iconAnimator.setInterpolator(new DecelerateInterpolator());
        iconAnimator.setDuration(PLAY_PAUSE_ANIMATION_DURATION);
        iconAnimator.start();
    }

    /**
     * Animate the drawable into the stopped state.
     */
    public void stop() {
        if (!playing) {
            return;
        }

        playing = false;
        Animator iconAnimator = mDrawable.getAnimator(false);
        iconAnimator.setInterpolator(new DecelerateInterpolator());
        iconAnimator.setDuration(PLAY_PAUSE_ANIMATION_DURATION);
        iconAnimator.start();
    }

    public boolean isPlaying() {
        return playing;
    }
}
