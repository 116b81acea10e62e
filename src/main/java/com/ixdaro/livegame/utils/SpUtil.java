/*
 * Thin static wrappers that read and write string, boolean, int and float values in
 * SharedPreferences. When no default is given they return an empty string, false or 0. Each of the
 * first three types has an overload taking an explicit SharedPreferences and key-only overloads
 * that use the shared mPref field; float and clear exist only in the mPref form. Writes use
 * apply(), which updates memory at once and saves to disk in the background.
 */
package com.ixdaro.livegame.utils;

import android.content.SharedPreferences;

/**
 * SharedPreferences工具类,用于读取xml文件
 */
public class SpUtil {
    /**
     * Not assigned in this class, so callers must set it before any key-only method runs.
     */
    public static SharedPreferences mPref;

    /**
     * Writes through a fresh Editor; after apply() a read sees the value at once, even before the
     * disk write has finished.
     */
    public static void saveString(SharedPreferences sharedPreferences, String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void saveString(String key, String value) {
        saveString(mPref, key, value);
    }

    public static String getString(String key) {
        return getString(mPref, key, "");
    }

    public static String getString(String key, String defaultString) {
        return getString(mPref, key, defaultString);
    }

    /**
     * Returns defaultString when the key is absent; a value stored under the key as another type
     * makes getString throw ClassCastException.
     */
    public static String getString(SharedPreferences sharedPreferences, String key, String defaultString) {
        return sharedPreferences.getString(key, defaultString);
    }

    public static void saveBoolean(SharedPreferences sharedPreferences, String key, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void saveBoolean(String key, boolean value) {
        saveBoolean(mPref, key, value);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(mPref, key, false);
    }

    public static boolean getBoolean(String key, boolean defaultBoolean) {
        return getBoolean(mPref, key, defaultBoolean);
    }

    public static boolean getBoolean(SharedPreferences sharedPreferences, String key, boolean defaultBoolean) {
        return sharedPreferences.getBoolean(key, defaultBoolean);
    }

    public static void saveInt(SharedPreferences sharedPreferences, String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void saveInt(String key, int value) {
        saveInt(mPref, key, value);
    }

    public static int getInt(String key) {
        return getInt(mPref, key, 0);
    }

    public static int getInt(String key, int defaultInt) {
        return getInt(mPref, key, defaultInt);
    }

    /**
     * Same contract as getString: the default is returned only when the key is absent.
     */
    public static int getInt(SharedPreferences sharedPreferences, String key, int defaultInt) {
        return sharedPreferences.getInt(key, defaultInt);
    }

    /**
     * @param key   关键字key
     * @param value 将要被保存起来的float数值
     */
    public static void saveFloat(String key, float value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    /**
     * @param key      关键字key
     * @param defValue 当当前的key不存在的时候，返回的默认值
     * @return 返回保存起来的float数值，如果该key不存在返回默认值
     */
    public static float getFloat(String key, float defValue) {
        return mPref.getFloat(key, defValue);
    }

    /**
     * Removes every key in mPref, not only those written through this class.
     */
    public static void clear() {
        SharedPreferences.Editor editor = mPref.edit();
        editor.clear();
        editor.apply();
    }
}
