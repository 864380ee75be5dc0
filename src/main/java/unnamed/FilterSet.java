package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * One effect, or several applied in turn (the Group effect), with one strength from 0 to 1. The
 * effects work on the ARGB pixels on the CPU and keep alpha. For the effects with a slider,
 * strength 0 leaves the image as it is and 1 is the strongest.
 */
public class FilterSet {

	// Effect indexes, in the order of the editor's effect gallery; 24 is the vintage/overlay image
	public static final int GRAY = 0, HUE = 1, BRIGHT = 2, SATURATION = 3, CONTRAST = 4, RED = 5,
			GREEN = 6, BLUE = 7, EMBOSS = 8, SHARPEN = 9, POSTER = 10, WHITEN = 11, EXPOSE = 12,
			SHADOW = 13, MONO = 14, VIGNETTE = 15, TONE = 16, SEPIA = 17, GAMMA = 18, INVERT = 19,
			PIXEL = 20, CONVOLVE = 21, SOBEL = 22, GROUP = 23, OVERLAY = 24;

	final int[] effects;

	/**
	 * New sets start at half strength.
	 */
	float strength = 0.5f;

	// Tone: 256-entry tables, composite first, then red, green and blue
	int[][] curves;

	// Overlay: the image scaled to the photo and blended over it
	Bitmap overlay;

	FilterSet(int... effects) {
		this.effects = effects;
	}

	/** A new mutable bitmap: the source with every effect applied in turn. */
	Bitmap apply(Bitmap source, float strength) {
		int w = source.getWidth(), h = source.getHeight();
		int[] pixels = new int[w * h];
		source.getPixels(pixels, 0, w, 0, 0, w, h);
		for (int effect : effects) {
			// Each effect works on the previous effect's output, in array order.
			pixels = apply(effect, pixels, w, h, strength);
		}
		// The result is a new bitmap; the source is only read.
		Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		result.setPixels(pixels, 0, w, 0, 0, w, h);
		return result;
	}

	private int[] apply(int effect, int[] in, int w, int h, float s) {
		// A separate output buffer, because the kernels must read the neighbours' unchanged
		// values.
		int[] out = new int[in.length];
		switch (effect) {
		case EMBOSS:
			// The kernel sums to 1, so flat areas keep their colour; mix then fades it in by s.
			convolve(in, out, w, h, new float[] { -2, -1, 0, -1, 1, 1, 0, 1, 2 });
			return mix(in, out, s);
		case SHARPEN:
			float k = 2 * s;
			// The kernel sums to 1 for any k, so flat areas stay the same. At s = 0.5, k = 1 and
			// the centre weight is 5.
			convolve(in, out, w, h, new float[] { 0, -k, 0, -k, 1 + 4 * k, -k, 0, -k, 0 });
			return out;
		case CONVOLVE:
			float n = 1 / 9f;
			// A 3x3 box blur, with each neighbour weighted 1/9.
			convolve(in, out, w, h, new float[] { n, n, n, n, n, n, n, n, n });
			return mix(in, out, s);
		case SOBEL:
			sobel(in, out, w, h);
			return mix(in, out, s);
		case PIXEL:
			// The block size runs from 1 at s = 0, which leaves the image unchanged, to 32 at s =
			// 1.
			pixelate(in, out, w, h, 1 + Math.round(s * 31));
			return out;
		case VIGNETTE:
			float cx = w / 2f, cy = h / 2f;
			for (int y = 0; y < h; y++) {
				for (int x = 0; x < w; x++) {
					// dx and dy run from -1 to 1 across the image. A corner gives a factor of 1 -
					// s, and the middle of an edge gives 1 - s/2.
					float dx = (x - cx) / cx, dy = (y - cy) / cy;
					float f = 1 - s * Math.min(1, (dx * dx + dy * dy) / 2);
					int c = in[y * w + x];
					out[y * w + x] = argb(c, Color.red(c) * f, Color.green(c) * f, Color.blue(c) * f);
				}
			}
			return out;
		case WHITEN:
			// Gray world: each channel's mean is pulled to the mean of all three
			double[] sum = new double[3];
			for (int c : in) {
				sum[0] += Color.red(c);
				sum[1] += Color.green(c);
				sum[2] += Color.blue(c);
			}
			double gray = (sum[0] + sum[1] + sum[2]) / 3;
			float[] gain = new float[3];
			for (int i = 0; i < 3; i++) {
				// A channel that is black everywhere keeps gain 1 instead of dividing by zero. The
				// ratio of the sums equals the ratio of the means.
				gain[i] = sum[i] == 0 ? 1 : 1 + s * (float) (gray / sum[i] - 1);
			}
			for (int i = 0; i < in.length; i++) {
				int c = in[i];
				out[i] = argb(c, Color.red(c) * gain[0], Color.green(c) * gain[1], Color.blue(c) * gain[2]);
			}
			return out;
		case OVERLAY:
			// The overlay is stretched to the photo's exact size, so its aspect ratio is not kept.
			// It must be set before this effect runs.
			Bitmap scaled = Bitmap.createScaledBitmap(overlay, w, h, true);
			scaled.getPixels(out, 0, w, 0, 0, w, h);
			for (int i = 0; i < in.length; i++) {
				int c = in[i], o = out[i];
				// The overlay's own alpha is scaled by s; an opaque overlay pixel at s = 0.5
				// blends half and half.
				float a = Color.alpha(o) / 255f * s;
				out[i] = argb(c, Color.red(c) * (1 - a) + Color.red(o) * a,
						Color.green(c) * (1 - a) + Color.green(o) * a, Color.blue(c) * (1 - a) + Color.blue(o) * a);
			}
			return out;
		default:
			for (int i = 0; i < in.length; i++) {
				out[i] = pixel(effect, in[i], s);
			}
			return out;
		}
	}

