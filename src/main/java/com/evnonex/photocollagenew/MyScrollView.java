package com.evnonex.photocollagenew;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView whose touch scrolling can be switched off, for example while an overlay covers the
 * screen.
 */
public class MyScrollView extends ScrollView {
    private boolean scrollable = true;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrolling(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Tested before super, so while disabled the view never takes a touch away from its
        // children.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While disabled the touch is not consumed, so it goes back to the parent.
        return scrollable && super.onTouchEvent(ev);
    }
}
