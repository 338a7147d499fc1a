/*
 * Runs against the application that Robolectric builds from the manifest. It checks what the app's
 * start does (copying the saved dark choice into AppSettings and starting ads), how a notification
 * click is routed, and that the messaging service is declared. Clicks go through the OneSignal
 * stub's click(), which calls the listeners the app registered; the intent each one starts is then
 * read from the shadow application.
 */
package lantevik.notes.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;

import lantevik.notes.app.service.MyFirebaseMessagingService;
import settings.AppSettings;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Delivers a click and returns what the app then starts, checking that it is a new task. */
    private Intent click(String launchUrl, JSONObject additionalData) {
        OneSignal.getNotifications().click(launchUrl, additionalData);
        Intent started = shadowOf(app).getNextStartedActivity();
        // An activity started from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so every
        // started intent must carry it; null passes for clicks that start nothing.
        assertTrue(started == null || (started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return started;
    }

    @Test
    public void startCopiesSavedDarkChoiceAndStartsAds() {
        assertTrue(app instanceof MyApplication);
        // Nothing is saved in the fresh app yet, so the copied choice is false.
        assertFalse(AppSettings.darkTheme);
        assertTrue(ShadowLog.getLogsForTag("MobileAds").stream()
                .anyMatch(log -> log.msg.equals("Ad Mob InitializationComplete")));
        // The start must have set a configuration that lists exactly three test devices.
        assertEquals(3, MobileAds.getRequestConfiguration().getTestDeviceIds().size());
        app.getSharedPreferences("theme_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("dark_mode", true).commit();
        // A second onCreate rereads the saved choice; AppSettings changes only when it is read
        // again, not when the preference changes.
        app.onCreate();
        assertTrue(AppSettings.darkTheme);
    }

    @Test
    public void notificationClickOpensLaunchUrlElseDataUrlElseSplash() throws Exception {
        JSONObject withUrl = new JSONObject().put("url", "https://data.example/");
        Intent launch = click("https://launch.example/", withUrl);
        assertEquals(Intent.ACTION_VIEW, launch.getAction());
        assertEquals("https://launch.example/", launch.getDataString());
        // Without a launch URL, the data's "url" value is opened.
        assertEquals("https://data.example/", click(null, withUrl).getDataString());
        // With neither a URL nor data, the splash screen opens.
        assertEquals(SplashActivity.class.getName(), click(null, null).getComponent().getClassName());
        // Data with no "url" key starts nothing.
        assertNull(click(null, new JSONObject().put("id", 1)));
    }

    @Test
    public void messagingServiceIsRegistered() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // queryIntentServices reads the manifest, so this fails if the service loses its
        // MESSAGING_EVENT intent filter.
        assertEquals(MyFirebaseMessagingService.class.getName(),
                app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);
    }
}
