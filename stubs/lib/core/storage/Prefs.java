// Stand-in for the maker's base SDK: Prefs, the app's key-value store, over SharedPreferences.
package lib.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

import lib.core.config.AppConfig;

public class Prefs {

    public static SharedPreferences prefs() {
        return AppConfig.context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
