/*
 * Immutable pair of a user agent and its heartbeat days. The list is stored as given, not copied,
 * so changes its owner makes later show through getDates().
 */
package heartbeat;

import java.util.List;

/**
 * The days, as UTC yyyy-MM-dd, on which heartbeats were stored for one user agent.
 */
public class HeartBeatRecord {

    private final String userAgent;
    private final List<String> dates;

    public HeartBeatRecord(String userAgent, List<String> dates) {
        this.userAgent = userAgent;
        this.dates = dates;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public List<String> getDates() {
        return dates;
    }
}
