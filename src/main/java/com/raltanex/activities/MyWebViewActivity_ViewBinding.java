/*
 * Binds MyWebViewActivity's web view, progress bar, progress overlay and loading image fields to
 * views looked up by id, and clears them again on unbind. Each lookup throws if the id is missing
 * or the view has a different type.
 */
package com.raltanex.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calmeria.foreign.R;

public class MyWebViewActivity_ViewBinding implements Unbinder
{
    private MyWebViewActivity target;

    public MyWebViewActivity_ViewBinding(MyWebViewActivity target)
    {
        // Searches the window's decor view, so this constructor must run after the activity has
        // set its content view.
        this(target, target.getWindow().getDecorView());
    }

    public MyWebViewActivity_ViewBinding(MyWebViewActivity target, View source)
    {
        this.target = target;

        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.barHorizontal = Utils.findRequiredViewAsType(source, R.id.bar_horizontal, "field 'barHorizontal'", ProgressBar.class);
        target.progressBarHorizontal = Utils.findRequiredViewAsType(source, R.id.progress_bar_horizontal, "field 'progressBarHorizontal'", RelativeLayout.class);
        target.imageLessonLoading = Utils.findRequiredViewAsType(source, R.id.imageLessonLoading, "field 'imageLessonLoading'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        MyWebViewActivity target = this.target;
        // unbind may succeed only once; the target reference is cleared first, so a second call
        // reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.barHorizontal = null;
        target.progressBarHorizontal = null;
        target.imageLessonLoading = null;
    }
}
