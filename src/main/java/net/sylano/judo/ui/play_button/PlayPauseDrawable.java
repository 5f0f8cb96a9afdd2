package net.sylano.judo.ui.play_button;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws a play icon, a pause icon, or a shape between the two, centred in its bounds. The icon is
 * two four-cornered shapes: the halves of the play triangle, which move to the two pause bars.
 */
public class PlayPauseDrawable extends Drawable {
    /**
     * Share of the smaller side of the bounds taken by the icon.
     */
    private static final float ICON_SIZE = 0.4f;

    /**
     * Corners (x, y) of the left shape, then of the right shape, in a unit square. The right half
     * of the triangle has its two right corners at the tip.
     */
    private static final float[] PLAY = {
            0.15f, 0f, 0.55f, 0.25f, 0.55f, 0.75f, 0.15f, 1f,
            0.55f, 0.25f, 0.95f, 0.5f, 0.95f, 0.5f, 0.55f, 0.75f};
    private static final float[] PAUSE = {
            0.15f, 0f, 0.4f, 0f, 0.4f, 1f, 0.15f, 1f,
            0.6f, 0f, 0.85f, 0f, 0.85f, 1f, 0.6f, 1f};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    /**
     * 0 draws the play icon, 1 the pause icon.
     */
    private float mProgress = 0f;

    public PlayPauseDrawable(Context context) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
    }

    /**
     * Returns an animator, not yet started, that turns the icon from where it is now into the
     * pause icon when playing, or into the play icon when not.
     */
    public Animator getAnimator(boolean playing) {
        ValueAnimator animator = ValueAnimator.ofFloat(mProgress, playing ? 1f : 0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
        return animator;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height()) * ICON_SIZE;
        float left = bounds.exactCenterX() - size / 2;
        float top = bounds.exactCenterY() - size / 2;

        mPath.rewind();
        for (int i = 0; i < PLAY.length; i += 2) {
            float x = left + size * (PLAY[i] + (PAUSE[i] - PLAY[i]) * mProgress);
            float y = top + size * (PLAY[i + 1] + (PAUSE[i + 1] - PLAY[i + 1]) * mProgress);
            // Every fourth corner starts a new shape.
            if (i % 8 == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
            if (i % 8 == 6) {
                mPath.close();
            }
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
