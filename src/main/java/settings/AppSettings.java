/*
 * Static flags shared by the whole process; both stay false until something assigns them.
 */
package settings;

/**
 * Choices read from preferences at startup, for screens to read before they set their theme.
 */
public class AppSettings {

    public static boolean darkTheme;
    public static boolean lockScreenEnabled;
}
