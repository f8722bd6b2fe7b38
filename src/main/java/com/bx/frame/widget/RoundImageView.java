/*
 * Draws an ImageView's image only inside the largest circle centred in the view, by clipping the
 * canvas before the ImageView draws.
 */
package com.bx.frame.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn round: the image is clipped to the largest circle centred in the view.
 */
public class RoundImageView extends ImageView {

    /**
     * Reused on every draw and reset each time, so onDraw creates no new Path.
     */
    private final Path circle = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        circle.reset();
        // A 200×120 view gives the centre (100, 60) and radius 60, so the left and right ends fall
        // outside the clip and are not drawn.
        circle.addCircle(w / 2, h / 2, Math.min(w, h) / 2, Path.Direction.CW);
        // save and restore keep the clip limited to this view's drawing.
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
    }
}
