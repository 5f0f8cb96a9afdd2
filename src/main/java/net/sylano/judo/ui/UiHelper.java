/*
 * Static UI helpers: a tinted belt drawable for a grade level, a soft drop shadow drawn along a
 * view's bottom and right edges, and an ordering of training sessions by how soon each next
 * occurs. For belts, a level becomes a colour resource, then a colour, then a multiply tint on the
 * plain belt image. The shadow keeps its gradient drawables in static fields and reconfigures them
 * on every draw.
 */
package net.sylano.judo.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sylano.judo.R;
import net.sylano.judo.data.room.TrainingSession;

public abstract class UiHelper {
    private static final String TAG = "ui.Common";

    /**
     * Levels 12 to 14 return a separate red-and-white image with no tint. Any other level tints
     * the plain belt with its colour. A level outside 0 to 16 throws IllegalArgumentException from
     * levelBeltColour.
     */
    public static Drawable getBeltBitmapByLevel(Context context, int level) {
        Drawable belt;
        if (level == 12 || level == 13 || level == 14) {
        	return UiHelper.getBaseBeltDrawable(context, R.drawable.belt_red_white);
        }
        
        belt = UiHelper.getBaseBeltDrawable(context, R.drawable.belt);
        
    	belt = DrawableCompat.wrap(belt);
        
    	int color = levelBeltColour(level);
    	color = ContextCompat.getColor(context, color);
		DrawableCompat.setTintMode(belt, PorterDuff.Mode.MULTIPLY);
		// Tinting the mutated drawable keeps the colour off other drawables loaded from the same
		// resource.
		DrawableCompat.setTint(belt.mutate(), color);
        
        
        return belt;
    }

    public static Drawable getBaseBeltDrawable(Context context, int resId) {
        return context.getResources().getDrawable(resId);
    }

    /**
     * Yields a colour resource id, not a colour. Example: level 9 falls in the 7 to 11 group and
     * gives belt_black, 15 gives belt_red, and 17 throws.
     */
    private static int levelBeltColour(int level) {
        switch (level) {
            case 0:
                return R.color.belt_white;
            case 1:
                return R.color.belt_red;
            case 2:
                return R.color.belt_yellow;
            case 3:
                return R.color.belt_orange;
            case 4:
                return R.color.belt_green;
            case 5:
                return R.color.belt_blue;
            case 6:
                return R.color.belt_brown;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                return R.color.belt_black;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                return R.color.belt_red;
            default:
                throw new IllegalArgumentException("Belts don't go that high");
        }
    }

    /**
     * Its drawables are shared statics whose bounds, orientation and centre change within each
     * onDraw, so draws must not overlap across threads.
     */
    public static class Shadow {
        private static final int START_COLOR = Color.parseColor("#55000000");
        private static final int END_COLOR = Color.parseColor("#00000000");
        /**
         * Five dp in pixels, e.g. 10 at density 2.0, read once from the system display metrics.
         */
        private static final int SHADOW_LENGTH = (int) (Resources.getSystem().getDisplayMetrics().density * 5);
        private static int[] colors = new int[] {START_COLOR, END_COLOR};
        private static GradientDrawable linearGradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, colors);
        private static GradientDrawable radialGradient = new GradientDrawable();

        static {
            radialGradient.setGradientType(GradientDrawable.RADIAL_GRADIENT);
            radialGradient.setColors(colors);
            radialGradient.setGradientRadius(SHADOW_LENGTH);
        }
        public static void onDraw(View view, Canvas canvas) {
            // Shadows only on API > 15
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                return;
            }

            final int BOTTOM = view.getHeight();
            final int RIGHT = view.getWidth();

            // Shadows lie outside the view. This strip spans BOTTOM to BOTTOM + SHADOW_LENGTH and
            // starts at x = SHADOW_LENGTH, leaving that square for the bottom-left corner piece.
            Rect bottomRect = new Rect(SHADOW_LENGTH, BOTTOM, RIGHT, BOTTOM + SHADOW_LENGTH);
            linearGradient.setBounds(bottomRect);
            linearGradient.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            linearGradient.draw(canvas);

            Rect rightRect = new Rect(RIGHT, SHADOW_LENGTH, RIGHT + SHADOW_LENGTH, BOTTOM);
            linearGradient.setBounds(rightRect);
            linearGradient.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            linearGradient.draw(canvas);

            Rect bottomLeftCornerRect = new Rect(0, BOTTOM, SHADOW_LENGTH, BOTTOM + SHADOW_LENGTH);
            radialGradient.setBounds(bottomLeftCornerRect);
            // Centre (1,0) is this square's top-right, where the bottom strip begins, so the shade
            // fades outward from there. The other corners centre on the view's corner (0,0) and on
            // the top end of the right strip (0,1).
            radialGradient.setGradientCenter(1.0f, 0.0f);
            radialGradient.draw(canvas);

            Rect bottomRightCornerRect = new Rect(RIGHT, BOTTOM, RIGHT + SHADOW_LENGTH, BOTTOM + SHADOW_LENGTH);
            radialGradient.setBounds(bottomRightCornerRect);
            radialGradient.setGradientCenter(0.0f, 0.0f);
            radialGradient.draw(canvas);

            Rect topRightCornerRect = new Rect(RIGHT, 0, RIGHT + SHADOW_LENGTH, SHADOW_LENGTH);
            radialGradient.setBounds(topRightCornerRect);
            radialGradient.setGradientCenter(0.0f, 1.0f);
            radialGradient.draw(canvas);
        }
    }

    /**
     * Sorts in place by the next start of each session, counted from now. Example: on a Wednesday
     * at 18:00, a Monday 19:00 session falls on this week's Monday, is already past and moves a
     * week on, so a Wednesday 19:00 session sorts first.
     */
    public static void sortTrainingSessions(List<TrainingSession> sessionList) {
        Collections.sort(sessionList, new Comparator<TrainingSession>() {
            @Override
            public int compare(TrainingSession lhs, TrainingSession rhs) {
                Calendar currentTime = Calendar.getInstance();
                Calendar nextStart = (Calendar) currentTime.clone();
                // getDay() is taken as a Calendar DAY_OF_WEEK. Setting it stays in the current
                // calendar week, whose first day follows the default locale.
                nextStart.set(Calendar.DAY_OF_WEEK, lhs.getDay());
                nextStart.add(Calendar.SECOND, 5);
                nextStart.set(Calendar.HOUR_OF_DAY, lhs.getHour());
                nextStart.set(Calendar.MINUTE, lhs.getMinute());
                // The two adds leave the seconds ten past now's, so a session at the current hour
                // and minute counts as upcoming, unless the first add wraps the seconds past 59.
                nextStart.add(Calendar.SECOND, 5);
                if(nextStart.before(currentTime))
                    nextStart.add(Calendar.HOUR, 24 * 7);
                Calendar nextRhs = (Calendar) currentTime.clone();
                nextRhs.set(Calendar.DAY_OF_WEEK, rhs.getDay());
                nextRhs.add(Calendar.SECOND, 5);
                nextRhs.set(Calendar.HOUR_OF_DAY, rhs.getHour());
                nextRhs.set(Calendar.MINUTE, rhs.getMinute());
                nextRhs.add(Calendar.SECOND, 5);
                if(nextRhs.before(currentTime))
                    nextRhs.add(Calendar.HOUR, 24 * 7);
                return nextStart.compareTo(nextRhs);
            }
        });
    }
}
