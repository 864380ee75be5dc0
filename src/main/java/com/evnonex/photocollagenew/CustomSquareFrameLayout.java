package com.evnonex.photocollagenew;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Basic FrameLayout that will resize its native dimensions to a square
 */
public class CustomSquareFrameLayout extends FrameLayout {

    public CustomSquareFrameLayout(Context context) {
        super(context);
    }

    /**
     * Constructor used when the layout is inflated from XML. Without it, inflating this class from
     * a layout fails.
     */
    public CustomSquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Override onMeasure to set both the height and width to the measured width
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        int originalWidth = getMeasuredWidth();
        setMeasuredDimension(originalWidth, originalWidth);
    }

    /**
     * Override onSizeChanged to set both the height and width to the measured width
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passes the new width as the height too, so anything reacting to this size change sees a
        // square.
        super.onSizeChanged(w, w, oldw, oldh);
    }
}
