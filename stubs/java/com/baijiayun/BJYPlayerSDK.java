// Stand-in for the Baijiayun player SDK entry (the SDK is not rebuilt): holds the custom domain that
// playback and download requests are made against; the start-up settings (develop mode, encryption)
// are taken and dropped, as no stand-in reads them.
package com.baijiayun;

import android.content.Context;

public class BJYPlayerSDK {

    /** Domain of the playback host; set by the app before playback or download calls. */
    public static String CUSTOM_DOMAIN;

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setDevelopMode(boolean developMode) {
            return this;
        }

        public Builder setEncrypt(boolean encrypt) {
            return this;
        }

        public void build() {
        }
    }
}
