package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes an image file at about the size asked for, halving it while both sides stay at least
 * that size.
 */
public class ThumbnailLoader {

	public ThumbnailLoader(Context context) {
	}

	// Returns null when the file is missing or cannot be decoded.
	public Bitmap load(String path, int size) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first pass reads only the size and decodes no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// A missing or undecodable file leaves the size unset, so it is rejected here, before the
		// real decode.
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		// Powers of two only; for example a 1200 x 900 image asked at 150 decodes at 300 x 225.
		int sampleSize = 1;
		// The shorter side decides, so neither side drops below the size asked for.
		while (options.outWidth / (sampleSize * 2) >= size
				&& options.outHeight / (sampleSize * 2) >= size) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		return BitmapFactory.decodeFile(path, options);
	}
}
