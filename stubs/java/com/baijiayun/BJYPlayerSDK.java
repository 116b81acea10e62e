// Stand-in for the Baijiayun player SDK entry (the SDK is not rebuilt): keeps the settings the app
// gives at start-up and the custom domain that playback and download requests are made against.
package com.baijiayun;

import android.content.Context;

public class BJYPlayerSDK {

    /** Domain of the playback host; set by the app before playback or download calls. */
    public static String CUSTOM_DOMAIN;

    static Context appContext;
    static boolean developMode;
    static boolean encrypt;

    public static Context getContext() {
        return appContext;
    }

    public static boolean isDevelopMode() {
        return developMode;
    }

    public static boolean isEncrypt() {
        return encrypt;
    }

    public static class Builder {
        private final Context context;
        private boolean developMode;
        private boolean encrypt;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDevelopMode(boolean developMode) {
            this.developMode = developMode;
            return this;
        }

        public Builder setEncrypt(boolean encrypt) {
            this.encrypt = encrypt;
            return this;
        }

        public void build() {
            BJYPlayerSDK.appContext = context == null ? null : context.getApplicationContext();
            BJYPlayerSDK.developMode = developMode;
            BJYPlayerSDK.encrypt = encrypt;
        }
    }
}
