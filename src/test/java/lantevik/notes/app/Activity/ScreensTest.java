/*
 * Covers the splash screen's timed routing and the privacy-policy screen. splashOpens writes both
 * saved choices, starts the splash and moves the main looper's clock by hand, so the test pins the
 * moment the splash leaves: not by 1999 ms after start, and by two seconds later. The policy test
 * feeds progress values straight into the activity's WebChromeClient and reads the toolbar title
 * and progress bar after each.
 */
package lantevik.notes.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Toolbar;

import com.dopetech.notes.app.R;

import java.time.Duration;

import app.company.CompanyInfo;
import lantevik.notes.app.Activity.LockScreen.LockScreenActivity;
import settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Saves the choices, starts the splash and returns what it opens once its delay is over. */
    private static String splashOpens(boolean darkMode, boolean lockScreen) {
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("theme_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("dark_mode", darkMode).putBoolean("lock_screen", lockScreen).commit();
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Setting up runs the logo's animation, which moves the clock on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Two more seconds pass the end of the delay, so by now the splash must have started its
        // next screen and be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashRoutesBySavedChoices() {
        assertEquals(MainActivity.class.getName(), splashOpens(false, false));
        assertFalse(AppSettings.darkTheme);
        // With both choices on, the splash opens the lock screen and sets darkTheme.
        assertEquals(LockScreenActivity.class.getName(), splashOpens(true, true));
        assertTrue(AppSettings.darkTheme);
    }

    @Test
    public void privacyPolicyLoadsHomePageShowsProgressAndGoesBack() {
        PrivacyPolicyActivity activity =
                Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        View progressBar = activity.findViewById(R.id.progressBar_policy);
        WebView webView = activity.findViewById(R.id.privacy_policy);
        assertEquals(CompanyInfo.homePageUrl, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // Reports progress directly to the client the activity installed, as a page load would.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 50);
        assertEquals("Loading...", toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals("Privacy Policy", toolbar.getTitle().toString());
        assertEquals(View.GONE, progressBar.getVisibility());

        // The toolbar's navigation button is an ImageButton child; clicking every such child
        // presses it, which must finish the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
