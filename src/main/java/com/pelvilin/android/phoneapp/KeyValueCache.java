/*
 * Wraps the app's default SharedPreferences in static getter and setter pairs, each bound to one
 * fixed string key, so code anywhere can read and write login data, one-time flags and cached
 * server strings without passing a Context around. The Context sits in a static field set by init,
 * and every accessor fetches the preferences through it, so init must run before any other call.
 * Writes use apply, which updates the in-memory values at once and saves to disk later, so a get
 * right after a save already sees the new value. One key holds a JSON-serialized bean; the others
 * hold plain strings or booleans.
 */
package com.pelvilin.android.phoneapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.pelvilin.android.phoneapp.models.vos.wordflicker.PreViewTodayCacheDataBean;
import com.pelvilin.android.phoneapp.utils.GsonUtils;

public class KeyValueCache {
    /**
     * Assigned only by init and read by every accessor; a second init call replaces the Context
     * that all later reads and writes go through.
     */
    private static Context mContext;

    /**
     * Call once at startup before any accessor; the reference is stored as given, with no null
     * check.
     */
    public static void init(Context context){
        mContext = context;
    }

    /**
     * Returns an empty string, not null, when nothing was saved, so a missing token and a saved
     * empty one look the same to callers.
     */
    public static String getToken(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getString("key_token", "");
    }
    /**
     * Writes the same "key_token" entry that getToken reads, even though the method names differ.
     */
    public static void saveTrainingToken(String token){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putString("key_token", token).apply();
    }

    /**
     * Defaults to false when unset, while the flicker, holo-challenge and first-login flags below
     * default to true; on a fresh install this one reports false until setIsFirstRecord(true)
     * runs.
     */
    public static boolean getIsFirstRecord(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getBoolean("is_first_record", false);
    }
    public static void setIsFirstRecord(boolean result){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putBoolean("is_first_record", result).apply();
    }

    /**
     * Defaults to true, so a fresh install counts as first until saveIsFirstFlicker(false) is
     * written.
     */
    public static boolean getIsFirstFlicker(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getBoolean("is_first_flicker", true);
    }
    public static void saveIsFirstFlicker(boolean isFirst){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putBoolean("is_first_flicker", isFirst).apply();
    }

    /**
     * Same pattern as the flicker flag: true until saveIsFirstHoloChallenge(false) has been
     * stored.
     */
    public static boolean getIsFirstHoloChallenge(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getBoolean("is_first_holo_challenge", true);
    }
    public static void saveIsFirstHoloChallenge(boolean isFirst){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putBoolean("is_first_holo_challenge", isFirst).apply();
    }

    /**
     * The primitive from getBoolean is boxed on return, so the Boolean is never null; it is true
     * until saveFirstLoginLocal(false) runs.
     */
    public static Boolean getFirstLoginLocal(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getBoolean("key_is_first_login_local", true);
    }
    public static void saveFirstLoginLocal(boolean flag){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putBoolean("key_is_first_login_local", flag).apply();
    }

    /**
     * Defaults to false, so it only reads true after saveReturnFromPrePage(true) and stays so
     * until it is saved false again.
     */
    public static Boolean getReturnFromPrePage(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getBoolean("key_is_return_from_pre_page", false);
    }
    public static void saveReturnFromPrePage(boolean flag){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putBoolean("key_is_return_from_pre_page", flag).apply();
    }

    /**
     * Empty string when no member key was saved; the login flow that writes it is not in this
     * class.
     */
    public static String getMemberkeyFromLogin(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getString("key_memberKey", "");
    }
    public static void saveMemberkeyFromLogin(String memberKey){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putString("key_memberKey", memberKey).apply();
    }

    public static String getImageVerificationId(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getString("key_imageVerificationId", "");
    }
    public static void saveImageVerificationId(String id){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putString("key_imageVerificationId", id).apply();
    }

