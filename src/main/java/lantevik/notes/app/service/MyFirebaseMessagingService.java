/*
 * Both methods only hand off to FirebaseMessagingService, so incoming messages and new tokens get
 * the default handling and nothing more.
 */
package lantevik.notes.app.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }
}
