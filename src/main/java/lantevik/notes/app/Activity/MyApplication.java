/*
 * Application setup that runs before any activity starts. It loads multidex support, copies the
 * saved theme choice into a static flag, sets up push notifications with a click handler that
 * opens a link or the splash screen, and starts mobile ads, registering test devices once setup
 * completes.
 */
package lantevik.notes.app.Activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDex;

import settings.AppSettings;
import settings.ThemePreferences;

import com.google.android.gms.ads.RequestConfiguration;

import com.dopetech.notes.app.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;
import com.onesignal.notifications.INotificationClickEvent;
import com.onesignal.notifications.INotificationClickListener;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class MyApplication extends Application {

    private ThemePreferences themePreferences;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load
        // before any of them are used.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        themePreferences = new ThemePreferences(this);

        // Activities read AppSettings.darkTheme before setTheme, so the flag must hold the saved
        // choice before the first activity is created.
        if (themePreferences.isDarkMode()) {
            AppSettings.darkTheme = true;
        } else {
            AppSettings.darkTheme = false;
        }

        // Installs a VM policy built with no detections, which replaces any policy set earlier and
        // reports nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        OneSignal.getDebug().setLogLevel(LogLevel.NONE);
        // The app id comes from a string resource, so it can change without touching this code.
        OneSignal.initWithContext(this, getResources().getString(R.string.ONESIGNAL_APP_ID));

        OneSignal.getNotifications().addClickListener(new INotificationClickListener() {
            @Override
            public void onClick(INotificationClickEvent clickEvent) {
                JSONObject additionalData = clickEvent.getNotification().getAdditionalData();
                String customKey;

                // The launch URL wins over the "url" field in additional data, and the splash
                // screen opens only when there is no additional data at all. If additional data
                // exists but has no "url", nothing opens.
                String launch_url = clickEvent.getNotification().getLaunchURL();
                if (launch_url != null){
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(launch_url));
                    // NEW_TASK is required because startActivity is called on the Application
                    // context, not from an activity.
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(browserIntent);
                }else if (additionalData != null) {
                    // The two-argument optString returns the given null when the key is missing,
                    // so the null check below works.
                    customKey = additionalData.optString("url", null);
                    if (customKey != null) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(customKey));
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(browserIntent);
                    }
                }else {
                    Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.e("MobileAds", "Ad Mob InitializationComplete");
                // These IDs apply only after initialization completes, so ad requests made before
                // then do not carry them.
                List<String> testDeviceIds = Arrays.asList("6F7390F338A6D2389132473EA1744AC6",
                        "1268C08FDDF0502F00770C0E50C78BA1", "401794D1C16E2795173B97543D28777F");
                MobileAds.setRequestConfiguration(
                        new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
            }
        });
    }
}
