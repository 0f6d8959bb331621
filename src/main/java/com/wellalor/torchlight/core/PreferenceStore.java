package com.wellalor.torchlight.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers that read and write ints and booleans in the private "TorchApp" SharedPreferences
 * file. Each call reopens the file from the given context and stores it in the shared static prefs
 * field, so every call needs a context. Writes use commit, which saves synchronously before
 * returning, so the next read sees the value.
 */
public class PreferenceStore {

    static SharedPreferences prefs;
    public static String countKey = "COUNT";
    public static String prefsName = "TorchApp";
    /**
     * Values are saved under these exact strings, so renaming a key loses values stored under the
     * old one.
     */
    public static String consentAvailableKey = "CONCENT_AVAILABLE";
    public static String consentShowedKey = "CONCENT_SHOWED";

    public static int getInt(String prefName, int defaultValue, Context context){
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getInt(prefName, defaultValue);
    }

    public static boolean getBoolean(String prefName, boolean defaultValue, Context context){
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getBoolean(prefName, defaultValue);
    }

    public static void putInt(String key, int value, Context context){
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putBoolean(String key, boolean value, Context context){
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
}
