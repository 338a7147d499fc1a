// Stand-in for the push notification SDK's click listener.
package com.onesignal.notifications;

public interface INotificationClickListener {

    void onClick(INotificationClickEvent event);
}
