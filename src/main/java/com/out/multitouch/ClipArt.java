package com.out.multitouch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import unnamed.PointerTracker;
import unnamed.Vector2;

/**
 * A bitmap placed on the collage. One finger moves it, two fingers scale and rotate it. The view
 * fills its parent but takes only touches that land on the bitmap, so the clip arts below it and
 * the parent still get the rest. While touched it is selected and draws a border; a tap is passed
 * on to the click listener.
 */
public class ClipArt extends View {

	private final Bitmap bitmap;
	private final int maxWidth, maxHeight;
	/**
	 * Tracks at most two pointers, enough for moving with one finger and scaling or rotating with
	 * two.
	 */
	private final PointerTracker tracker = new PointerTracker(2);
	private final Matrix matrix = new Matrix();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int touchSlop;
	/**
	 * Centre of the bitmap in this view; it stays within the width and height given to the
	 * constructor and within the view itself.
	 */
	private float centerX = -1, centerY = -1;
	private float scale = 1f;
	/** Rotation in degrees. */
	private float angle = 0f;
	/** Cleared once the touch moves past the slop or a second finger comes down. */
	private boolean tap;
	private float downX, downY;

	public ClipArt(Context context, Bitmap bitmap, int width, int height) {
		super(context);
		this.bitmap = bitmap;
		this.maxWidth = width;
		this.maxHeight = height;
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(3);
		borderPaint.setColor(Color.YELLOW);
	}

	public void deselect() {
		setSelected(false);
	}

	/**
	 * Takes the size its parent gives it and asks for none, so a parent that wraps its content
	 * keeps the size of the collage.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Placed in the middle of the area it may use when first laid out.
		if (centerX < 0) {
			centerX = Math.min(w, maxWidth) / 2f;
			centerY = Math.min(h, maxHeight) / 2f;
		}
		keepInBounds();
	}

	private void keepInBounds() {
		// The usable area is the smaller of the view's size and the size given to the constructor.
		float right = Math.min(getWidth(), maxWidth), bottom = Math.min(getHeight(), maxHeight);
		centerX = Math.max(0, Math.min(centerX, right));
		centerY = Math.max(0, Math.min(centerY, bottom));
	}

	private void updateMatrix() {
		matrix.reset();
		// The order matters. The bitmap's centre moves to the origin first so that scaling and
		// rotation pivot on it, and only then does it move to the centre point.
		matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
		matrix.postScale(scale, scale);
		matrix.postRotate(angle);
		matrix.postTranslate(centerX, centerY);
	}

	private boolean isOnBitmap(float x, float y) {
		updateMatrix();
		Matrix inverse = new Matrix();
		matrix.invert(inverse);
		float[] point = { x, y };
		inverse.mapPoints(point);
		// The point is tested in bitmap coordinates, so a rotated bitmap's real outline is used,
		// not its bounding box.
		return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth()
				&& point[1] <= bitmap.getHeight();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		updateMatrix();
		canvas.drawBitmap(bitmap, matrix, paint);
		if (isSelected()) {
			float w = bitmap.getWidth(), h = bitmap.getHeight();
			// drawLines takes four floats per segment: top, right, bottom, then left edge.
			float[] corners = { 0, 0, w, 0, w, 0, w, h, w, h, 0, h, 0, h, 0, 0 };
			// Mapping the corners lets the border follow the scale and rotation.
			matrix.mapPoints(corners);
			canvas.drawLines(corners, borderPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		// A touch that starts off the bitmap is not ours.
		if (action == MotionEvent.ACTION_DOWN) {
			// Returning false on the down hands the whole gesture to the views below; this view
			// then gets no further events from it.
			if (!isOnBitmap(event.getX(), event.getY())) {
				return false;
			}
			setSelected(true);
			tap = true;
			downX = event.getX();
			downY = event.getY();
		}
		// Fed after the down check, so the tracker sees only gestures this view has accepted.
		tracker.onTouchEvent(event);
		switch (action) {
		case MotionEvent.ACTION_POINTER_DOWN:
			tap = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// The slop is measured at pointer index 0 from where the touch went down.
			if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
				tap = false;
			}
			if (tracker.countActivePointers() == 1) {
				// After one of two fingers lifts, the one left may be in either tracker slot.
				int point = tracker.isPointerActive(0) ? 0 : 1;
				Vector2 delta = tracker.getPointerDelta(point);
				centerX += delta.getX();
				centerY += delta.getY();
			} else if (tracker.countActivePointers() == 2) {
				Vector2 previous = tracker.getPreviousVectorBetween(0, 1);
				Vector2 current = tracker.getVectorBetween(0, 1);
				// A zero distance between the fingers is skipped so the ratio never divides by
				// zero.
				if (previous.length() > 0 && current.length() > 0) {
					// For example, fingers moving from 100 px to 150 px apart multiply the scale
					// by 1.5.
					scale *= current.length() / previous.length();
					angle += (float) Math.toDegrees(Vector2.angleBetween(previous, current));
				}
			}
			// Only the centre is held in bounds; scale and angle have no limits.
			keepInBounds();
			break;
		case MotionEvent.ACTION_UP:
			if (tap) {
				performClick();
			}
			break;
		default:
			break;
		}
		invalidate();
		// Every later event of an accepted gesture is consumed, so views below never see it.
		return true;
	}

}
