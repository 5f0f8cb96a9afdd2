/*
 * A FrameLayout whose measured width is capped by a maxWidth attribute read from XML.
 */
package net.sylano.judo.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import net.sylano.judo.R;

public class MaxWidthFrameLayout extends FrameLayout {
    /**
     * Both 0 and Integer.MAX_VALUE mean no cap: 0 fails the > 0 test, and MAX_VALUE is never below
     * the offered width.
     */
    private final int mMaxWidth;

    public MaxWidthFrameLayout(Context context) {
        super(context);
        mMaxWidth = 0;
    }

    public MaxWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MaxWidthLinearLayout);
        mMaxWidth = a.getDimensionPixelSize(R.styleable.MaxWidthLinearLayout_maxWidth, Integer.MAX_VALUE);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Example: an offered width of 1080px with a 600px cap becomes 600px in the same mode,
        // while an offered 480px stays unchanged.
        if (mMaxWidth > 0 && mMaxWidth < specWidth) {
            int specMode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxWidth, specMode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
