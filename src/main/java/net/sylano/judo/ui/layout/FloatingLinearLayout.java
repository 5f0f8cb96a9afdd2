/*
 * A LinearLayout that lets UiHelper.Shadow paint on the same canvas after its normal drawing.
 */
package net.sylano.judo.ui.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import net.sylano.judo.ui.UiHelper;

public class FloatingLinearLayout extends LinearLayout {

    public FloatingLinearLayout(Context context) {
        super(context);
    }

    public FloatingLinearLayout(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public FloatingLinearLayout(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after super so the shadow is drawn over the layout's own content. A ViewGroup skips
        // onDraw unless it has a background or drawing is enabled.
        UiHelper.Shadow.onDraw(this, canvas);
    }
}
