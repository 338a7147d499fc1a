/*
 * Declares one call that yields the heartbeat header string as a Task.
 */
package heartbeat;

import com.google.android.gms.tasks.Task;

/**
 * Supplies the encoded heartbeat header.
 */
public interface HeartBeatHeaderProvider {

    Task<String> getHeartBeatsHeaderAsync();
}
