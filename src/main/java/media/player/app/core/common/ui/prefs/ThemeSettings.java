/*
 * Stores the dark-mode flag and the chosen theme number in the private "theme_settings"
 * preferences, which every instance shares. The setters use apply(), which updates memory at once
 * and writes to disk later, so the next getter already sees the new value.
 */
package media.player.app.core.common.ui.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemeSettings {
    private final SharedPreferences preferences;

    public ThemeSettings(Context context) {
        preferences = context.getSharedPreferences("theme_settings", Context.MODE_PRIVATE);
    }

    public boolean isDarkTheme() {
        return preferences.getBoolean("dark_theme", false);
    }

    public void setDarkTheme(boolean darkTheme) {
        preferences.edit().putBoolean("dark_theme", darkTheme).apply();
    }

    public int getThemeNumber() {
        // The default of 8 is the last entry of ThemeSelector's list of themes 1 to 8.
        return preferences.getInt("theme_number", 8);
    }

    public void setThemeNumber(int themeNumber) {
        preferences.edit().putInt("theme_number", themeNumber).apply();
    }
}
