/*
 * Robolectric tests of FirstActivity's start screen, each built by start(). The first test checks
 * that the loading overlay ends up hidden, that start opens MainActivity and more opens
 * STORE_SEARCH, and that back brings up an exit dialog whose yes button finishes the activity. The
 * second checks that the dialog's no button opens the same store search and finishes. The third
 * checks that back while the overlay shows only hides it and gives scrolling back.
 */
package com.evnonex.photocollagenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Both the more button and the exit dialog's no button must send exactly this data string with
     * ACTION_VIEW.
     */
    private static final String STORE_SEARCH = "market://search?q=pub:Sample Studio";

    private FirstActivity start() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Runs the tasks posted to the main looper during setup, so callbacks queued there have
        // fired before any assertion; the ad stubs report their no-fill failures this way.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void overlayClearsStartOpensFramePickerAndBackOpensExitDialog() {
        FirstActivity activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.ad_loading_layout).getVisibility());

        activity.findViewById(R.id.start_button).performClick();
        // getNextStartedActivity takes started intents off a queue in order, so each call here
        // sees the intent from the click just before it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        activity.findViewById(R.id.more_button).performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(STORE_SEARCH, started.getDataString());

        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.pic_dialog_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogSecondButtonOpensStoreSearchAndFinishes() {
        FirstActivity activity = start();
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.pic_dialog_no).performClick();
        assertEquals(STORE_SEARCH, shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWhileOverlayShowsOnlyDismissesItAndRestoresScrolling() {
        FirstActivity activity = start();
        MyScrollView scrollView = activity.findViewById(R.id.scrollview);
        // Scrolling is turned off and the overlay shown by hand, as if the overlay were still up,
        // so back has something to dismiss.
        scrollView.setScrolling(false);
        View overlay = activity.findViewById(R.id.ad_loading_layout);
        overlay.setVisibility(View.VISIBLE);

        activity.onBackPressed();
        assertEquals(View.GONE, overlay.getVisibility());
        // Robolectric clears the shadow dialog record between tests, so null here means this back
        // press opened no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
        // A down event at (10, 10) at time 0; the test expects the scroll view to consume it once
        // scrolling is back on.
        assertTrue(scrollView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }
}
