package com.pelvanex.baselib;

import android.text.TextUtils;

import com.pelvanex.baselib.utils.SharedPreferencesUtil;

import java.io.InputStream;
import java.util.Properties;

/**
 * Shared values of the base library: the logged-in member and the app settings.
 */
public class BaseConstans {
    private static final String SETTINGS_FILE = "app-settings.properties";
    private static Properties settings;

    /**
     * The member id is the second comma-separated field of the saved "loginData" (e.g. "a,123"
     * gives "123"); "" when nobody is logged in.
     */
    public static String getLoginMemberId() {
        if (BaseApplication.getInstance() == null) {
            return "";
        }
        String loginData = SharedPreferencesUtil.getString(BaseApplication.getInstance(), "loginData", "");
        if (!TextUtils.isEmpty(loginData)) {
            String[] fields = loginData.split(",");
            if (fields.length >= 2) {
                return fields[1];
            }
        }
        return "";
    }

    /**
     * A setting of the app: a JVM system property of the same name wins, otherwise the value in
     * app-settings.properties at the class-path root; null when neither has it.
     */
    public static String getSetting(String key) {
        String value = System.getProperty(key);
        if (value != null) {
            return value;
        }
        return loadSettings().getProperty(key);
    }

    private static synchronized Properties loadSettings() {
        if (settings == null) {
            Properties properties = new Properties();
            try (InputStream in = BaseConstans.class.getClassLoader().getResourceAsStream(SETTINGS_FILE)) {
                if (in != null) {
                    properties.load(in);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            settings = properties;
        }
        return settings;
    }
}
