/*
 * Shows a study result handed in as a fragment argument, together with a paged list of past study
 * records for the same section. The argument becomes a view model bound to both the fragment
 * layout and a header view placed at the top of the RecyclerView. Its section id, progress and
 * value are also kept in fields. Once the view exists, initAdapter sets up the adapter, the empty
 * and error layouts and load-more, then requests page 1. Each successful page adds records,
 * replays the header animation and advances mPageNum.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentWholeImitateStudyBinding;
import cn.calmeria.foreign.databinding.ItemWiResultHeaderViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.business.common.EmptyLayout;
import com.pelvilin.android.phoneapp.business.wholeimitate.adapter.WholeImitateStudyTranscriptAdapter;
import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyResultVm;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyRecordItemVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyRecordListVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyResultVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.ListUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.ScrollNumberAnim;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WholeImitateStudyResultFragment extends BaseFragment {

    /**
     * Null when no "vo" argument was given. The layout and header then get no view model, and
     * sectionId, progressValue and voiceValue stay 0.
     */
    private WholeImitateStudyResultVm wholeImitateStudyResultVm;
    private FragmentWholeImitateStudyBinding binding;
    private int progressValue;
    private double voiceValue;
    private ItemWiResultHeaderViewBinding headerViewBinding;
    private WholeImitateStudyTranscriptAdapter adapter;
    private EmptyLayout emptyLayout;
    /**
     * Next page to request, counting from 1. It is set to 1 before the first request and on retry,
     * and raised by one after each page is added.
     */
    private int mPageNum;
    private int sectionId;
    private List<WholeImitateStudyRecordItemVo> recordItemVos;

    /**
     * The result travels in the argument Bundle under "vo", so onCreate reads it back, also when
     * the system recreates the fragment from its saved arguments.
     */
    public static WholeImitateStudyResultFragment newInstance(WholeImitateStudyResultVo wholeImitateStudyResultVo) {
        WholeImitateStudyResultFragment wholeImitateStudyResultFragment = new WholeImitateStudyResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("vo", wholeImitateStudyResultVo);
        wholeImitateStudyResultFragment.setArguments(bundle);
        return wholeImitateStudyResultFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            WholeImitateStudyResultVo wholeImitateStudyResultVo = (WholeImitateStudyResultVo) getArguments().getSerializable("vo");
            if (wholeImitateStudyResultVo != null) {
                wholeImitateStudyResultVm = WholeImitateStudyResultVm.transform(wholeImitateStudyResultVo);
                // sectionId selects which records loadData asks for.
                sectionId = wholeImitateStudyResultVm.model.get().getSectionId();
                progressValue = wholeImitateStudyResultVm.model.get().getProgress();
                voiceValue = wholeImitateStudyResultVm.model.get().getValue();
            }
        }
    }

    private void loadData() {
        // A loading dialog is shown for every page, load-more included, and is closed in both
        // onNext and onError.
        DialogUtils.showLoadingDialog(getContext(),"数据加载中...");
        // Each page holds 5 records, which matches the size < 5 check in onNext that ends
        // load-more.
        AppRepository.getWholeImitateRepository().getWholeImitateStudyRecordList(sectionId, 3, mPageNum, 5).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<WholeImitateStudyRecordListVo>() {
                    @Override
                    public void onNext(WholeImitateStudyRecordListVo wholeImitateStudyRecordListVo) {
                        // The header animation runs on every successful response, so it replays
                        // after each load-more page.
                        startAnim();
                        DialogUtils.closeLoadingDialog();
                        recordItemVos = wholeImitateStudyRecordListVo.getList();
                        // An empty first page switches the empty layout to its empty status and
                        // returns before the adapter or mPageNum change. An empty later page is
                        // not caught here and falls through to loadMoreEnd.
                        if (recordItemVos != null && recordItemVos.size() == 0 && mPageNum == 1) {
                            setPageEmpty();
                            return;
                        }
                        // A short page ends paging. For example, 3 items out of 5 calls
                        // loadMoreEnd, while exactly 5 calls loadMoreComplete and lets the next
                        // scroll request page mPageNum + 1. A null list also ends paging and adds
                        // nothing.
                        if (recordItemVos == null || recordItemVos.size() < 5) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                        if (recordItemVos != null) {
                            addData(recordItemVos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed later page also marks load-more as failed. Every failure sets
                        // the error status, and its retry starts again from page 1.
                        if (mPageNum > 1) {
                            adapter.loadMoreFail();
                        }
                        setPageError();
                        LogUtils.loge("获取全息模仿学习成绩列表失败" + e.getMessage());
                        DialogUtils.closeLoadingDialog();
                    }
                });

    }

    /**
     * Page 1 replaces the adapter's data and turns load-more off when the list does not fill the
     * screen, while later pages are appended. mPageNum is raised only here, so a failed or empty
     * first page leaves it at 1.
     */
    private void addData(List<WholeImitateStudyRecordItemVo> recordItemVos) {
        if (mPageNum == 1) {
            adapter.setNewData(recordItemVos);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(recordItemVos);
        }
        ++mPageNum;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whole_imitate_study, container, false);
        // onCreate has already run, so this is either the built view model or null.
        binding.setVm(wholeImitateStudyResultVm);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter setup needs binding.recycleView, so it runs only after onCreateView has
        // created the binding.
        initAdapter();
    }

    private void initAdapter() {
        adapter = new WholeImitateStudyTranscriptAdapter(getContext());
        emptyLayout = new EmptyLayout(getContext());
        emptyLayout.setEmptyLayout(R.layout.layout_empty_voice_progress);
        // Retry resets to page 1 so that the first page again replaces the list.
        emptyLayout.setErrorLayoutAndCallback(R.layout.layout_error, new EmptyLayout.EmptyLayoutEventListener() {
            @Override
            public void onRetry() {
                mPageNum = 1;
                loadData();
            }
        });
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyLayout.setLayoutParams(params);
        adapter.setEmptyView(emptyLayout);
        // Load-more is tied to binding.recycleView and calls loadData with whatever mPageNum
        // currently holds.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData();
            }
        }, binding.recycleView);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recycleView.addItemDecoration(ListUtils.getHorDivider(getContext(), com.ixdaro.ai.R.dimen.h_divider,
                com.ixdaro.ai.R.color.color_divider_eb));
        binding.recycleView.setAdapter(adapter);
        headerViewBinding = getHeadView();
        // Binds the header's variables now, so it shows the view model's values before it is added
        // to the adapter.
        headerViewBinding.executePendingBindings();
        adapter.addHeaderView(headerViewBinding.getRoot());
        // Keeps the header shown while the empty or error view is visible.
        adapter.setHeaderAndEmpty(true);
        // Page 1 is requested first, so the mPageNum checks in loadData treat this request as the
        // first page.
        mPageNum = 1;
        loadData();
    }

    /**
     * Inflated against binding.recycleView for its layout params but not attached. initAdapter
     * adds it as the adapter header.
     */
    private ItemWiResultHeaderViewBinding getHeadView() {
        ItemWiResultHeaderViewBinding headerViewBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_wi_result_header_view, binding.recycleView, false);
        if (wholeImitateStudyResultVm != null) {
            headerViewBinding.setVm(wholeImitateStudyResultVm);
        }
        return headerViewBinding;
    }

    private void startAnim() {
        headerViewBinding.progressBarVoiceValue.setProgress(progressValue);
        // voiceValue becomes a float through its String form, so 7.5 becomes "7.5" and then 7.5f.
        ScrollNumberAnim.startAnim(headerViewBinding.tvVoiceValue, Float.parseFloat(String.valueOf(voiceValue)), 1000);
    }

    private void setPageError() {
        // emptyLayout is null until initAdapter runs, so both status calls are skipped before
        // then.
        if (emptyLayout != null) {
            emptyLayout.setErrorStatus();
        }
    }

    private void setPageEmpty() {
        if (emptyLayout != null) {
            emptyLayout.setEmptyStatus();
        }
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            // adapter stays null if the view was never created, so its onDestory call is guarded.
            adapter.onDestory();
        }
        super.onDestroy();
    }
}
