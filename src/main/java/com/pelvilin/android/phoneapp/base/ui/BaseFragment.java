/*
 * Base fragment that adds event bus delivery, a reusable loading dialog, swipe-refresh helpers and
 * RxLifecycle binding. It registers with the event bus in onCreate and unregisters in onDestroy,
 * so events arrive only between those calls. Each event is delivered on the main thread to
 * onEventBusCome, which passes non-null events to the receiveEvent hook that subclasses override.
 * The lifecycle provider is built in the constructor and tied to this fragment, and
 * bindToLifecycle hands out its transformer.
 */
package com.pelvilin.android.phoneapp.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvanex.baselib.Event;
import com.pelvanex.baselib.EventBusUtil;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends com.raltanex.activities.BaseFragment {
    private QMUITipDialog qmuiTipDialog;
    /**
     * Created in the constructor so bindToLifecycle works in any later callback.
     */
    private LifecycleProvider provider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public BaseFragment() {
        provider = AndroidLifecycle.createLifecycleProvider(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checks the default bus first so a fragment already registered is not registered a second
        // time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusUtil.register(this);
        }
    }

    /**
     * Fragment的返回键事件，默认不消耗
     *
     * @return true:消耗返回事件 false：不消耗返回事件
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * ThreadMode.MAIN makes delivery happen on the UI thread, so receiveEvent may touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event != null) receiveEvent(event);
    }

    /**
     * Does nothing by default; subclasses override it to react to events and never see a null
     * event.
     */
    protected void receiveEvent(Event event) {

    }

    public void showLoading() {
        // Built on first use and reused afterwards; getContext must be non-null, so the fragment
        // must be attached.
        if (qmuiTipDialog == null) {
            qmuiTipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
        }
        qmuiTipDialog.show();
    }

    public void hideLoading() {
        // Calling this before showLoading does nothing, since no dialog exists yet.
        if (qmuiTipDialog != null) qmuiTipDialog.dismiss();
    }

    /**
     * 开启刷新
     */
    public void startSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        // Skips the call when the layout is already refreshing, so the spinner state is not reset.
        if (null != swipeRefreshLayout && !swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * 取消刷新
     */
    public void stopSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        // Does nothing once the host activity is gone or finishing.
        if (null != getActivity() && !getActivity().isFinishing() && null != swipeRefreshLayout) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBusUtil.unregister(this);
        }

    }

    /**
     * 绑定当前Fragment的生命周期
     *
     * @param <T>
     * @return
     */
    protected <T> LifecycleTransformer bindToLifecycle() {
        // The type parameter T is not used; the transformer ends subscriptions according to this
        // fragment's lifecycle events.
        return provider.bindToLifecycle();
    }
}
