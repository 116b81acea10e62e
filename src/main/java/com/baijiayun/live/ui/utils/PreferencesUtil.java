/*
 * Wraps SharedPreferences with static read and write helpers. Most of them use the private file
 * named by SHAREDNAME, but setStringValue and getStringValue use a file named after the package,
 * so values written through one set are not visible to the other. Setters call commit, which
 * writes synchronously, except setDataList, which uses apply. Getters return the caller's default
 * when the key is absent.
 */
package com.baijiayun.live.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class PreferencesUtil {
    public final static String KEY_TOKEN = "token";
    public final static String KEY_LOGININFO = "loginInfo";

    public static final String SHAREDNAME = "FingertipSZ";



    /**
     * The boolean that commit returns, reporting whether the write succeeded, is dropped here, so
     * callers never learn of a failed write.
     */
    public static void setString(Context context, String key, String value) {

        SharedPreferences userSP = context.getSharedPreferences(SHAREDNAME,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = userSP.edit();

        editor.putString(key, value);

        editor.commit();
    }

    /**
     * Returns defaultValue when the key is missing; a key stored with a different type makes
     * SharedPreferences throw ClassCastException.
     */
    public static String getString(Context context, String key,
                                   String defaultValue) {

        SharedPreferences userSP = context.getSharedPreferences(SHAREDNAME,
                Context.MODE_PRIVATE);

        return userSP.getString(key, defaultValue);
    }

    public static void setInteger(Context context, String key, int value) {

        SharedPreferences userSP = context.getSharedPreferences(SHAREDNAME,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = userSP.edit();

        editor.putInt(key, value);

        editor.commit();
    }

    public static void setLong(Context context, String key, long value) {

        SharedPreferences userSP = context.getSharedPreferences(SHAREDNAME,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = userSP.edit();

        editor.putLong(key, value);

        editor.commit();
    }

    public static int getInteger(Context context, String key, int defaultValue) {

        SharedPreferences userSP = context.getSharedPreferences(SHAREDNAME,
                Context.MODE_PRIVATE);

        return userSP.getInt(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {

        SharedPreferences userSP = context.getSharedPreferences(SHAREDNAME,
                Context.MODE_PRIVATE);

        return userSP.getLong(key, defaultValue);
    }




    /**
     * String values become empty Strings and their keys are kept. Keys holding other types are
     * removed, so typed getters return their defaults.
     */
    public static void clearAll(Context context) {
        SharedPreferences userSP = context.getSharedPreferences(SHAREDNAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userSP.edit();

        Map<String, ?> allKeys = userSP.getAll();
        // All blank writes and removals are queued on one editor and saved by the single commit
        // below, so the map from getAll is not altered while it is walked.
        for (String key : allKeys.keySet()) {
            if (allKeys.get(key) instanceof String) {
                editor.putString(key, "");
            } else {
                editor.remove(key);
            }
        }
        editor.commit();
    }



    /**
     * 把值存入Preferences用于缓存暂时使用的数据
     */
    public static void setStringValue(Context mContext, String name,
                                      String value) {
        SharedPreferences sp = mContext.getSharedPreferences(
                mContext.getPackageName(), 0);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(name, value);
        edit.commit();
    }

    /**
     * 获取存入Preferences的值
     */
    public static String getStringValue(Context mContext, String name,
                                        String value) {
        // Reads from the package-named file, not SHAREDNAME; the value parameter is the fallback
        // returned when name is absent.
        SharedPreferences sp = mContext.getSharedPreferences(mContext.getPackageName(),
                0);
        if (sp != null) {
            return sp.getString(name, value);
        } else {
            return "";
        }
    }



    // 函数说明: 存入 boolean型
    public static void setBoolean(Context context, String key, Boolean value) {
        // The value parameter is a boxed Boolean, so passing null throws NullPointerException when
        // putBoolean unboxes it.
        SharedPreferences people = context.getSharedPreferences(SHAREDNAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = people.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static <T> void setDataList(Context context, String tag, List<T> datalist) {
        SharedPreferences people = context.getSharedPreferences(SHAREDNAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = people.edit();
        // A null or empty list returns before anything is written, so an earlier value under tag
        // stays in place instead of being cleared.
        if (null == datalist || datalist.size() <= 0)
            return;

        // Gson serializes the whole list as one JSON array string, so two items become
        // "[{...},{...}]", and apply then saves it asynchronously.
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        editor.putString(tag, strJson);
        editor.apply();
    }


    /**
     * Like the other getters, this yields defaultValue when the key has never been set or was
     * removed by clearAll.
     */
    public static boolean getBoolean(Context context, String key,
                                     boolean defaultValue) {
        SharedPreferences people = context.getSharedPreferences(SHAREDNAME,
                Context.MODE_PRIVATE);
        return people.getBoolean(key, defaultValue);
    }


}
