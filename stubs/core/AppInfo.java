package core;

/**
 * Stand-in for the host's app description, which the component runtime hands in.
 */
public interface AppInfo {

    /**
     * Names the app's stored data.
     */
    String getPersistenceKey();
}
