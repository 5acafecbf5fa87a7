/*
 * Wraps one private SharedPreferences file with static setters and getters for strings, booleans,
 * ints and longs, each keyed by the caller's key. Each call fetches the file again by its name.
 * Saves use apply, so the write reaches disk in the background while later reads see the new value
 * at once. Getters return "", false or 0 for a missing key.
 */
package com.mitador.weddingapp.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the chosen app, the login and the colours, kept private to the app.
 */
public class SecurePreferences {
    private static final String NAME = "secure_preferences";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The overload chosen sets the stored type. A key saved with one type must be read with the
     * matching getter, because SharedPreferences throws ClassCastException on a type mismatch.
     */
    public static void savePreferences(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static void savePreferences(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static void savePreferences(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static void savePreferences(Context context, String key, long value) {
        get(context).edit().putLong(key, value).apply();
    }

    /**
     * A missing key gives "", never null.
     */
    public static String getStringPreference(Context context, String key) {
        String value = get(context).getString(key, "");
        return value == null ? "" : value;
    }

    public static boolean getBooleanPreference(Context context, String key) {
        return get(context).getBoolean(key, false);
    }

    public static int getIntegerPreference(Context context, String key) {
        return get(context).getInt(key, 0);
    }

    public static long getLongPreference(Context context, String key) {
        return get(context).getLong(key, 0);
    }

    /**
     * Removes every key, so each getter afterwards returns its default.
     */
    public static void clearSecurepreference(Context context) {
        get(context).edit().clear().apply();
    }
}
