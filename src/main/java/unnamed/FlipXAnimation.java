package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * A half-second 3D turn of the animated view about its vertical axis, ending mirrored left to
 * right. The first view is shown for the first half of the turn and the second for the rest; the
 * editor passes the same view twice.
 */
public class FlipXAnimation extends Animation {

	private final View fromView;

	private final View toView;

	private final Camera camera = new Camera();

	private float centerX, centerY;

	public FlipXAnimation(View fromView, View toView) {
		this.fromView = fromView;
		this.toView = toView;
		setDuration(500);
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		centerX = width / 2f;
		centerY = height / 2f;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// When both arguments are the same view, it is never hidden; only the turn plays. With two
		// views, the swap happens at the halfway point, when the view is edge-on.
		if (interpolatedTime >= 0.5f && fromView != toView) {
			fromView.setVisibility(View.GONE);
			toView.setVisibility(View.VISIBLE);
		}
		Matrix matrix = t.getMatrix();
		// The camera is reused every frame, so save and restore keep each frame's rotation from
		// adding to the last one.
		camera.save();
		turn(camera, 180 * interpolatedTime);
		camera.getMatrix(matrix);
		camera.restore();
		// Moving to the centre before the turn and back after it turns the view about its centre,
		// not its top-left corner.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}

	/**
	 * The axis of the turn; FlipYAnimation overrides this and keeps the rest.
	 */
	void turn(Camera camera, float degrees) {
		camera.rotateY(degrees);
	}
}
