/*
 * Robolectric tests that drive AlbumSelectActivity through the Intent that picker() builds: a
 * limit, a selected slot number sent as frame_no, and a list of already filled slots. setUp makes
 * AsyncTask work run inline and installs a TestMediaStore for each test, and each test registers
 * its files there before opening the picker. The tests tap through the album grid and then the
 * photo grid with the shared tap() and settle() helpers. They read the outcome from the toolbar
 * count text, toasts, slot ImageViews, or the "images" list of SelectedImage (path and 1-based
 * position) in the result intent.
 */
package com.darsh.multipleimageselect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evnonex.photocollagenew.PhotoPickerTest.settle;
import static com.evnonex.photocollagenew.PhotoPickerTest.tap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.darsh.multipleimageselect.R;
import com.darsh.multipleimageselect.models.SelectedImage;
import com.evnonex.photocollagenew.TestMediaStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The picker's rules: where the next photo goes, files it cannot read, and going back. */
@RunWith(RobolectricTestRunner.class)
public class AlbumSelectActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private TestMediaStore store;

    @Before
    public void setUp() {
        // AsyncTask background work runs at once on the calling thread, so the picker's loading
        // has finished before any assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setUp runs before every test, so each test works with a new store and registers only its
        // own photos.
        store = TestMediaStore.install();
    }

    @Test
    public void aFillMovesToTheNextEmptySlotThenWrapsAround() throws Exception {
        // All four photos go into the Camera album, which openAlbum reaches as album 0. According
        // to the tap comments below, the photo grid lists them newest first: c, b, a, then kept.
        File kept = store.addJpeg(dir.getRoot(), "Camera", "kept.jpg", Color.GRAY);
        File a = store.addJpeg(dir.getRoot(), "Camera", "a.jpg", Color.RED);
        File b = store.addJpeg(dir.getRoot(), "Camera", "b.jpg", Color.GREEN);
        File c = store.addJpeg(dir.getRoot(), "Camera", "c.jpg", Color.BLUE);
        ArrayList<SelectedImage> filled = new ArrayList<>();
        // Slot 2 already holds a photo, so the picker must step over it.
        filled.add(new SelectedImage(kept.getPath(), 2));
        // Slot 4 of 4 is selected and slot 2 holds a photo.
        AlbumSelectActivity picker = open(picker(4, 4, filled));

        // Trace from slot 4 with a limit of 4: c fills slot 4 and the selection wraps to 1; b
        // fills 1; slot 2 is taken, so a lands in 3.
        GridView photos = openAlbum(picker, 0);
        tap(photos, 0); // c: slot 4, then the selection wraps to slot 1
        tap(photos, 1); // b: slot 1, then on to slot 3, past the filled slot 2
        tap(photos, 2); // a: slot 3
        // Three taps plus the handed-in photo make four, which is the limit.
        assertEquals("4 photos selected  ( max 4 )",
                ((TextView) picker.findViewById(R.id.tvimage_count)).getText().toString());

        // The fab finishes the picker, and its result intent carries the full slot list.
        picker.findViewById(R.id.fab).performClick();
        ArrayList<SelectedImage> chosen = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("images");
        // The expected paths are ordered by slot number, not by tap order: slot 1 b, slot 2 kept,
        // slot 3 a, slot 4 c.
        String[] expected = {b.getPath(), kept.getPath(), a.getPath(), c.getPath()};
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i], chosen.get(i).path);
            // Positions come back 1-based, matching the slot numbers.
            assertEquals(i + 1, chosen.get(i).position);
        }
    }

    @Test
    public void filesThatDoNotDecodeLeaveTheSlotEmpty() throws Exception {
        store.addJpeg(dir.getRoot(), "Camera", "good.jpg", Color.RED);
        // The file is written by hand and registered with add rather than addJpeg, so the store
        // lists it even though its bytes are plain text.
        File broken = new File(dir.getRoot(), "Camera/broken.jpg");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not an image".getBytes());
        }
        store.add(broken, "Camera");

        // Picked from an album: the gallery refuses it.
        AlbumSelectActivity picker = open(picker(2, 1, new ArrayList<SelectedImage>()));
        // The broken file was added last, so it is the first cell of the album.
        tap(openAlbum(picker, 0), 0);
        // This toast text differs from the one for a handed-in file below, which tells the two
        // paths apart.
        assertEquals("Image format not supported.Please select other image", ShadowToast.getTextOfLatestToast());
        // Slot 1 was the selected slot, and it stays empty.
        assertNull(((ImageView) picker.findViewById(R.id.iv1)).getDrawable());
        assertEquals("0 photos selected  ( max 2 )",
                ((TextView) picker.findViewById(R.id.tvimage_count)).getText().toString());

        // Handed in for a slot: the loader gets no bitmap and the slot stays empty.
        ArrayList<SelectedImage> filled = new ArrayList<>();
        filled.add(new SelectedImage(broken.getPath(), 2));
        // The broken path is handed in already placed in slot 2, while the selection is on slot 1.
        AlbumSelectActivity again = open(picker(2, 1, filled));
        assertEquals("Image format not supported", ShadowToast.getTextOfLatestToast());
        assertNull(((ImageView) again.findViewById(R.id.iv2)).getDrawable());
    }

    @Test
    public void backLeavesTheAlbumThenThePicker() throws Exception {
        store.addJpeg(dir.getRoot(), "Camera", "a.jpg", Color.RED);
        AlbumSelectActivity picker = open(picker(1, 1, new ArrayList<SelectedImage>()));
        openAlbum(picker, 0);

        // The toolbar's up button goes back to the album list.
        ViewGroup toolbar = (ViewGroup) picker.findViewById(R.id.toolbar);
        // The toolbar's up button is found as its ImageButton child rather than by id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle();
        // Going up swaps the photo grid back out for the album grid.
        assertNull(picker.findViewById(R.id.gallery_grid));
        assertNotNull(picker.findViewById(R.id.album_grid));
        assertEquals(" Select folder", ((TextView) picker.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(!picker.isFinishing());

        // A second back from the album list finishes the picker with RESULT_CANCELED, returning no
        // images.
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    /**
     * grid_no is 8 in every test here.
     */
    private static Intent picker(int limit, int slot, ArrayList<SelectedImage> filled) {
        return new Intent(RuntimeEnvironment.getApplication(), AlbumSelectActivity.class)
                .putExtra("limit", limit).putExtra("grid_no", 8).putExtra("frame_no", slot)
                .putParcelableArrayListExtra("images", filled);
    }

    private static AlbumSelectActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, and settle() is called
        // before any view is read.
        AlbumSelectActivity picker = Robolectric.buildActivity(AlbumSelectActivity.class, intent).setup().get();
        settle();
        return picker;
    }

    /**
     * The photo grid is looked up after the tap, because the album grid is replaced once an album
     * is chosen.
     */
    private static GridView openAlbum(AlbumSelectActivity picker, int position) {
        tap((GridView) picker.findViewById(R.id.album_grid), position);
        return (GridView) picker.findViewById(R.id.gallery_grid);
    }

}
