/*
 * Mutable two-dimensional float vector: set, setXY and add change this instance and return it for
 * chaining, while subtract, normalize and angleBetween are static and build new instances without
 * changing their arguments.
 */
package unnamed;

public class Vector2 {

	private float x;

	private float y;

	public Vector2() {
	}

	public Vector2(Vector2 point) {
		x = point.x;
		y = point.y;
	}

	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float length() {
		return (float) Math.sqrt(x * x + y * y);
	}

	public Vector2 set(Vector2 other) {
		x = other.getX();
		y = other.getY();
		return this;
	}

	public Vector2 setXY(float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}

	public Vector2 add(Vector2 other) {
		x += other.getX();
		y += other.getY();
		return this;
	}

	public static Vector2 subtract(Vector2 a, Vector2 b) {
		return new Vector2(a.x - b.x, a.y - b.y);
	}

	/**
	 * Difference of the two atan2 angles, not wrapped, so it lies between -2π and 2π; for (1, 0)
	 * then (0, 1) it is π/2.
	 */
	public static float angleBetween(Vector2 c1, Vector2 c2) {
		Vector2 n1 = normalize(c1);
		Vector2 n2 = normalize(c2);
		return (float) (Math.atan2(n2.y, n2.x) - Math.atan2(n1.y, n1.x));
	}

	/**
	 * A zero-length input yields (0, 0) instead of dividing by zero.
	 */
	public static Vector2 normalize(Vector2 vector) {
		float length = vector.length();
		return length == 0 ? new Vector2() : new Vector2(vector.x / length,
				vector.y / length);
	}

	@Override
	public String toString() {
		return String.format("(%.4f, %.4f)", x, y);
	}

}
