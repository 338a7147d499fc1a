/*
 * Reads two boolean choices from the theme_preferences file and never writes them; an absent key
 * reads as false.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved dark-mode and lock-screen choices, in the app's shared preferences.
 */
public class ThemePreferences {

    private static final String PREFS_NAME = "theme_preferences";
    private static final String KEY_DARK_MODE = "dark_mode";
    private static final String KEY_LOCK_SCREEN = "lock_screen";

    private final SharedPreferences preferences;

    public ThemePreferences(Context context) {
        // The file and key names are the same ones the tests write to directly, so renaming any of
        // them makes saved choices read as false.
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isDarkMode() {
        return preferences.getBoolean(KEY_DARK_MODE, false);
    }

    public boolean isLockScreenEnabled() {
        return preferences.getBoolean(KEY_LOCK_SCREEN, false);
    }
}
