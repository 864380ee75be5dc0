/*
 * Stand-in for the Android design library's FloatingActionButton (not served by the reachable
 * registries): a platform ImageButton under the design name, so layouts can inflate it.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
