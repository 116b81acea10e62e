// Stand-in for Umeng share's share request (sharing goes to no service). open() shows a plain board
// listing the display platforms; share() or a choice on the board reports the share to the callback:
// onStart, then onResult when the platform's app is installed, else onError.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private String text;
    private UMImage image;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        deliver(platform);
    }

    public void open() {
        open(null);
    }

    public void open(ShareBoardConfig config) {
        PopupWindow.OnDismissListener onDismiss = config == null ? null : config.getOnDismissListener();
        String[] names = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            names[i] = displayList[i].getShowWord();
        }
        // Umeng shows its own share board panel here. This stub shows a plain list dialog of the
        // display names instead, and dismissing it also runs the config's dismiss listener.
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> deliver(displayList[which]))
                .setOnDismissListener(dialog -> {
                    if (onDismiss != null) {
                        onDismiss.onDismiss();
                    }
                })
                .show();
    }

    /**
     * Nothing is sent to any platform. The callback gets onResult as soon as the target app is
     * installed, without Umeng waiting for the platform's answer. It gets onError when the app is
     * missing or the target is null, and nothing at all when no callback is set.
     */
    private void deliver(SHARE_MEDIA target) {
        boolean installed = UMShareAPI.isInstalled(activity, target);
        MAIN.post(() -> {
            if (callback == null) {
                return;
            }
            callback.onStart(target);
            if (installed) {
                callback.onResult(target);
            } else {
                callback.onError(target, new Throwable((target == null ? "platform" : target.getShowWord()) + " 未安装"));
            }
        });
    }
}
