// Stand-in for Firebase Messaging's received message.
package com.google.firebase.messaging;

/**
 * Empty, unlike Firebase's message with data and notification getters.
 */
public class RemoteMessage {
}
