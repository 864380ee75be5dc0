/*
 * Robolectric tests of FramesActivity, which is opened with a frame_number extra. withPhotos is
 * shared with EditorTest: it clicks the photos button, catches the picker launch, and answers it
 * directly with nine SelectedImage entries. The first entries carry the given files, and unused
 * entries carry "no_path_selected". The tests count slot views inside slot_rows, where each child
 * is a row holding its slots.
 */
package com.evnonex.photocollagenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.darsh.multipleimageselect.models.SelectedImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CollageScreenTest {
    private static FramesActivity open(int frame) {
        return Robolectric.buildActivity(FramesActivity.class, new Intent().putExtra("frame_number", frame)).setup().get();
    }

    /** The collage screen of a frame whose first slots got these photos back from the picker. */
    static FramesActivity withPhotos(int frame, File... photos) {
        FramesActivity frames = open(frame);
        frames.findViewById(R.id.photos_button).performClick();
        // The picker is never run; its launch intent is only captured so that receiveResult can
        // answer it.
        Intent pick = shadowOf(frames).getNextStartedActivityForResult().intent;
        ArrayList<SelectedImage> images = new ArrayList<>();
        // There are always nine entries, all with position 0, and the real photos come first.
        for (int i = 0; i < 9; i++) {
            images.add(new SelectedImage(i < photos.length ? photos[i].getPath() : "no_path_selected", 0));
        }
        shadowOf(frames).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", images));
        return frames;
    }

    /**
     * Adds up the cells of every row, for example 2 + 1 = 3 for frame 4.
     */
    private int slotCount(ViewGroup rows) {
        int count = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            count += ((ViewGroup) rows.getChildAt(i)).getChildCount();
        }
        return count;
    }

    @Test
    public void framesShowOneSlotPerArtworkAndShapesOne() {
        // Frame 4 shows 3 slots in 2 rows, frame 37 shows 1, and frame 35 shows 9 in 3 rows.
        ViewGroup rows = open(4).findViewById(R.id.slot_rows);
        assertEquals(3, slotCount(rows));
        assertEquals(2, rows.getChildCount());
        assertEquals(1, slotCount((ViewGroup) open(37).findViewById(R.id.slot_rows)));
        rows = open(35).findViewById(R.id.slot_rows);
        assertEquals(9, slotCount(rows));
        assertEquals(3, rows.getChildCount());
        // The third cell of the third row of frame 35 has a background drawable.
        assertNotNull(((ViewGroup) rows.getChildAt(2)).getChildAt(2).getBackground());
    }

    @Test
    public void shareWithoutPhotosOnlyAsksForThem() {
        FramesActivity frames = open(4);
        // With every slot empty, share shows a toast and starts no activity.
        frames.findViewById(R.id.share_button).performClick();
        assertEquals("Please add photos to the collage", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(frames).getNextStartedActivity());
    }
}
