/*
 * Fills in defaults for missing share fields and hands them to UmengShareUtil.init, with the
 * shareWXOnly flag passed through as given.
 */
package com.raltanex.activities;

import android.text.TextUtils;

import com.raltanex.share.UmengShareUtil;

class ShareRunnable implements Runnable
{
    final JsInterface parent;
    final String title;
    final String content;
    final String url;
    final String imgUrl;
    final String shareWXOnly;

    ShareRunnable(JsInterface o, String s, String s1, String s2, String s3, String s4)
    {
        parent = o;
        title = s;
        content = s1;
        url = s2;
        imgUrl = s3;
        shareWXOnly = s4;

    }

    @Override
    public void run()
    {
        String title1 = title;
        String content1 = content;
        String url1 = url;
        String imgUrl1 = imgUrl;
        // A null or empty title falls back to a fixed app title, empty content to a single space,
        // and a null image URL to an empty string. The url is passed through unchanged.
        if (TextUtils.isEmpty(title1)) title1 = "外教360";
        if (TextUtils.isEmpty(content1)) content1 = " ";
        if (TextUtils.isEmpty(imgUrl1)) imgUrl1 = "";
        UmengShareUtil.init(parent.activity, title1, content1, url1, imgUrl1, shareWXOnly);
    }
}
