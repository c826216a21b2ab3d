// Stand-in for the Android support library's AppCompatActivity, which no registry reachable here serves:
// a plain Activity with the one member the app calls, getSupportActionBar(), backed by the platform's action bar.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    /**
     * Returns the platform bar, not the library's own ActionBar.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
