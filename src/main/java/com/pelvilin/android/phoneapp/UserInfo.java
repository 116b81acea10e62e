/*
 * Holds the signed-in account's fields in static variables for use across the process, and
 * restores them from a JSON copy of the last learn-record object kept in default
 * SharedPreferences. parseUserInfo writes that JSON and fills the fields; parseUserInfoFromChache
 * reads the JSON back and passes it through parseUserInfo, so restoring also saves the same data
 * again.
 */
package com.pelvilin.android.phoneapp;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.pelvilin.android.phoneapp.models.vos.homeindex.HomeIndexVo;
import com.pelvilin.android.phoneapp.utils.GsonUtils;
import com.raltanex.App;

public class UserInfo {
    public static String accountKey;
    public static String token;
    public static int accountId;
    public static String nickname;
    public static String avatar;
    /**
     * Set to true only in parseUserInfo; nothing in this class sets it or the other fields back.
     */
    public static boolean userIsLogin;
    public static int learnDay;
    public static int courseId;
    public static int gender;
    public static long shareImgId;

    public static HomeIndexVo.LearnRecordVo parseUserInfoFromChache(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        String dataCache = preferences.getString("learnrecord_vo", "");
        // Returns null without parsing when nothing was cached.
        if (TextUtils.isEmpty(dataCache)) { return null; }
        HomeIndexVo.LearnRecordVo vo = null;
        try {
            vo = GsonUtils.fromJson(dataCache, HomeIndexVo.LearnRecordVo.class);
            // If the parsed object has no account, parseUserInfo returns early and the object is
            // still returned here with the fields left unchanged; any exception during parsing or
            // copying returns null instead.
            parseUserInfo(vo);
            return vo;
        } catch (Exception e) {
            return null;
        }
    }

    public static void parseUserInfo(HomeIndexVo.LearnRecordVo vo){
        if (vo == null || vo.getAccount() == null) { return; }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        // The JSON is saved before the fields are copied, so the cache holds the last object that
        // had an account and a later restore rebuilds these same values.
        preferences.edit().putString("learnrecord_vo", GsonUtils.toJson(vo)).apply();
        userIsLogin = true;
        accountKey = vo.getAccount().getAccountKey();
        accountId = vo.getAccount().getId();
        avatar = vo.getAccount().getAvatar();
        gender = vo.getAccount().getGender();
        token = vo.getAccount().getToken();
        nickname = vo.getAccount().getNickname();
        learnDay = vo.getLearnDay();
        courseId = vo.getAccount().getCourseId();
    }
}
