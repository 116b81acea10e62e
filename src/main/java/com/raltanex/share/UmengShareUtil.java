/*
 * Each call builds one share action and opens the share board. The action holds a UMWeb with a
 * title, description and thumbnail, a list of one or two WeChat targets, and a listener that turns
 * each end state into a toast. Nothing is returned to the caller.
 */
package com.raltanex.share;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a web page link through the Umeng share board (WeChat friends and Moments, or friends
 * only when shareWXOnly is "1"). The outcome is shown as a toast.
 */
public class UmengShareUtil {

    /**
     * Despite the name, each call opens the board at once. Any shareWXOnly other than "1",
     * including null, offers both targets.
     */
    public static void init(final Activity activity, String title, String content, String url, String imgUrl, String shareWXOnly) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        // Without an image the app icon is the thumbnail.
        web.setThumb(TextUtils.isEmpty(imgUrl) ? new UMImage(activity, activity.getApplicationInfo().icon)
                : new UMImage(activity, imgUrl));
        // Calling equals on the literal keeps a null shareWXOnly from throwing.
        SHARE_MEDIA[] platforms = "1".equals(shareWXOnly)
                ? new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN}
                : new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};
        new ShareAction(activity)
                .withMedia(web)
                .setDisplayList(platforms)
                .setCallback(new UMShareListener() {
                    // No feedback is shown when sharing begins; only the three end states show a
                    // toast.
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        // A null error still gives a toast, just without the colon and message.
                        Toast.makeText(activity, "分享失败" + (t == null ? "" : ": " + t.getMessage()), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
                    }
                })
                .open();
    }
}
