package heartbeat;

/**
 * Marker type; heartbeats are stored only while at least one is registered.
 */
public interface HeartBeatListener {
}