    /**
     * Never returns null while the stored text is empty: an unset key, or one cleared by saving a
     * null bean, gives a newly constructed default bean. Only non-empty text goes to
     * GsonUtils.fromJson, so what comes back for malformed JSON depends on that helper.
     */
    public static PreViewTodayCacheDataBean getPreViewTodayDataCache(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        String json = preferences.getString("key_preview_today_data_cache", "");
        PreViewTodayCacheDataBean bean;
        if (!TextUtils.isEmpty(json)){
            bean = GsonUtils.fromJson(json, PreViewTodayCacheDataBean.class);
        }else{
            bean = new PreViewTodayCacheDataBean();
        }
        return bean;
    }
    /**
     * A null bean is stored as an empty string, which the reader treats as absent: save(null)
     * followed by get() returns a fresh default bean, not null.
     */
    public static void savePreViewTodayDataCache(PreViewTodayCacheDataBean bean){
        String json = "";
        if (bean != null){
            json = GsonUtils.toJson(bean);
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putString("key_preview_today_data_cache", json).apply();
    }

    public static Boolean getTokenTimeOut(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getBoolean("key_token_time_out", false);
    }
    /**
     * putBoolean takes a primitive, so the Boolean argument is unboxed and a null value throws
     * NullPointerException before anything is written.
     */
    public static void saveTokenTimeOut(Boolean timeOut){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putBoolean("key_token_time_out", timeOut).apply();
    }

    /**
     * Returns an empty string when no avatar URL has been saved.
     */
    public static String get360Avatar(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getString("key_360_avatar", "");
    }

    public static void save360Avatar(String imgUrl){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putString("key_360_avatar", imgUrl).apply();
    }

    public static void save360NickName(String nickName){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putString("key_360_nickName", nickName).apply();
    }

    public static String get360NickName(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getString("key_360_nickName", "");
    }

    public static void saveSplashVideoUrl(String url){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putString("key_360_splash_video_url", url).apply();
    }

    public static String getSplashVideoUrl(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getString("key_360_splash_video_url", "");
    }

    /**
     * Stores the string exactly as passed; any structure inside it is built and parsed by the
     * callers, not here.
     */
    public static void cacheTabMenu(String tabMenu){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putString("key_360_tab_menu", tabMenu).apply();
    }

    public static String getCacheTabMenu(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getString("key_360_tab_menu", "");
    }

    /**
     * Uses the same "key_360_news_report" key as cacheNewsReport, so writes through either method
     * overwrite each other and both getters return the latest one.
     */
    public static void cache360NewsReport(String newsReport){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putString("key_360_news_report", newsReport).apply();
    }

    /**
     * Reads the entry shared with getCacheNewsReport; both return the same stored string.
     */
    public static String getCache360NewsReport(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getString("key_360_news_report", "");
    }

    /**
     * Caches the head-banner string as given; an empty value is stored and read back as empty.
     */
    public static void cacheHeadBanner(String headBanner){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putString("key_360_head_banner", headBanner).apply();
    }

    public static String getCacheHeadBanner(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getString("key_360_head_banner", "");
    }

    /**
     * Each cache method overwrites the earlier value for its key; no history or expiry is kept.
     */
    public static void cachePopularLesson(String popularLesson){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putString("key_360_popular_lesson", popularLesson).apply();
    }

    public static String getCachePopularLesson(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getString("key_360_popular_lesson", "");
    }

    /**
     * Shares its key with cache360NewsReport, described above.
     */
    public static void cacheNewsReport(String newsReport){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putString("key_360_news_report", newsReport).apply();
    }

    public static String getCacheNewsReport(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getString("key_360_news_report", "");
    }

    /**
     * Stored under "key_360_for_teacherShow"; the getter below returns an empty string until this
     * runs.
     */
    public static void cacheForTeacherShow(String teacherShow){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putString("key_360_for_teacherShow", teacherShow).apply();
    }

    public static String getCacheForTeacherShow(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getString("key_360_for_teacherShow", "");
    }

    /**
     * Plain string write; the getter returns an empty string when nothing was saved.
     */
    public static void saveAbout360(String about){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putString("key_360_about", about).apply();
    }

    public static String getAbout360(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getString("key_360_about", "");
    }

    /**
     * Stores the student-level string as given; its format is defined by the callers.
     */
    public static void saveStuLevelInfo(String levelInfo){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().putString("key_360_stu_level", levelInfo).apply();
    }

    public static String getStuLevelInfo(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.getString("key_360_stu_level", "");
    }

}
