/*
 * Persists heartbeat days in one private SharedPreferences file chosen by key.
 * shouldSendGlobalHeartBeat compares a UTC day against the stored global day, and
 * updateGlobalHeartBeat overwrites that day. storeHeartBeat merges one day into an agent's set,
 * getAllHeartBeats turns every set into a sorted record, and deleteAllHeartBeats drops the sets.
 * Every write uses apply(), so it reaches disk later but is visible at once to later reads through
 * the same preferences.
 */
package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * Keeps, per user agent, a set of UTC days with a heartbeat, and the day of the last global
 * heartbeat. Only the global entry is stored as a string; every set is a user agent's days.
 */
class HeartBeatStorage {

    private static final String GLOBAL = "global";

    private final SharedPreferences prefs;

    HeartBeatStorage(Context context, String key) {
        prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    /**
     * True when no global day is stored yet or it differs from the UTC day of millis; an instant
     * just after UTC midnight counts as a new day even where it is still the previous evening
     * locally.
     */
    boolean shouldSendGlobalHeartBeat(long millis) {
        return !day(millis).equals(prefs.getString(GLOBAL, null));
    }

    void updateGlobalHeartBeat() {
        // Stores the day of the current clock, not of any millis passed to
        // shouldSendGlobalHeartBeat, so a check just before UTC midnight followed by this call
        // just after stores the later day.
        prefs.edit().putString(GLOBAL, day(System.currentTimeMillis())).apply();
    }

    void storeHeartBeat(long millis, String userAgent) {
        // A copy: the set that SharedPreferences returns must not be changed.
        Set<String> dates = new HashSet<>(prefs.getStringSet(userAgent, new HashSet<>()));
        // Adding a day already present leaves the set unchanged, so several heartbeats on one day
        // count once.
        dates.add(day(millis));
        prefs.edit().putStringSet(userAgent, dates).apply();
    }

    @SuppressWarnings("unchecked")
    List<HeartBeatRecord> getAllHeartBeats() {
        List<HeartBeatRecord> records = new ArrayList<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            // The instanceof check skips the global string entry, so only user-agent sets become
            // records.
            if (e.getValue() instanceof Set) {
                // TreeSet sorts the days, and yyyy-MM-dd strings sort lexically in time order, so
                // each record's dates run oldest first.
                records.add(new HeartBeatRecord(e.getKey(),
                        new ArrayList<>(new TreeSet<>((Set<String>) e.getValue()))));
            }
        }
        return records;
    }

    /**
     * Keeps the day of the last global heartbeat.
     */
    void deleteAllHeartBeats() {
        String global = prefs.getString(GLOBAL, null);
        // clear() is applied before the puts of the same edit, so the global day survives; when
        // none was stored, putting null removes the key, leaving none as before.
        prefs.edit().clear().putString(GLOBAL, global).apply();
    }

    private static String day(long millis) {
        // A new formatter per call, since SimpleDateFormat keeps mutable state and is not
        // thread-safe; Locale.US keeps the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
