/*
 * Drives the multiple-image picker that the collage screen launches, end to end. Photos are
 * registered in TestMediaStore, and FramesActivity is built for frame 8. Its photos button yields
 * the intent that AlbumSelectActivity is built from, and taps then walk from the album grid to the
 * photo grid and into the numbered preview slots. The picker's result is fed back to
 * FramesActivity, and clicking an empty slot checks the intent that reopens the picker. settle
 * advances the main looper by 100 ms after each step. A separate test measures one thumbnail cell.
 */
package com.evnonex.photocollagenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.SelectedImage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The photo picker as the collage screen opens it, from the album list to the filled slots. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void runTasksInPlace() {
        // Background work runs at once; its results still arrive through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void picksPhotosIntoTheCollageSlots() throws Exception {
        TestMediaStore store = TestMediaStore.install();
        File red = store.addJpeg(dir.getRoot(), "Camera", "red.jpg", Color.RED);
        // A JPEG stored under a .gif name. The Camera album is later expected to list only two
        // photos, so this entry must not count.
        store.add(TestImages.writeJpeg(new File(dir.getRoot(), "Camera/anim.gif"), 40, 40, Color.BLACK), "Camera");
        File green = store.addJpeg(dir.getRoot(), "Camera", "green.jpg", Color.GREEN);
        store.addJpeg(dir.getRoot(), "Screenshots", "blue.jpg", Color.BLUE);

        // Frame 8 has four slots.
        FramesActivity frames = Robolectric.buildActivity(FramesActivity.class,
                new Intent().putExtra("frame_number", 8)).setup().get();
        frames.findViewById(R.id.photos_button).performClick();
        Intent pick = shadowOf(frames).getNextStartedActivityForResult().intent;
        AlbumSelectActivity picker = Robolectric.buildActivity(AlbumSelectActivity.class, pick).setup().get();
        settle();

        GridView albums = (GridView) picker.findViewById(R.id.album_grid);
        assertEquals(List.of("Screenshots", "Camera"), texts(albums));
        // Position 1 is Camera, the second album shown.
        tap(albums, 1);

        GridView photos = (GridView) picker.findViewById(R.id.gallery_grid);
        assertEquals("Camera", ((TextView) picker.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(2, photos.getCount());
        // Position 0 is green.jpg, the last Camera photo added, and it fills the first slot.
        tap(photos, 0);
        assertColour(Color.GREEN, (ImageView) picker.findViewById(R.id.iv1));
        assertEquals("1 photo selected  ( max 4 )", countText(picker));
        tap(photos, 1);
        assertColour(Color.RED, (ImageView) picker.findViewById(R.id.iv2));
        assertEquals("2 photos selected  ( max 4 )", countText(picker));

        // Removing slot 1 leaves the red photo in slot 2 rather than moving it up.
        picker.findViewById(R.id.close1).performClick();
        assertNull(photo((ImageView) picker.findViewById(R.id.iv1)));
        assertEquals(View.GONE, picker.findViewById(R.id.close1).getVisibility());
        assertEquals("1 photo selected  ( max 4 )", countText(picker));

        picker.findViewById(R.id.fab).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        ArrayList<SelectedImage> chosen = result.getParcelableArrayListExtra("images");
        // The result holds 9 entries whatever the limit. Empty slots carry "no_path_selected", and
        // only index 1 has the red photo's path.
        assertEquals(9, chosen.size());
        for (int i = 0; i < 9; i++) {
            assertEquals(i == 1 ? red.getPath() : "no_path_selected", chosen.get(i).path);
        }

        shadowOf(frames).receiveResult(pick, Activity.RESULT_OK, result);
        // Slot positions survive the round trip: slot 1 stays empty and slot 2 shows red.
        assertNull(photo(slot(frames, 1)));
        assertColour(Color.RED, slot(frames, 2));

        // An empty slot opens the picker on itself, with the filled slot handed back in.
        slot(frames, 3).performClick();
        Intent again = shadowOf(frames).getNextStartedActivityForResult().intent;
        assertEquals(3, again.getIntExtra("frame_no", 0));
        assertEquals(8, again.getIntExtra("grid_no", 0));
        // frame_no is the clicked slot, grid_no is the frame number, and limit is the frame's four
        // slots.
        assertEquals(4, again.getIntExtra("limit", 0));
        AlbumSelectActivity reopened = Robolectric.buildActivity(AlbumSelectActivity.class, again).setup().get();
        settle();
        assertColour(Color.RED, (ImageView) reopened.findViewById(R.id.iv2));
        assertEquals("1 photo selected  ( max 4 )", countText(reopened));
    }

    private static ImageView slot(Activity frames, int number) {
        // Slots carry Integer tags, so the lookup passes an int, not a string.
        return (ImageView) frames.findViewById(R.id.slot_rows).findViewWithTag(number);
    }

    private static String countText(Activity picker) {
        return ((TextView) picker.findViewById(R.id.tvimage_count)).getText().toString();
    }

    @Test
    public void thumbnailCellsAreSquaresOfTheirMeasuredWidth() {
        View cell = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.gallery_fragment_thumbnail, null);
        ImageView image = cell.findViewById(R.id.thumbnail_image);
        image.setImageBitmap(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        // AT_MOST 300 lets the cell keep the 40 x 30 bitmap's width; both cell and image are then
        // expected to be 40 px high, a square.
        int atMost = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST);
        cell.measure(atMost, atMost);
        assertEquals(40, cell.getMeasuredWidth());
        assertEquals(40, cell.getMeasuredHeight());
        assertEquals(40, image.getMeasuredHeight());
    }

    public static void tap(GridView grid, int position) {
        // getChildAt takes an index among attached children, so the position is offset by the
        // first visible one; only an on-screen item can be tapped.
        grid.performItemClick(grid.getChildAt(position - grid.getFirstVisiblePosition()), position,
                grid.getItemIdAtPosition(position));
        settle();
    }

    public static void settle() {
        // Advances the looper clock by 100 ms, running tasks posted with delays up to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Returns the texts of all TextViews under the view, in depth-first order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The photo an image view shows, or null. */
    static Bitmap photo(ImageView view) {
        // Assumes any drawable is a BitmapDrawable; another drawable type throws
        // ClassCastException.
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Away from the white corner, the image view's photo has about the colour. */
    static void assertColour(int colour, ImageView view) {
        Bitmap bitmap = photo(view);
        // Samples three quarters of the way across and down, for example (30, 30) in a 40 x 40
        // bitmap.
        int pixel = bitmap.getPixel(bitmap.getWidth() * 3 / 4, bitmap.getHeight() * 3 / 4);
        // Each channel must be within 40 of the expected colour. Alpha is not compared, and the
        // pixel's hex is the failure message.
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - Color.red(colour)) < 40
                && Math.abs(Color.green(pixel) - Color.green(colour)) < 40
                && Math.abs(Color.blue(pixel) - Color.blue(colour)) < 40);
    }
}
