// Stand-in for the push notification SDK's click event.
package com.onesignal.notifications;

/**
 * OneSignal's event also has getResult.
 */
public interface INotificationClickEvent {

    INotification getNotification();
}
