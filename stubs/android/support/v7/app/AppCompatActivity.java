/*
 * Stand-in for the Android support library's AppCompatActivity (not served by the reachable
 * registries): a thin replacement over the platform Activity. Called members only.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
