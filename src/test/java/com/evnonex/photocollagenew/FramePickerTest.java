/*
 * Robolectric tests of MainActivity's frame picker. Before each test the activity is built and set
 * up, and its main looper is idled. The tests click tagged frame cells and read the intent the
 * activity starts, and compare the caption and grid heights with the display. They also swipe two
 * ViewFlippers with synthetic touch sequences, then check which child is shown and read the page
 * dots' colours through dotColor, which samples each dot background's bitmap.
 */
package com.evnonex.photocollagenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FramePickerTest {
    /**
     * Opaque colour of the dot of the page being shown; the other dots are expected to be
     * 0xffbdbdbd.
     */
    private static final int ACTIVE = 0xff2e7d32;
    private MainActivity activity;

    @Before
    public void openPicker() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during setup, so each test starts from a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapOnFrameCellOpensCollageScreenWithItsNumber() {
        activity.findViewById(R.id.flipper).findViewWithTag("35").performClick();
        // The default of -1 makes a missing extra fail instead of matching some frame.
        assertEquals(35, shadowOf(activity).getNextStartedActivity().getIntExtra("frame_number", -1));
    }

    @Test
    public void cellWithoutNumericTagStartsNothing() {
        View cell = new View(activity);
        cell.setTag("none");
        activity.clickFrame(cell);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void gridsAndCaptionFitTheScreenHeight() {
        View caption = activity.findViewById(R.id.txt_tapGrid);
        View shapes = activity.findViewById(R.id.inflate_layoutShape);
        // Sums the declared layout heights of both grids, not their measured heights.
        int grids = activity.findViewById(R.id.inflate_layout).getLayoutParams().height + shapes.getLayoutParams().height;
        int gap = ((ViewGroup.MarginLayoutParams) shapes.getLayoutParams()).topMargin;
        assertTrue(caption.getHeight() > 0);
        assertTrue(caption.getHeight() + grids + gap <= activity.getResources().getDisplayMetrics().heightPixels);
    }

    @Test
    public void flingLeftPagesFramesAndWrapsFromPageSixToOne() {
        ViewFlipper flipper = activity.findViewById(R.id.flipper);
        for (int page = 2; page <= 7; page++) {
            fling(flipper, -1);
            // Loop page n maps to shown page (n - 1) % 6 + 1, so page 7 gives 1: the sixth fling
            // wraps back to the first page.
            int shown = (page - 1) % 6 + 1;
            assertEquals(shown - 1, flipper.getDisplayedChild());
            assertEquals(ACTIVE, dotColor("framepage_" + shown));
            // (shown + 4) % 6 + 1 is the page before the shown one: shown 1 gives 6 and shown 3
            // gives 2. That dot must be grey again.
            assertEquals(0xffbdbdbd, dotColor("framepage_" + ((shown + 4) % 6 + 1)));
        }
    }

    @Test
    public void flingRightOnShapesWrapsFromPageOneToSix() {
        ViewFlipper shapes = activity.findViewById(R.id.flipper2);
        fling(shapes, 1);
        assertEquals(5, shapes.getDisplayedChild());
        assertEquals(ACTIVE, dotColor("shapepage_6"));
        // Swiping the shapes flipper leaves the frames flipper on its first child.
        assertEquals(0, ((ViewFlipper) activity.findViewById(R.id.flipper)).getDisplayedChild());
    }

    private int dotColor(String dotName) {
        View dot = activity.findViewById(activity.getResources().getIdentifier(dotName, "id", activity.getPackageName()));
        return ((BitmapDrawable) dot.getBackground()).getBitmap().getPixel(0, 0);
    }

    /** A quick horizontal swipe over the flipper: direction -1 drags left, 1 drags right. */
    private void fling(ViewFlipper flipper, int direction) {
        int[] at = new int[2];
        flipper.getLocationOnScreen(at);
        float y = at[1] + 20;
        // The start x is 260 for a left drag and 60 for a right one; the up event ends 200 px
        // away, at 60 or 260.
        float x = 160 - direction * 100;
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE,
                    x + direction * step * 50, y, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x + direction * 200, y, 0));
        // Lets the flipper's posted work finish before the caller reads the displayed child.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
