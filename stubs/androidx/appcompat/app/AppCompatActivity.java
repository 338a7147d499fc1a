// Stand-in for AppCompat's AppCompatActivity: hands the support action bar calls on to the
// platform's Activity and ActionBar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Platform ActionBar; AppCompat returns its own type.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
