package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/** Renders the effect gallery's previews. */
public class EffectRenderer {

	/**
	 * Adds one preview of the sample for each effect 0..23, in gallery order. The previews take
	 * the given set's strength, or each effect's own when it is null.
	 */
	public static void renderPreviews(Bitmap sample, FilterSet filterSet, ArrayList<Bitmap> previews) {
		// GROUP is 23, so this gives 24 previews and leaves out OVERLAY, which needs an overlay
		// image.
		for (int effect = 0; effect <= FilterSet.GROUP; effect++) {
			FilterSet preview = FilterManager.build(effect);
			// The previews carry the tone curves only if readToneCurves has already filled them.
			previews.add(preview.apply(sample, filterSet != null ? filterSet.strength : preview.strength));
		}
	}
}
