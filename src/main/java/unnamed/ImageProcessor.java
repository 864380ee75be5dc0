package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Applies a filter set to bitmaps on the CPU. refresh() only takes up the set's changed strength;
 * the pixels are worked in render() and commit(). With no set, both throw NullPointerException.
 */
public class ImageProcessor {

	private Bitmap source;

	private FilterSet filterSet;

	// The set's strength as of the last refresh
	private float strength;

	/** Reads the tone curve here, so the effect previews have it before any effect is picked. */
	public ImageProcessor(Context context) {
		FilterManager.readToneCurves(context);
	}

	public void setSource(Bitmap source) {
		this.source = source;
	}

	public void setFilterSet(FilterSet filterSet) {
		this.filterSet = filterSet;
	}

	public void refresh() {
		if (filterSet != null) {
			// With no set, the last strength is kept.
			strength = filterSet.strength;
		}
	}

	/** A new bitmap: the given one with the set applied. */
	public Bitmap render(Bitmap bitmap) {
		// Uses the strength from the last refresh, not the set's current value, so call refresh
		// after the strength changes.
		return filterSet.apply(bitmap, strength);
	}

	/** A new bitmap: the source with the set applied. */
	public Bitmap commit() {
		return render(source);
	}

	/** Forgets the source and the set. */
	public void reset() {
		// The strength is not cleared.
		source = null;
		filterSet = null;
	}
}
