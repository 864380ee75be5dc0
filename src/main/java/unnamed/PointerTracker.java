package unnamed;

import android.view.MotionEvent;

/**
 * Tracks up to pointerCount touch pointers by pointer id, keeping each one's current and previous
 * position. A null slot means that pointer is not down.
 */
public class PointerTracker {

	private final Vector2[] currentPoints;

	private final Vector2[] previousPoints;

	private final int pointerCount;

	/**
	 * Pointer ids from MotionEvent index these arrays directly, so an id of pointerCount or more
	 * would overflow them.
	 */
	public PointerTracker(int pointerCount) {
		this.pointerCount = pointerCount;
		currentPoints = new Vector2[pointerCount];
		previousPoints = new Vector2[pointerCount];
	}

	public boolean isPointerActive(int point) {
		return currentPoints[point] != null;
	}

	public int countActivePointers() {
		int count = 0;
		for (int i = 0; i < currentPoints.length; i++)
			if (currentPoints[i] != null)
				count++;

		return count;
	}

	public Vector2 getPointerDelta(int point) {
		Vector2 delta = new Vector2();
		/*
		 * movement of the pointer since its previous position (current minus
		 * previous); zero if no previous position is known yet
		 */
		if (isPointerActive(point)) {
			Vector2 previousVector = previousPoints[point] != null ? previousPoints[point]
					: currentPoints[point];
			delta = Vector2.subtract(currentPoints[point], previousVector);
		}
		return delta;
	}

	/*
	 * returns c2 - c1, throwing if either point is null
	 */
	private static Vector2 subtract(Vector2 c1, Vector2 c2) {
		if (c1 == null || c2 == null) {
			throw new RuntimeException("can't do this on nulls");
		}
		return Vector2.subtract(c2, c1);
	}

	/**
	 * Returns a new zero vector for an inactive pointer. Otherwise it returns the stored instance,
	 * which later events change in place.
	 */
	public Vector2 getCurrentPoint(int point) {
		return currentPoints[point] != null ? currentPoints[point]
				: new Vector2();
	}

	public Vector2 getPreviousPoint(int point) {
		return previousPoints[point] != null ? previousPoints[point]
				: new Vector2();
	}

	/*
	 * throws if either of the points has not been touched yet
	 */
	public Vector2 getVectorBetween(int point1, int point2) {
		return subtract(currentPoints[point1], currentPoints[point2]);

	}

	/*
	 * vector between the previous positions of both pointers; falls back to
	 * the current positions when either previous position is missing
	 */
	public Vector2 getPreviousVectorBetween(int point1, int point2) {

		Vector2 result;
		if (previousPoints[point1] == null || previousPoints[point2] == null) {
			result = subtract(currentPoints[point1], currentPoints[point2]);
		} else {
			result = subtract(previousPoints[point1], previousPoints[point2]);
		}

		return result;
	}

	public void onTouchEvent(MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
			// The upper byte of the action holds the index of the lifted pointer; its id is the slot.
			int up = event.getPointerId(event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
			currentPoints[up] = previousPoints[up] = null;
			break;
		default:
			for (int i = 0; i < pointerCount; i++) {
				int index = event.findPointerIndex(i);
				if (index >= 0) {
					int point = i;
					Vector2 vector = new Vector2(event.getX(index), event.getY(index));
					if (currentPoints[point] == null) {
						currentPoints[point] = vector;
					} else {
						if (previousPoints[point] != null) {
							// The old current position is copied into the existing previous
							// vector, so its instance is reused rather than replaced.
							previousPoints[point].set(currentPoints[point]);
						} else {
							// On the second event for a pointer, previous starts as the new
							// sample, so the first delta is measured from the incoming point.
							previousPoints[point] = new Vector2(vector);
						}
						// ignore jumps of 64 pixels or more
						if (Vector2.subtract(currentPoints[point], vector)
								.length() < 64) {
							currentPoints[point].set(vector);
						}
					}
				} else {
					// Slots of ids that are not in the event are cleared.
					currentPoints[i] = previousPoints[i] = null;
				}
			}
			break;
		}

	}

}
