package unnamed;

import android.graphics.Camera;
import android.view.View;

/** FlipXAnimation's turn about the horizontal axis, ending mirrored top to bottom. */
public class FlipYAnimation extends FlipXAnimation {

	public FlipYAnimation(View fromView, View toView) {
		super(fromView, toView);
	}

	@Override
	void turn(Camera camera, float degrees) {
		// Turning about X over 180 degrees leaves the view upside down.
		camera.rotateX(degrees);
	}
}
