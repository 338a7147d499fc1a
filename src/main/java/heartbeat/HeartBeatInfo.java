/*
 * Reports whether a heartbeat is due, as one of four results that each carry a fixed integer code.
 */
package heartbeat;

public interface HeartBeatInfo {

    HeartBeatResult checkHeartBeat(String tag);

    enum HeartBeatResult {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        private final int code;

        HeartBeatResult(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
