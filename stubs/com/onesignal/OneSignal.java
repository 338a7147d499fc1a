// Stand-in for the push notification SDK's entry point. No push service is reached: it keeps the
// click listeners and delivers to them the clicks that click() reports.
package com.onesignal;

import android.content.Context;

import com.onesignal.debug.LogLevel;
import com.onesignal.notifications.INotification;
import com.onesignal.notifications.INotificationClickListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class OneSignal {

    private static final Debug debug = new Debug();
    private static final Notifications notifications = new Notifications();

    public static Debug getDebug() {
        return debug;
    }

    public static Notifications getNotifications() {
        return notifications;
    }

    /**
     * appId is ignored here; the SDK starts with it.
     */
    public static void initWithContext(Context context, String appId) {
    }

    public static final class Debug {
        private LogLevel logLevel;

        public void setLogLevel(LogLevel logLevel) {
            // Only stored here; the SDK changes its logging by it.
            this.logLevel = logLevel;
        }
    }

    public static final class Notifications {
        private final List<INotificationClickListener> clickListeners = new CopyOnWriteArrayList<>();

        public void addClickListener(INotificationClickListener listener) {
            clickListeners.add(listener);
        }

        /**
         * The service's side: a user clicked a notification with this launch URL and data.
         */
        public void click(String launchUrl, JSONObject additionalData) {
            INotification notification = new INotification() {
                @Override
                public JSONObject getAdditionalData() {
                    return additionalData;
                }

                @Override
                public String getLaunchURL() {
                    return launchUrl;
                }
            };
            for (INotificationClickListener listener : clickListeners) {
                listener.onClick(() -> notification);
            }
        }
    }
}
