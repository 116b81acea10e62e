package com.raltanex.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelvanex.baselib.model.bean.ToolbarBean;
import com.raltanex.activities.MyWebViewActivity;

import java.util.Map;

/**
 * The bridge's goToWebView: opens the page named by "url" in a new MyWebViewActivity. The other
 * "k=v" parameters (showtitle_webview, title, type, share*, rightBtn*, title1/type1/backTitle1/
 * url1 for the page after it, ...) become its ToolbarBean, key for field.
 */
public class JumpToWebViewFunctionUtils {

    private static final Gson gson = new Gson();

    /**
     * @param callBack the page's callback name; the next page does not report back to it
     * @param params   params[0] is the "k=v&k2=v2" string
     */
    public static void jump2NextPage(Activity activity, String callBack, String[] params) {
        if (activity == null || params == null || params.length == 0) {
            return;
        }
        Map<String, String> map = FunctionUtil.getMapFromAndString(params[0]);
        String url = map.get("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A page path without scheme is relative to the H5 base.
        if (!url.startsWith("http")) {
            url = HttpUtil.URL_BASE_H5 + (url.startsWith("/") ? url.substring(1) : url);
            map.put("url", url);
        }
        JsonObject json = gson.toJsonTree(map).getAsJsonObject();
        json.add("toolbarBeanNext", gson.toJsonTree(map));
        ToolbarBean toolbarBean = gson.fromJson(json, ToolbarBean.class);

        Intent intent = new Intent(activity, MyWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("toolbarBean", toolbarBean);
        activity.startActivity(intent);
    }
}