	/** The effects that need nothing but the pixel itself. */
	private int pixel(int effect, int c, float s) {
		float r = Color.red(c), g = Color.green(c), b = Color.blue(c);
		// The luma weights used by Gray, Saturation, Shadow and Mono.
		float y = 0.299f * r + 0.587f * g + 0.114f * b;
		switch (effect) {
		case GRAY:
			return argb(c, y, y, y);
		case HUE:
			// Turns the colour about the gray axis, a full turn at strength 1
			double angle = s * 2 * Math.PI;
			float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
			return argb(c,
					r * (0.213f + cos * 0.787f - sin * 0.213f) + g * (0.715f - cos * 0.715f - sin * 0.715f) + b * (0.072f - cos * 0.072f + sin * 0.928f),
					r * (0.213f - cos * 0.213f + sin * 0.143f) + g * (0.715f + cos * 0.285f + sin * 0.140f) + b * (0.072f - cos * 0.072f - sin * 0.283f),
					r * (0.213f - cos * 0.213f - sin * 0.787f) + g * (0.715f - cos * 0.715f + sin * 0.715f) + b * (0.072f + cos * 0.928f + sin * 0.072f));
		case BRIGHT:
			// Adds up to 128 to each channel at s = 1.
			return argb(c, r + s * 128, g + s * 128, b + s * 128);
		case SATURATION:
			// Saturation and Contrast run from 1x at s = 0 to 3x at s = 1.
			float sat = 1 + 2 * s;
			return argb(c, y + (r - y) * sat, y + (g - y) * sat, y + (b - y) * sat);
		case CONTRAST:
			float con = 1 + 2 * s;
			return argb(c, 128 + (r - 128) * con, 128 + (g - 128) * con, 128 + (b - 128) * con);
		case RED:
			// Red, Green, Blue, Mono and Invert do not use the strength.
			return argb(c, r, 0, 0);
		case GREEN:
			return argb(c, 0, g, 0);
		case BLUE:
			return argb(c, 0, 0, b);
		case POSTER:
			// s = 0 gives a step of 255/31, about 8.2, and 32 levels; s = 1 gives a step of 255
			// and only the levels 0 and 255.
			float step = 255f / (1 + Math.round((1 - s) * 30));
			return argb(c, Math.round(r / step) * step, Math.round(g / step) * step, Math.round(b / step) * step);
		case EXPOSE:
			// From 1x at s = 0 to 4x, two stops, at s = 1.
			float stops = (float) Math.pow(2, 2 * s);
			return argb(c, r * stops, g * stops, b * stops);
		case SHADOW:
			float dark = 1 - y / 255;
			// Black is lifted by s * 128 and white not at all, with a lift that falls off by the
			// square of the luma.
			float lift = s * 128 * dark * dark;
			return argb(c, r + lift, g + lift, b + lift);
		case MONO:
			return argb(c, y * 0.8f, y * 0.9f, y);
		case TONE:
			if (curves == null) {
				return c;
			}
			int[] all = curves[0];
			// The channels are 0..255, so they index the 256-entry tables directly.
			int tr = all[(int) r], tg = all[(int) g], tb = all[(int) b];
			// The per-channel curves are used only when all four curves were read.
			if (curves.length > 3) {
				tr = curves[1][tr];
				tg = curves[2][tg];
				tb = curves[3][tb];
			}
			return argb(c, tr, tg, tb);
		case SEPIA:
			return argb(c, r + s * (0.393f * r + 0.769f * g + 0.189f * b - r),
					g + s * (0.349f * r + 0.686f * g + 0.168f * b - g),
					b + s * (0.272f * r + 0.534f * g + 0.131f * b - b));
		case GAMMA:
			// The exponent falls from 1 to 1/3. At s = 1, a value of 128 becomes about 203.
			double p = 1 / (1 + 2 * s);
			return argb(c, 255 * (float) Math.pow(r / 255, p), 255 * (float) Math.pow(g / 255, p),
					255 * (float) Math.pow(b / 255, p));
		case INVERT:
			return argb(c, 255 - r, 255 - g, 255 - b);
		default:
			return c;
		}
	}

