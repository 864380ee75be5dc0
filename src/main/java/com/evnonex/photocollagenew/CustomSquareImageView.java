package com.evnonex.photocollagenew;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Basic ImageView that allows setting the width to be equal to the height
 */
public class CustomSquareImageView extends ImageView {

    public CustomSquareImageView(Context context) {
        super(context);
    }

    /**
     * Constructor used when the view is inflated from XML. Without it, inflating this class from a
     * layout fails.
     */
    public CustomSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Override onMeasure to set both the height and width to the measured width
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int originalWidth = getMeasuredWidth();
        setMeasuredDimension(originalWidth, originalWidth);
    }
}
