package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evnonex.imageremaker.ImageRemake;
import com.evnonex.imageremaker.R;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Builds the filter set for an effect index and hands it to the caller's callback before it
 * returns. The vintage/overlay image and the tone curve are read once and kept.
 */
public class FilterManager {

	// The decoded vintage or overlay image (ImageRemake.selectedOverlay) that effect 24 blends
	public static Bitmap cachedBitmap;

	// The resource cachedBitmap was decoded from
	private static int cachedId = -1;

	// The Tone effect's tables, read from raw/tone_cuver_sample
	static int[][] toneCurves;

	public interface FilterSetCallback {
		void onFilterSetReady(FilterSet filterSet);
	}

	/** Holds the set that the strength slider changes. */
	public static class FilterSetHolder {
		private final FilterSet filterSet;

		public FilterSetHolder(FilterSet filterSet) {
			this.filterSet = filterSet;
		}

		/** The slider's 0..100 becomes the strength 0..1. */
		public void apply(int progress) {
			if (filterSet != null) {
				// For example, 40 becomes strength 0.4.
				filterSet.strength = progress / 100f;
			}
		}
	}

	public static void applyFilter(int effect, Context context, FilterSetCallback callback) {
		FilterSet filterSet = build(effect);
		if (effect == FilterSet.OVERLAY) {
			// Decoded again when there is no bitmap, it was recycled, or a different overlay was
			// chosen.
			if (cachedBitmap == null || cachedBitmap.isRecycled() || cachedId != ImageRemake.selectedOverlay) {
				cachedBitmap = BitmapFactory.decodeResource(context.getResources(), ImageRemake.selectedOverlay);
				cachedId = ImageRemake.selectedOverlay;
			}
			// Every overlay set shares this one bitmap instance.
			filterSet.overlay = cachedBitmap;
		}
		// The callback runs before applyFilter returns, on the caller's thread.
		callback.onFilterSetReady(filterSet);
	}

	/** The set for one effect; Group is contrast, Sobel and gray in turn. */
	static FilterSet build(int effect) {
		FilterSet filterSet = effect == FilterSet.GROUP
				? new FilterSet(FilterSet.CONTRAST, FilterSet.SOBEL, FilterSet.GRAY) : new FilterSet(effect);
		// Null until readToneCurves succeeds; Tone then leaves the pixels unchanged.
		filterSet.curves = toneCurves;
		return filterSet;
	}

	/**
	 * Reads the tone curve file once. It is in Photoshop's .acv layout: big-endian shorts giving a
	 * version, the number of curves, then for each curve its point count and (output, input) pairs.
	 * The first curve applies to all channels, the next three to red, green and blue; points are
	 * joined by straight lines.
	 */
	static void readToneCurves(Context context) {
		if (toneCurves != null) {
			return;
		}
		try (DataInputStream in = new DataInputStream(context.getResources().openRawResource(R.raw.tone_cuver_sample))) {
			// The version is read and ignored.
			in.readShort();
			// At most four curves are read: the composite curve, then red, green and blue.
			int count = Math.min(in.readShort(), 4);
			int[][] curves = new int[count][];
			for (int i = 0; i < count; i++) {
				int points = in.readShort();
				int[] output = new int[points], input = new int[points];
				for (int p = 0; p < points; p++) {
					output[p] = in.readShort();
					input[p] = in.readShort();
				}
				curves[i] = new int[256];
				// Linear interpolation between neighbouring points. With points (0,0), (128,160)
				// and (255,255) as (input, output), v = 64 gives t = 0.5 on the first segment and
				// 80.
				for (int v = 0, p = 0; v < 256; v++) {
					// p stops at the last segment, so values past the last point stay on it.
					while (p < points - 2 && v > input[p + 1]) {
						p++;
					}
					// Two points with the same input give t = 0 instead of dividing by zero.
					float t = input[p + 1] == input[p] ? 0 : (float) (v - input[p]) / (input[p + 1] - input[p]);
					// Inputs before the first point or after the last take the end point's output.
					t = Math.max(0, Math.min(1, t));
					curves[i][v] = Math.max(0, Math.min(255, Math.round(output[p] + t * (output[p + 1] - output[p]))));
				}
			}
			// Set only after every curve is read, so a failed read leaves it null and a later call
			// tries again.
			toneCurves = curves;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
