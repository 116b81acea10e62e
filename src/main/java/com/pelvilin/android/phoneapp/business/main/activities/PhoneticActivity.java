/*
 * Lists phonetic symbols taken from word-book data fetched in one request, and opens a detail
 * screen for the item the user taps. initView starts getBookListFun_all, whose result reaches
 * fillData on the main thread. fillData builds the adapter and fills it with the list that
 * BookUtils derives from the response. The empty layout's retry and the no-network refresh both
 * call getBookListFun_all again, so every reload takes the same path and ends with a fresh
 * adapter. Tapping a row passes that row's PhoneticBean to PhoneticDetailActivity.
 */
package com.pelvilin.android.phoneapp.business.main.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityPhoneticBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.business.common.EmptyLayout;
import com.pelvilin.android.phoneapp.business.common.NoScrollLinearLayoutManager;
import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.business.main.adapter.PhoneticAdapter;
import com.pelvilin.android.phoneapp.models.vos.main.PhoneticBean;
import com.pelvilin.android.phoneapp.models.vos.main.WordBookBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.BookUtils;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.EmptyLayoutRvUtils;
import com.pelvilin.android.phoneapp.utils.ListUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.NoNetUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class PhoneticActivity extends BaseActivity implements Presenter {

    private ActivityPhoneticBinding binding;
    private PhoneticAdapter adapter;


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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phonetic);
        // Hands this activity to the layout binding as its Presenter, so the layout's click
        // handlers reach onClick.
        binding.setListener(this);
    }

    @Override
    protected void initView() {
        //请求网络数据
        getBookListFun_all(KeyValueCache.getToken());
    }

    /**
     * Runs from fillData on every successful response. Each run creates a new adapter and sets up
     * the layout manager and empty layout again; the divider is added only once.
     */
    private void initAdapter() {
        adapter = new PhoneticAdapter();

        // Attaches the new adapter to the list, replacing any adapter left from an earlier
        // response.
        binding.rvPhonetic.setAdapter(adapter);
        if (binding.rvPhonetic.getItemDecorationCount() == 0) {
            binding.rvPhonetic.addItemDecoration(ListUtils.getHorDivider(this, com.ixdaro.ai.R.dimen.h_divider, com.ixdaro.ai.R.color.color_divider_eb));
        }


        // Load-more stays off because the list comes from a single request and no further pages
        // are ever asked for.
        adapter.setEnableLoadMore(false);
        NoScrollLinearLayoutManager layoutManager = new NoScrollLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        binding.rvPhonetic.setFocusable(false);
        layoutManager.setCanScrollVertivally(true);
        binding.rvPhonetic.setLayoutManager(layoutManager);


        //空布局处理
        EmptyLayoutRvUtils util = EmptyLayoutRvUtils.getInstance();
        // Retry sends the full request again with the current token.
        util.addEmptyLayout(this, adapter, R.layout.layout_empty_phonetic,
                new EmptyLayout.EmptyLayoutEventListener() {
                    @Override
                    public void onRetry() {
                        getBookListFun_all(KeyValueCache.getToken());
                    }
                });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(PhoneticActivity.this, PhoneticDetailActivity.class);
                // The clicked row is cast to Serializable and stored under the key phoneticBean,
                // the same key PhoneticDetailActivity reads. The row type must therefore be
                // Serializable, or the cast throws ClassCastException.
                intent.putExtra("phoneticBean", (Serializable) adapter.getData().get(position));
                startActivity(intent);
            }
        });

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_toolbar) {
            // Sends the toolbar back button through onBackPressed instead of calling finish
            // directly.
            onBackPressed();
        }
    }

    public void getBookListFun_all(String token) {
        DialogUtils.showLoadingDialog_loading(this);
        // Always requests page 1 with the page size -1, passed exactly as given.
        AppRepository.getPersonalCenterRepository().getBookList(token, 1, -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<WordBookBean>() {
                    @Override
                    public void onNext(WordBookBean wordBookBean) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" getBookList 数据:" + (wordBookBean != null ? wordBookBean : null));
                        fillData(wordBookBean);

                    }

                    @Override
                    public void onError(Throwable re) {
                        super.onError(re);
                        DialogUtils.closeLoadingDialog();
                        // Shows the error message as a toast before the no-network views are put
                        // in place.
                        ToastUtil.showToastMsg(re.getMessage());
                        LogUtils.logMe("getBookList  onError 数据:" + re.getMessage());


                        // When the connection returns, the whole list is requested again.
                        NoNetUtils.getInstance().showNoNetState(PhoneticActivity.this, binding.rvPhonetic, binding.llNoNet, binding.btnRefresh, new NoNetUtils.NetConnectedListener() {
                            @Override
                            public void onNetConnected() {
                                getBookListFun_all(KeyValueCache.getToken());
                            }
                        });

                    }
                });
    }


    public void fillData(WordBookBean wordBookBean) {
        // Must run before setNewData, which replaces every row at once with the list converted
        // from the response.
        initAdapter();
        List<PhoneticBean> phoneticBeanList = BookUtils.getPhoneticBeanList(wordBookBean);
        adapter.setNewData(phoneticBeanList);


    }


}
