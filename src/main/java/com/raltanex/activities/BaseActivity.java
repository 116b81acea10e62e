/*
 * Builds a shared base for the app's screens. onCreate wraps the subclass layout, named by
 * getContentLayoutId, in a vertical LinearLayout root, sets a translucent, light-mode status bar,
 * registers with EventBus and creates an RxPermissions helper. Only after all that does it call
 * setUpView, so subclasses can look up their views there. When App.APP_STATUS is 0, onCreate only
 * calls App.reInitApp and skips this setup; needToRestart reports the same condition. The other
 * methods are helpers: a lazily created loading overlay, toolbar setup whose up arrow finishes the
 * screen, full-screen switching, toasts and finishing with a result.
 */
package com.raltanex.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pelvilin.android.phoneapp.utils.StatusBarUtil;
import com.pelvanex.baselib.EventBusUtil;
import com.ixdaro.ai.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.raltanex.App;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
* 说明:   Activity基类
*/
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created on the first showLoading call and reused afterwards; null until then.
     */
    private QMUILoadingView qmuiLoadingView;
    private View mContentView;
   /**
    * Root view of the window; stays null when onCreate takes the reinitialisation branch.
    */
   private LinearLayout baseLayout;

    /**
     * Public so subclasses can request runtime permissions; set in onCreate and cleared in
     * onDestroy.
     */
    public RxPermissions mRxPermissions;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In this branch no layout, bus registration or setUpView runs, so subclass setup is
        // skipped as well.
        if (App.APP_STATUS == 0) {  // 应用销毁
            App.reInitApp(this);
        } else {
            //把布局中所有view添加到baseLayout中
            baseLayout = new LinearLayout(this);
            //将baseLayout作为根节点
            setContentView(baseLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            //设置baseLayout为纵向布局
            baseLayout.setOrientation(LinearLayout.VERTICAL);

            //设置fitsSystemWindows
            baseLayout.setFitsSystemWindows(true);

            baseLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));




            // Inflated with a null parent, so the layout root's own layout params are dropped and
            // replaced by the match-parent params on the next line.
            mContentView = View.inflate(this, getContentLayoutId(), null);
            baseLayout.addView(mContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            //1.QMUIStatusBar的方法将状态栏设置为透明且不改变布局，以达到自己去设置状态栏颜色的目的
            QMUIStatusBarHelper.translucent(this, getResources().getColor(R.color.white));
            //2.修改状态栏字体颜色

            QMUIStatusBarHelper.setStatusBarLightMode(this);



            // Guards against registering the same instance twice, which the default EventBus
            // rejects with an exception.
            if (!EventBus.getDefault().isRegistered(this)){
                EventBusUtil.register(this);
            }

            mRxPermissions = new RxPermissions(this);


            // Called last so the content view is already attached and findViewById in subclasses
            // finds their views.
            setUpView(savedInstanceState);

        }



    }

    /**
     * A null activity is ignored. FLAG_FULLSCREEN is toggled in the attributes object and
     * FLAG_LAYOUT_NO_LIMITS through the window. The closing setAttributes applies the attribute
     * changes, cutout mode included.
     */
    public void fullScreen(Activity activity, boolean isFullScreen) {
        if (activity == null) return;

        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();

        if (isFullScreen) {
            //允许使用短边延伸到刘海的区域
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            int flagFullscreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attributes.flags |= flagFullscreen;
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            // 适配刘海屏去掉刘海区域
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            int flagFullscreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attributes.flags &= ~flagFullscreen;
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        window.setAttributes(attributes);
    }

    public abstract int getContentLayoutId();


    /**
     * 调用改接口需要全局销毁时 先重启APP
     */
    public boolean needToRestart() {
        // Same check onCreate uses to pick the reinitialisation branch.
        return (App.APP_STATUS == 0);
    }

    public void setBackGroundColor(int color) {
        baseLayout.setBackgroundColor(color);
    }

    /**
     * Hook run at the end of onCreate, only when APP_STATUS is not 0.
     */
    public abstract void setUpView(Bundle savedInstanceState);

    @Override
    public void onClick(View v) {

    }

    /**
     * Repeated calls reuse the one view, so it is added to the window once; each call makes it
     * visible and starts its animation.
     */
    public void showLoading() {
        if (qmuiLoadingView == null) {
            qmuiLoadingView = new QMUILoadingView(this);
            // Laid over the page's content, in its centre.
            addContentView(qmuiLoadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        qmuiLoadingView.setVisibility(View.VISIBLE);
        qmuiLoadingView.start();
    }

    public void hideLoading() {
        // Does nothing if showLoading was never called; the view stays attached and is only
        // hidden.
        if (qmuiLoadingView != null) {
            qmuiLoadingView.stop();
            qmuiLoadingView.setVisibility(View.GONE);
        }
    }

    protected void setStatusBar(){

    }

    public void initToolBar(Toolbar toolbar) {
        // Uses the default back icon from the other resource class.
        initToolBar(toolbar,cn.calmeria.foreign.R.mipmap.icon_back_left);
    }
    /**
     * Titles are cleared on both the action bar and the toolbar, so only the navigation icon
     * shows; its click reaches onOptionsItemSelected as the home id.
     */
    public void initToolBar(Toolbar toolbar,int left) {
        setSupportActionBar(toolbar);
        if ( getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }
        toolbar.setTitle("");
        toolbar.setNavigationIcon(left);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);

    }

    public void setTranslucentStatus() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
    }


    /**
     * Static and uses the application instance as context, so it works without a live activity.
     */
    public static void showToast(int msgId) {
        Toast.makeText(App.getInstance(), msgId, Toast.LENGTH_LONG).show();
    }

    public static void showToast(String msg) {
        // A null message is ignored rather than shown.
        if (msg != null) {
            Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Declared for Object, so any posted event type reaches it on the main thread. It also gives
     * every subclass at least one subscriber method, which EventBus registration requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event){}


    public void finishActivity(){
        finishActivity(null);
    }

    /**
     * 关闭当前页面并回传数据  返回Result_ok
     */
    public void finishActivity(Intent data){
        // Without data no result is set, so the caller gets whatever was set earlier,
        // RESULT_CANCELED by default.
        if (data==null)
            finish();
        else{
            setResult(Activity.RESULT_OK,data);
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the bus from keeping and delivering events to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)){
            EventBusUtil.unregister(this);
        }
        mRxPermissions=null;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }


    @Override
    public Resources getResources() {
        return super.getResources();
    }


}
