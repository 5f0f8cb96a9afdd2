/*
 * Square image view that drops setImage calls made while it is detached from a window, and also
 * drops null bitmaps.
 */
package net.sylano.judo.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

public class TechniqueImageView extends SquareImageView {

    boolean detached = false;

    public TechniqueImageView(Context context) {
        super(context);
    }

    public TechniqueImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap image) {
        if (!detached && image != null)
            setImageBitmap(image);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Reset on reattach, so a reused view takes images again.
        detached = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }
}
