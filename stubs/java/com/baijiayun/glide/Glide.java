// Stand-in for the Baijiayun SDK's own copy of Glide: hands every request on to the served Glide
// (com.bumptech.glide).
package com.baijiayun.glide;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return com.bumptech.glide.Glide.with(context);
    }
}
