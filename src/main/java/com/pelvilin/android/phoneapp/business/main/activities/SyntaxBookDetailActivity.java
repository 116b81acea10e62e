/*
 * Fetches the syntax exercises for one item and lists them, or shows an empty view when there are
 * none. The item id comes from the launching intent's "itemId" extra, and initView passes it with
 * the cached token to a single request. On success the list layout becomes visible, a count line
 * is set and the adapter is created and filled. On error only a toast is shown and the views are
 * left as they are.
 */
package com.pelvilin.android.phoneapp.business.main.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivitySyntaxBookDetailBinding;

import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.business.common.NoScrollLinearLayoutManager;
import com.pelvilin.android.phoneapp.business.main.adapter.SyntaxDetailAdapter;
import com.pelvilin.android.phoneapp.models.vos.main.SyntaxIdBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 句法详情界面
 */
public class SyntaxBookDetailActivity extends BaseActivity {

    ActivitySyntaxBookDetailBinding binding;

    /**
     * Stays 0 when the intent lacks the "itemId" extra, and that 0 is still sent in the request.
     */
    private long itemIdReceived;
    private SyntaxDetailAdapter syntaxDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //初始化透明状态栏
        setTranslucentStatus();
        //获取传递过来的activity跳转参数
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    /**
     * 获取传递过来的activity跳转参数
     */
    private void getIntentData() {
        Intent mIntent = getIntent();
        if (mIntent!=null){
            // Read before the base onCreate runs, ahead of the request made in initView.
            itemIdReceived = mIntent.getLongExtra("itemId", 0L);
        }
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_syntax_book_detail);
    }

    @Override
    protected void initView() {
        //获取句法的详情数据
        getBookSyntaxDetailFun(KeyValueCache.getToken(), itemIdReceived);

    }


    /**
     * Called from the success callback each time a non-empty list arrives, so every such response
     * creates a new adapter and layout manager for the list.
     */
    private void initAdapter() {
        syntaxDetailAdapter = new SyntaxDetailAdapter();
        // Binding the adapter to the RecyclerView attaches it to that list, so replaceData shows
        // up there.
        syntaxDetailAdapter.bindToRecyclerView(binding.rlSyntaxDetail);
        binding.rlSyntaxDetail.setFocusable(false);
        NoScrollLinearLayoutManager linearLayoutManager = new NoScrollLinearLayoutManager(getApplicationContext(),RecyclerView.VERTICAL,false);
        // Turns on vertical scrolling for this NoScrollLinearLayoutManager.
        linearLayoutManager.setCanScrollVertivally(true);
        binding.rlSyntaxDetail.setLayoutManager(linearLayoutManager);

    }


    /**
     * 获取该用户该书本的句式详情数据
     */
    public void getBookSyntaxDetailFun(String token, Long itemId) {
        DialogUtils.showLoadingDialog_loading(this);
        // The IO thread does the network call and the main thread gets the result, so the
        // callbacks touch views directly.
        AppRepository.getPersonalCenterRepository().getBookSyntaxDetail(token, itemId).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<List<SyntaxIdBean>>() {
                    @Override
                    public void onNext(List<SyntaxIdBean> syntaxIdBeans) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" getBookSyntaxDetail 数据:" + (syntaxIdBeans != null ? syntaxIdBeans : ""));
                        // Null and an empty list both count as having no exercises and lead to the
                        // empty view.
                        if (syntaxIdBeans!=null&&syntaxIdBeans.size()>0){
                            // Shows the item count in the text, e.g. 5 exercises give "共有5个句法练习".
                            binding.tvSumSyntaxs.setText("共有"+syntaxIdBeans.size()+"个句法练习");
                            binding.llSyntaxDetail.setVisibility(View.VISIBLE);
                            binding.llEmptySyntax.setVisibility(View.GONE);
                            // The adapter must exist before replaceData, so it is created here and
                            // not in initView.
                            initAdapter();
                            syntaxDetailAdapter.replaceData(syntaxIdBeans);
                        }else {
                            binding.llSyntaxDetail.setVisibility(View.GONE);
                            binding.llEmptySyntax.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Leaves the list and empty views unchanged and makes no retry.
                        super.onError(throwable);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(throwable.getMessage());
                        LogUtils.logMe("getBookSyntaxDetail  onError 数据:" + throwable.getMessage());
                    }
                });
    }

    public void onClick(View view) {
        // Every click routed here closes the screen, whichever view sent it.
        finish();
    }
}
