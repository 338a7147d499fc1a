// Stand-in for the push notification SDK's received notification.
package com.onesignal.notifications;

import org.json.JSONObject;

/**
 * OneSignal's real interface declares many more getters.
 */
public interface INotification {

    JSONObject getAdditionalData();

    String getLaunchURL();
}
