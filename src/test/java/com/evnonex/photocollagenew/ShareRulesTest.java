/*
 * Checks the share screen's sticker picker, PointerTracker and Vector2.angleBetween. The sticker
 * tests open the picker through the tool tagged "601" and switch groups by clicking views whose
 * ids are looked up by name through reflection on R.id. They then read the grid adapter's count.
 * pick installs a listener on the StickerPickerFragment and returns the drawable id it receives.
 * The tracker tests feed hand-built MotionEvents from event, where pointer ids default to their
 * indices, and check deltas, active slots and vectors between fingers.
 */
package com.evnonex.photocollagenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.PointerTracker;
import unnamed.StickerPickerFragment;
import unnamed.Vector2;

/** The rules the share screen rests on: sticker groups, pointer tracking and angles. */
@RunWith(RobolectricTestRunner.class)
public class ShareRulesTest {

    @Test
    public void stickerGroupTabsShowTheirArraysAndMarkers() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, new Intent()).setup().get();
        int[] counts = { 16, 22, 22, 18, 22, 22, 23, 25, 10, 7, 25, 8, 13 };
        openPicker(share);
        GridView grid = share.findViewById(R.id.stickerGridView);
        // Walks down from 13, so each click switches away from a different group.
        for (int group = 13; group >= 1; group--) {
            share.findViewById(id("stickerGroup" + group)).performClick();
            assertEquals(counts[group - 1], grid.getAdapter().getCount());
            for (int m = 1; m <= 13; m++) {
                // Only the clicked group's marker is visible; every other marker is gone.
                assertEquals(m == group ? View.VISIBLE : View.GONE, share.findViewById(id("markerGroup" + m)).getVisibility());
            }
        }
        // positions index the arrays, which skip snap2_5 and crown4
        assertEquals(R.drawable.birthday03, pick(share, 1, 2));
        assertEquals(R.drawable.snap2_6, pick(share, 8, 4));
        assertEquals(R.drawable.crown5, pick(share, 9, 3));
        assertEquals(R.drawable.mask13, pick(share, 13, 12));
    }

    private int pick(ShareActivity share, int group, int position) {
        // The picker is reopened on every pick, since a pick empties the fragment holder.
        openPicker(share);
        List<Integer> picked = new ArrayList<>();
        ((StickerPickerFragment) share.getFragmentManager().findFragmentByTag("stickerFragment")).setStickerListener(picked::add);
        share.findViewById(id("stickerGroup" + group)).performClick();
        GridView grid = share.findViewById(R.id.stickerGridView);
        // No child view is passed, and the position doubles as the item id.
        grid.performItemClick(null, position, position);
        idle();
        assertEquals(0, ((ViewGroup) share.findViewById(R.id.stickerFragmentHolder)).getChildCount());
        // If the listener was never called, get(0) throws IndexOutOfBoundsException.
        return picked.get(0);
    }

    private void openPicker(ShareActivity share) {
        // Tool buttons carry string tags and are searched from the window's root view, so any view
        // in the window can be found.
        share.findViewById(R.id.text_btn_img).getRootView().findViewWithTag("601").performClick();
        idle();
    }

    @Test
    public void pointerTrackerDeltasIgnoreJumpsOf64Pixels() {
        PointerTracker tracker = new PointerTracker(2);
        tracker.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
        assertTrue(tracker.isPointerActive(0));
        assertFalse(tracker.isPointerActive(1));
        tracker.onTouchEvent(event(MotionEvent.ACTION_MOVE, 10, 10));
        tracker.onTouchEvent(event(MotionEvent.ACTION_MOVE, 30, 25));
        // The delta is the current move minus the previous one: (30, 25) - (10, 10) = (20, 15).
        assertVector(20, 15, tracker.getPointerDelta(0));
        tracker.onTouchEvent(event(MotionEvent.ACTION_MOVE, 94, 25));
        // A 64 px jump is dropped: the delta reads zero and the current point stays at (30, 25).
        // The next 63 px move is accepted.
        assertVector(0, 0, tracker.getPointerDelta(0));
        assertVector(30, 25, tracker.getCurrentPoint(0));
        tracker.onTouchEvent(event(MotionEvent.ACTION_MOVE, 93, 25));
        assertVector(63, 0, tracker.getPointerDelta(0));
        // Pointer 1 is not down, so a vector to it throws.
        assertThrows(RuntimeException.class, () -> tracker.getVectorBetween(0, 1));

        tracker.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 93, 25, 103, 25));
        assertEquals(2, tracker.countActivePointers());
        // The second finger at (103, 25) against the first at (93, 25) gives (10, 0); just after
        // it lands, the previous vector is the same.
        assertVector(10, 0, tracker.getVectorBetween(0, 1));
        assertVector(10, 0, tracker.getPreviousVectorBetween(0, 1));
        tracker.onTouchEvent(event(MotionEvent.ACTION_MOVE, 93, 25, 103, 25));
        tracker.onTouchEvent(event(MotionEvent.ACTION_MOVE, 93, 25, 93, 45));
        assertVector(10, 0, tracker.getPreviousVectorBetween(0, 1));
        // The previous vector is the one before the last move; the current one is (93, 45) - (93,
        // 25) = (0, 20).
        assertVector(0, 20, tracker.getVectorBetween(0, 1));
        tracker.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 93, 25, 93, 45));
        assertEquals(1, tracker.countActivePointers());
        tracker.onTouchEvent(event(MotionEvent.ACTION_UP, 93, 25));
        assertEquals(0, tracker.countActivePointers());
        assertVector(0, 0, tracker.getPointerDelta(0));
    }

    @Test
    public void pointerTrackerKeepsEachFingerInTheSlotOfItsId() {
        PointerTracker tracker = new PointerTracker(3);
        // Pointer index 1 is encoded in the action bits; doubling it encodes index 2.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        tracker.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
        tracker.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | second, 10, 10, 20, 20));
        tracker.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | 2 * second, 10, 10, 20, 20, 30, 30));
        // No index bits are set, so the finger at index 0, id 0, lifts.
        tracker.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP, 10, 10, 20, 20, 30, 30));
        // fingers 1 and 2 stay down, now at indices 0 and 1
        int[] ids = { 1, 2 };
        // Ids 1 and 2 now sit at indices 0 and 1. The tracker still reports them by id, so id 2
        // moves from 30 to 35 and has delta (5, 0).
        tracker.onTouchEvent(event(MotionEvent.ACTION_MOVE, ids, 20, 20, 30, 30));
        tracker.onTouchEvent(event(MotionEvent.ACTION_MOVE, ids, 20, 20, 35, 30));
        assertFalse(tracker.isPointerActive(0));
        assertVector(5, 0, tracker.getPointerDelta(2));
        // Index 1 here is id 2, so slot 2 goes inactive while slot 1 stays active.
        tracker.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP | second, ids, 20, 20, 35, 30));
        assertTrue(tracker.isPointerActive(1));
        assertFalse(tracker.isPointerActive(2));
    }

    @Test
    public void vectorAngleIsSignedAndNotWrapped() {
        // The angle runs from the first vector to the second and is positive for a
        // counterclockwise turn.
        assertEquals(Math.PI / 2, Vector2.angleBetween(new Vector2(2, 0), new Vector2(0, 5)), 1e-6);
        assertEquals(-Math.PI / 2, Vector2.angleBetween(new Vector2(0, 5), new Vector2(2, 0)), 1e-6);
        // Points just above and just below the negative x axis have angles near pi and -pi. Their
        // difference comes out near -2 pi, not near 0.
        assertEquals(-2 * Math.PI, Vector2.angleBetween(new Vector2(-1, 0.0001f), new Vector2(-1, -0.0001f)), 1e-3);
        // a zero vector counts as angle 0
        assertEquals(Math.PI / 2, Vector2.angleBetween(new Vector2(), new Vector2(0, 1)), 1e-6);
    }

    private static MotionEvent event(int action, float... xy) {
        return event(action, null, xy);
    }

    /** Pointer ids are the indices unless given. */
    private static MotionEvent event(int action, int[] ids, float... xy) {
        // Coordinates come in x, y pairs; a trailing odd value is ignored.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = ids == null ? i : ids[i];
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // One pointer entry per pair, with zero times, zero meta and button state, and unit x and
        // y precision.
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void assertVector(float x, float y, Vector2 v) {
        assertEquals(x, v.getX(), 1e-3);
        assertEquals(y, v.getY(), 1e-3);
    }

    private static int id(String name) {
        try {
            return R.id.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            // A missing id name fails the test with the name as the message.
            throw new AssertionError(name, e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
