/*
 * Each instance wraps one named private preferences file. Every getInstance call builds a new
 * wrapper, which is cheap because Android keeps one SharedPreferences object per name. Utils.init
 * must have run first.
 */
package myandroid.liuhe.com.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences by file name; getInstance() is the app's default file.
 */
public class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = Utils.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    public static SPUtils getInstance(String spName) {
        return new SPUtils(spName);
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** The stored text, or "" when there is none. */
    public String getString(String key) {
        // With these defaults, a stored "" or -1 cannot be told apart from a missing key.
        return sp.getString(key, "");
    }

    /** The stored number, or -1 when there is none. */
    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
