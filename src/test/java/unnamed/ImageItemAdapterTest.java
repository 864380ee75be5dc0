/*
 * Checks ImageItemAdapter inside a ListView of a plain activity: two items, a cell size of 48.
 * Each row's image must show its item's drawable resource at 48 by 48. Passing an existing row
 * back into getView checks that the adapter rebinds it to the new item.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import com.evnonex.photocollagenew.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageItemAdapterTest {
	@Test
	public void eachRowShowsItsDrawableInASquareOfTheGivenSize() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		int[] drawables = { R.drawable.box37, R.drawable.active };
		ArrayList<ImageItem> items = new ArrayList<ImageItem>(Arrays.asList(
				new ImageItem(drawables[0]), new ImageItem(drawables[1])));
		ImageItemAdapter adapter = new ImageItemAdapter(activity, R.layout.image_item_cell, items, 48);
		ListView list = new ListView(activity);
		list.setAdapter(adapter);
		activity.setContentView(list);
		// Runs the pending layout pass, so the list has created its rows and given them their
		// sizes.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(2, list.getChildCount());
		for (int i = 0; i < 2; i++) {
			// The row's view with id image is the cell checked; findViewById also matches the row
			// itself if it carries that id.
			ImageView cell = (ImageView) list.getChildAt(i).findViewById(R.id.image);
			assertEquals(drawables[i], shadowOf(cell.getDrawable()).getCreatedFromResId());
			assertEquals(48, cell.getWidth());
			assertEquals(48, cell.getHeight());
		}
		// A recycled row shows the new item's drawable.
		ImageView reused = (ImageView) adapter.getView(1, list.getChildAt(0), list);
		assertEquals(drawables[1], shadowOf(reused.getDrawable()).getCreatedFromResId());
	}
}
