/*
 * Shows a paged voice ranking list under a header carrying the user's avatar and own rank.
 * initView builds the adapter, the empty and error view and the header, then fires the first
 * loadData. Each successful page either replaces the rows (page 1) or appends them, and advances
 * mPageNum, which the load-more listener and the retry callback share. Tapping a row opens
 * VoiceCommentActivity for that rank id and keeps the row index in clickPosition, so
 * onActivityResult can adjust that row's like count and like state when the comment screen
 * returns.
 */
package com.pelvilin.android.phoneapp.business.voiceprogress;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityVoiceProgressBinding;
import cn.calmeria.foreign.databinding.ItemVoiceProgressHeaderViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.UserInfo;
import com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.business.common.EmptyLayout;
import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.business.voiceprogress.adapter.VoiceProgressAdapter;
import com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceRankProgressVm;
import com.pelvilin.android.phoneapp.models.vos.homeindex.VoiceListRankVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 语音排行榜列表页面
 */
public class VoiceProgressActivity extends BaseActivity implements Presenter {

    private ActivityVoiceProgressBinding binding;
    private VoiceProgressAdapter adapter;
    private EmptyLayout emptyLayout;

    private List<VoiceListRankVo.VoiceRankItemVo> voiceRankItemVos;
    private LinearLayout layoutHeaderView;
    private ItemVoiceProgressHeaderViewBinding headerViewBinding;

    /**
     * Next page to request; it starts at 1 and only grows after a non-empty page has been added.
     */
    private int mPageNum = 1;
    /**
     * clickPosition is -1 until a row is tapped, and onActivityResult ignores results while it is
     * negative.
     */
    private int REQUEST_CODE = 0, RESULT_CODE = 200, clickPosition = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the status bar setting is in place before the base class
        // builds the screen.
        setTranslucentStatus();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_progress);
    }

    @Override
    protected void initView() {
        layoutHeaderView = findViewById(R.id.layout_header_view);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new VoiceProgressAdapter();

        emptyLayout = new EmptyLayout(this);
        emptyLayout.setEmptyLayout(R.layout.layout_empty_voice_progress);
        emptyLayout.setErrorLayoutAndCallback(R.layout.layout_error, new EmptyLayout.EmptyLayoutEventListener() {
            @Override
            public void onRetry() {
                // Retry restarts from page 1, so the reloaded rows replace the list instead of
                // being appended.
                mPageNum = 1;
                loadData();
            }
        });

        emptyLayout.setPadding(DisplayUtil.dpToPixel(this, 10), 0, DisplayUtil.dpToPixel(this, 10), 0);

        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        params.width = DisplayUtil.getScreenWidthPixels(this);
        // Empty view height is the screen height minus 700 pixels, e.g. a 1920-pixel-tall screen
        // gives 1220 pixels.
        params.height = DisplayUtil.getScreenHeightPixels(this) - 700;
        emptyLayout.setLayoutParams(params);
        adapter.setEmptyView(emptyLayout);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData();
            }
        }, binding.recycleView);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycleView.setAdapter(adapter);

        headerViewBinding = getHeadView();
        headerViewBinding.executePendingBindings();
        adapter.addHeaderView(headerViewBinding.getRoot());
        // Keeps the header showing even while the empty or error view is displayed.
        adapter.setHeaderAndEmpty(true);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes adapter data, not adapter rows, which is why it can be reused
                // directly with getData() in onActivityResult.
                clickPosition = position;
                Intent intent = new Intent(VoiceProgressActivity.this, VoiceCommentActivity.class);
                intent.putExtra("rankId", ((VoiceRankProgressVm) adapter.getData().get(position)).model.get().getId());
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        loadData();
    }

    private ItemVoiceProgressHeaderViewBinding getHeadView() {
        // Inflated against the RecyclerView for layout params but not attached, since
        // addHeaderView attaches it.
        ItemVoiceProgressHeaderViewBinding headerViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.item_voice_progress_header_view, binding.recycleView, false);
        headerViewBinding.setListener(this);
        // Without an avatar the header keeps whatever image its layout defines.
        if (UserInfo.avatar != null) {
            ImageViewBindingAdapter.loadRoundImage(headerViewBinding.ivHeaderView, getResources().getDrawable(R.drawable.bg_heard_default), UserInfo.avatar);
        }

        return headerViewBinding;
    }

    private void loadData() {
        // Requests page mPageNum with a page size of 10 on the io scheduler and delivers the
        // result on the main thread.
        AppRepository.getHomeIndexRepository().getVoiceListRank(mPageNum, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetRespObserver<VoiceListRankVo>() {
            @Override
            public void onNext(VoiceListRankVo voiceListRankVo) {
                voiceRankItemVos = voiceListRankVo.getRankList().getList();
                //设置用户排名
                if (voiceListRankVo.getSelfRank() <= 50 && voiceListRankVo.getSelfRank() != 0) {
                    headerViewBinding.tvSelfRank.setText("您的排名是第" + voiceListRankVo.getSelfRank() + "位");
                }
                // A page is treated as the last one when it is null or has fewer than 5 items, so
                // with a page size of 10 a 7-item page still allows another load.
                if (voiceRankItemVos == null || voiceRankItemVos.size() < 5) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                if (voiceRankItemVos != null && voiceRankItemVos.size() > 0) {
                    addData(voiceRankItemVos);
                } else {
                    // An empty page leaves mPageNum unchanged and switches to the empty state.
                    if (emptyLayout != null) emptyLayout.setEmptyStatus();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // mPageNum is not advanced on failure, so the next load asks for the same page
                // again.
                adapter.loadMoreFail();
                setPageError();
            }
        });
    }

    private void addData(List<VoiceListRankVo.VoiceRankItemVo> list) {
        // Page 1 replaces all rows; disableLoadMoreIfNotFullPage stops load-more when the first
        // page does not fill the screen.
        if (mPageNum == 1) {
            adapter.setNewData(VoiceRankProgressVm.transform(list));
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(VoiceRankProgressVm.transform(list));
        }
        // Advances only after rows were added, e.g. after the first page it is 2 for the next
        // request.
        mPageNum++;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {

            //根据返回结果更新点赞状态
            if (adapter != null && clickPosition >= 0) {
                VoiceRankProgressVm vm = adapter.getData().get(clickPosition);
                // 1 means the item was liked and 2 means it was unliked; the default 0 or any
                // other value leaves the row as it is.
                int isChange = data.getIntExtra("isChange", 0);
                if (isChange == 1) {
                    // The value object is mutated in place rather than re-set on the
                    // ObservableField, so notifyDataSetChanged is needed to redraw the row.
                    vm.model.get().setLikeNum(vm.model.get().getLikeNum() + 1);
                    vm.model.get().setLike(true);
                    adapter.notifyDataSetChanged();
                } else if (isChange == 2) {
                    vm.model.get().setLikeNum(vm.model.get().getLikeNum() - 1);
                    vm.model.get().setLike(false);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The header binding uses this activity as its listener; only the back button is handled
        // here.
        switch (v.getId()) {
            case R.id.iv_back://返回
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void setPageError() {
        if (emptyLayout != null) emptyLayout.setErrorStatus();
    }

    private void setPageEmpty() {
        // Null-guarded because emptyLayout exists only after initAdapter has run.
        if (emptyLayout != null) emptyLayout.setEmptyStatus();
    }

}