	/** A 3x3 kernel, rows top to bottom; edge pixels repeat outwards. */
	private static void convolve(int[] in, int[] out, int w, int h, float[] kernel) {
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				float r = 0, g = 0, b = 0;
				for (int i = 0; i < 9; i++) {
					// i / 3 picks the row and i % 3 the column; clamp repeats the edge pixels.
					int c = in[clamp(y + i / 3 - 1, h) * w + clamp(x + i % 3 - 1, w)];
					r += kernel[i] * Color.red(c);
					g += kernel[i] * Color.green(c);
					b += kernel[i] * Color.blue(c);
				}
				// The alpha comes from the centre pixel.
				out[y * w + x] = argb(in[y * w + x], r, g, b);
			}
		}
	}

	/** Edge strength of the gray image, from the horizontal and vertical Sobel kernels. */
	private static void sobel(int[] in, int[] out, int w, int h) {
		float[] gray = new float[in.length];
		for (int i = 0; i < in.length; i++) {
			gray[i] = 0.299f * Color.red(in[i]) + 0.587f * Color.green(in[i]) + 0.114f * Color.blue(in[i]);
		}
		for (int y = 0; y < h; y++) {
			int up = clamp(y - 1, h) * w, row = y * w, down = clamp(y + 1, h) * w;
			for (int x = 0; x < w; x++) {
				int left = clamp(x - 1, w), right = clamp(x + 1, w);
				float gx = gray[up + right] + 2 * gray[row + right] + gray[down + right]
						- gray[up + left] - 2 * gray[row + left] - gray[down + left];
				float gy = gray[down + left] + 2 * gray[down + x] + gray[down + right]
						- gray[up + left] - 2 * gray[up + x] - gray[up + right];
				// The magnitude can be well over 255; argb clamps it.
				float m = (float) Math.sqrt(gx * gx + gy * gy);
				out[row + x] = argb(in[row + x], m, m, m);
			}
		}
	}

	/** Each block of size x size pixels takes the block's mean colour. */
	private static void pixelate(int[] in, int[] out, int w, int h, int size) {
		for (int by = 0; by < h; by += size) {
			for (int bx = 0; bx < w; bx += size) {
				int ey = Math.min(by + size, h), ex = Math.min(bx + size, w);
				// n counts the pixels actually inside the block, so smaller blocks at the right
				// and bottom edges still average correctly.
				float r = 0, g = 0, b = 0, n = (ey - by) * (ex - bx);
				for (int y = by; y < ey; y++) {
					for (int x = bx; x < ex; x++) {
						int c = in[y * w + x];
						r += Color.red(c);
						g += Color.green(c);
						b += Color.blue(c);
					}
				}
				for (int y = by; y < ey; y++) {
					for (int x = bx; x < ex; x++) {
						out[y * w + x] = argb(in[y * w + x], r / n, g / n, b / n);
					}
				}
			}
		}
	}

	/** Blends the effect's result over the original by s. */
	private static int[] mix(int[] in, int[] out, float s) {
		for (int i = 0; i < in.length; i++) {
			int a = in[i], b = out[i];
			// Writes into out in place, which is safe because each index is read before it is
			// written.
			out[i] = argb(a, Color.red(a) + s * (Color.red(b) - Color.red(a)),
					Color.green(a) + s * (Color.green(b) - Color.green(a)), Color.blue(a) + s * (Color.blue(b) - Color.blue(a)));
		}
		return out;
	}

	private static int clamp(int i, int size) {
		// Holds the index in 0..size - 1.
		return i < 0 ? 0 : i >= size ? size - 1 : i;
	}

	/** The colour's alpha with the given channels, rounded and held to 0..255. */
	private static int argb(int c, float r, float g, float b) {
		return Color.argb(Color.alpha(c), channel(r), channel(g), channel(b));
	}

	private static int channel(float v) {
		// Rounds and clamps. For example, -3 becomes 0, 300 becomes 255 and 127.5 becomes 128.
		return v <= 0 ? 0 : v >= 255 ? 255 : Math.round(v);
	}
}
