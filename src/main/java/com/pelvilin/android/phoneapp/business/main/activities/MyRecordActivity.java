/*
 * Shows the user's recordings as a vertical list that is loaded page by page from the
 * personal-center repository, 20 items per request. loadData asks for page mPageNum, and the
 * response is handled on the main thread by fillData2View. That method sets the total, picks
 * either the empty page or the load-more state, and passes the rows to addData, which moves
 * mPageNum forward. Load-more, the empty layout's retry and the no-network refresh all call
 * loadData again, so mPageNum alone decides which page comes next. Pausing the screen stops
 * playback and resets the adapter's play icons.
 */
package com.pelvilin.android.phoneapp.business.main.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityMyRecordBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.business.common.EmptyLayout;
import com.pelvilin.android.phoneapp.business.main.adapter.MyRecordAdapter;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.GetRecordListBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.EmptyLayoutRvUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.MediaUtils;
import com.pelvilin.android.phoneapp.utils.NoNetUtils;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 我的录音
 */
public class MyRecordActivity extends BaseActivity {

    private ActivityMyRecordBinding binding;
    private MyRecordAdapter adapter;
    /**
     * Next page to request, starting at 1. It is incremented only in addData, after a page has
     * been shown, and the empty-layout retry resets it to 1.
     */
    private int mPageNum = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    private void getIntentData() {
        getIntent();
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_record);
    }

    @Override
    protected void initView() {
        initAdapter();
        loadData();
    }

    private void loadData() {
        // The page size 20 is passed on to fillData2View, which compares it with the number of
        // rows returned to decide whether more pages remain.
        getRecordListFun(KeyValueCache.getToken(), mPageNum, 20);
    }

    private void initAdapter() {
        adapter = new MyRecordAdapter();
        binding.rvMyRecord.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvMyRecord.setAdapter(adapter);
        // Runs when the list scrolls to its end and loads the page in mPageNum, which addData has
        // already moved forward.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LogUtils.logMe("setOnLoadMoreListener");
                loadData();
            }
        }, binding.rvMyRecord);
        adapter.setEnableLoadMore(true);

        //空布局处理
        EmptyLayoutRvUtils util = EmptyLayoutRvUtils.getInstance();
        util.addEmptyLayout(this, adapter, R.layout.layout_empty_myrecord,
                new EmptyLayout.EmptyLayoutEventListener() {
                    @Override
                    public void onRetry() {
                        // Retry starts again from the first page, so addData replaces the list
                        // instead of appending to it.
                        mPageNum = 1;
                        loadData();
                    }
                });


    }

    private void fillData2View(GetRecordListBean getRecordListBean, Integer pageSize) {
        // The adapter's total comes from the response's total field, or is 0 when the response is
        // null.
        adapter.setSumItem(getRecordListBean != null ? NumConvertUtils.getIntValueFromObj(getRecordListBean.getTotal()) : 0);

        // An empty first page shows the empty layout and returns without changing mPageNum. An
        // empty later page falls through, ends load-more and still advances mPageNum.
        if (getRecordListBean != null && getRecordListBean.getList() != null && getRecordListBean.getList().size() == 0) {
            if (mPageNum == 1) {
                EmptyLayoutRvUtils.getInstance().setPageEmpty();
                return;
            }
        }

        // Fewer rows than requested marks the last page. With a size of 20, a page of 7 rows calls
        // loadMoreEnd, while a full page of 20 calls loadMoreComplete so the next scroll can load
        // again.
        if ((getRecordListBean.getList() != null ? getRecordListBean.getList().size() : 0) < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        if (getRecordListBean.getList() != null) {
            addData(getRecordListBean.getList());
        }


    }

    private void addData(List<GetRecordListBean.ListBean> list) {
        // Page 1 replaces the whole list and then turns off load-more if the rows don't fill the
        // screen; later pages are appended. For example, after page 1 arrives mPageNum becomes 2,
        // so the next load-more asks for page 2.
        if (mPageNum == 1) {
            adapter.setNewData(list);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(list);
        }
        mPageNum++;
    }


    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_toolbar) {
            finish();
        }
    }

    public void getRecordListFun(String token, Integer pageNum, Integer pageSize) {
        // The loading dialog is closed in both onNext and onError.
        DialogUtils.showLoadingDialog_loading(this);
        AppRepository.getPersonalCenterRepository().getRecordList(token, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<GetRecordListBean>() {
                    @Override
                    public void onNext(GetRecordListBean getRecordListBean) {

                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" getRecordList 数据:" + (getRecordListBean != null ? getRecordListBean.toString() : ""));
                        fillData2View(getRecordListBean, pageSize);


                    }

                    @Override
                    public void onError(Throwable re) {
                        super.onError(re);
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe("getRecordList  onError 数据:" + re.getMessage());
                        ToastUtil.showToastMsg(re.getMessage());
                        // A failure on page 1 has no load-more in progress, so loadMoreFail is
                        // called only for later pages. mPageNum is not advanced, so a refresh asks
                        // for the same page again.
                        if (mPageNum > 1) {
                            adapter.loadMoreFail();
                        }

                        // Shows the no-network views over the list; once the device is connected
                        // again, loadData repeats the failed page.
                        NoNetUtils.getInstance().showNoNetState(MyRecordActivity.this, binding.rvMyRecord, binding.llNoNet, binding.btnRefresh, new NoNetUtils.NetConnectedListener() {
                            @Override
                            public void onNetConnected() {
                                loadData();
                            }
                        });


                    }
                });
    }


    //界面不可见
    @Override
    protected void onPause() {
        super.onPause();
        MediaUtils.pause();
        // adapter is assigned only in initAdapter, so this check covers a pause that happens
        // before initView has run.
        if (null != adapter) {
            // After playback is paused, the adapter's icons and play state are reset to the ended
            // state so no row still appears to be playing.
            adapter.setIcon2init();
            adapter.setMediaPlayState(MediaUtils.MEDIAPLAY_PLAY_END);
        }
    }


}
