/*
 * Shows the user's messages in a paged list, fetching twenty per request with the cached token.
 * mPageNum is the next page to fetch: load-more, the empty-layout retry and the no-network refresh
 * all call loadData with it, and each page that is added moves it forward. The first page replaces
 * the adapter data, later pages are appended, and a short page ends load-more. A null response or
 * an empty first page shows the empty layout, whose retry restarts from page 1.
 */
package com.pelvilin.android.phoneapp.business.main.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityMyMessageBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.business.common.EmptyLayout;
import com.pelvilin.android.phoneapp.business.main.adapter.MyMessageAdapter;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.MyMessageBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.EmptyLayoutRvUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.NoNetUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyMessageActivity extends BaseActivity {
    private MyMessageAdapter adapter;

    private ActivityMyMessageBinding binding;
    /**
     * Starts at 1 and grows by one after every page is added; only the empty-layout retry resets
     * it.
     */
    private int mPageNum = 1;

    /**
     * Set true when a page arrives and false on every onResume, so onResume refreshes the list
     * only when no page has loaded since the previous resume.
     */
    boolean loadingDataFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);

    }

    private void getIntentData() {
        Intent intent = getIntent();
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_message);
    }

    @Override
    protected void initView() {
        initAdapter();

        loadData();
    }

    private void loadData() {
        getListMessageFun(KeyValueCache.getToken(), mPageNum, 20);
    }

    private void initAdapter() {
        adapter = new MyMessageAdapter();
        binding.rvMyMessage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvMyMessage.setAdapter(adapter);

        // The adapter calls this when the user reaches the end of the list; loadData then asks for
        // page mPageNum.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                loadData();

            }
        }, binding.rvMyMessage);

        adapter.setEnableLoadMore(true);
        EmptyLayoutRvUtils.getInstance().addEmptyLayout(this, adapter,
                R.layout.layout_empty_message_personal_center, new EmptyLayout.EmptyLayoutEventListener() {
                    @Override
                    public void onRetry() {
                        // Resetting to 1 makes the next response replace the adapter data instead
                        // of appending to it.
                        mPageNum = 1;
                        loadData();
                    }
                });
    }


    public void onClick(View view) {
        if (view.getId() == R.id.iv_back_toolbar) {
            finish();
        }
    }


    private void fillData2View(MyMessageBean myMessageBean, Integer pageSize) {
        // The empty state covers a null response or an empty list on page 1. A null list, or an
        // empty list on a later page, goes to the else branch and ends load-more.
        if (myMessageBean == null || (myMessageBean != null && myMessageBean.getList() != null && myMessageBean.getList().size() == 0 && mPageNum == 1)) {
            EmptyLayoutRvUtils.getInstance().setPageEmpty();

        } else {

            // A page shorter than pageSize means there is no more data. With pageSize 20, a page
            // of 12 calls loadMoreEnd, while a full page of 20 calls loadMoreComplete and keeps
            // load-more on.
            if (myMessageBean.getList() == null || myMessageBean.getList().size() < pageSize) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }

            // mPageNum moves forward only when a list is added, so a null list leaves the next
            // request on the same page.
            if (myMessageBean.getList() != null) {
                addData(myMessageBean.getList());
            }
        }
    }

    private void addData(List<MyMessageBean.ListBean> listBeanList) {
        if (mPageNum == 1) {
            adapter.setNewData(listBeanList);
            // After the data is replaced, load-more is switched off if the first page does not
            // fill the visible list.
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(listBeanList);
        }
        mPageNum++;
    }

    public void getListMessageFun(String token, Integer pageNum, Integer pageSize) {

        DialogUtils.showLoadingDialog_loading(this);

        AppRepository
                .getPersonalCenterRepository()
                .getListMessage(token, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<MyMessageBean>() {
                    @Override
                    public void onNext(MyMessageBean myMessageBean) {
                        loadingDataFirst = true;

                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" getListMessage 数据:" + (myMessageBean != null ? myMessageBean.toString() : ""));

                        fillData2View(myMessageBean, pageSize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        // loadMoreFail is called only past page 1. mPageNum is unchanged, so a
                        // retry asks for the same page again.
                        if (mPageNum > 1) {
                            adapter.loadMoreFail();
                        }

                        LogUtils.logMe("getListMessage  onError 数据:" + e.getMessage());
                        ToastUtil.showToastMsg(e.getMessage());
                        // The no-network view's refresh calls loadData, which repeats the failed
                        // page.
                        NoNetUtils.getInstance().showNoNetState(MyMessageActivity.this, binding.rvMyMessage, binding.llNoNet, binding.btnRefresh, new NoNetUtils.NetConnectedListener() {
                            @Override
                            public void onNetConnected() {
                                loadData();
                            }
                        });
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();

        LogUtils.logMe("204 onResume");

        if (!loadingDataFirst) {
            if (null != adapter)
                adapter.notifyDataSetChanged();
        }

        loadingDataFirst = false;
    }
}
