// Stand-in for the push notification SDK's log levels.
package com.onesignal.debug;

/**
 * Only NONE here; OneSignal also defines FATAL through VERBOSE.
 */
public enum LogLevel {
    NONE
}
