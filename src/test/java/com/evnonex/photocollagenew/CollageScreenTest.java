package com.evnonex.photocollagenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollageScreenTest {
    private ViewGroup slotRows(int frame) {
        Intent intent = new Intent().putExtra("frame_number", frame);
        return Robolectric.buildActivity(FramesActivity.class, intent).setup().get().findViewById(R.id.slot_rows);
    }

    private int slotCount(ViewGroup rows) {
        int count = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            count += ((ViewGroup) rows.getChildAt(i)).getChildCount();
        }
        return count;
    }

    @Test
    public void framesShowOneSlotPerArtworkAndShapesOne() {
        ViewGroup rows = slotRows(4);
        assertEquals(3, slotCount(rows));
        assertEquals(2, rows.getChildCount());
        assertEquals(1, slotCount(slotRows(37)));
        rows = slotRows(35);
        assertEquals(9, slotCount(rows));
        assertEquals(3, rows.getChildCount());
        assertNotNull(((ViewGroup) rows.getChildAt(2)).getChildAt(2).getBackground());
    }
}
