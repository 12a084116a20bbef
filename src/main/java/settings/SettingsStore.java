/*
 * Saves numbered boolean options in the private settings preferences file.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Numbered on/off options kept in their own preferences file. MainActivity calls init before its
 * switch can set one.
 */
public final class SettingsStore {
    /**
     * Null until init; calling setOption before then throws a NullPointerException.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static void setOption(int option, boolean value) {
        // Option 3 is stored under the key option3. apply writes to disk in the background.
        preferences.edit().putBoolean("option" + option, value).apply();
    }
}
