/*
 * Stand-in for the Android support library's AppCompatActivity (not served by the reachable
 * registries): a thin replacement over the platform Activity. Called members only.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {
    // The Toolbar becomes the platform action bar; the theme must have no window action bar.
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }
}
