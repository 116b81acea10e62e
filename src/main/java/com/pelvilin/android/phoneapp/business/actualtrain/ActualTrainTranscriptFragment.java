/*
 * Shows a training result report: a header with four animated scores and a level badge, above a
 * paged list of report items fetched from the repository. The result object arrives as a
 * serialized argument, and onCreate takes its section and part, which key every list request.
 * onViewCreated binds the view model and runs initAdapter, which builds the adapter, the empty and
 * error views, the load-more hook and the header, then requests the first page. Only after that
 * does startAnim run, because it writes into the header binding that initAdapter creates.
 * Load-more and retry share one page counter, and only a non-empty page advances it.
 */
package com.pelvilin.android.phoneapp.business.actualtrain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentActualTrainTranscriptBinding;
import cn.calmeria.foreign.databinding.ItemActualTrainResultHeaderViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.business.actualtrain.adapter.ActualTrainTranscriptAdapter;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptReportVm;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptVm;
import com.pelvilin.android.phoneapp.business.common.EmptyLayout;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptItemVo;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptListVo;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.ListUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.ScrollNumberAnim;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Timer;

public class ActualTrainTranscriptFragment extends BaseFragment {

    /**
     * Shown as the adapter's empty view. An empty page switches it to empty status, and a failed
     * request switches it to error status, whose retry restarts from page one.
     */
    private EmptyLayout emptyLayout;
    /**
     * Binding of the header row. It stays null until initAdapter runs, so startAnim and showLevel
     * must be called after it.
     */
    private ItemActualTrainResultHeaderViewBinding headerViewBinding;
    private Timer mTimer;
    private ActualTrainTranscriptAdapter adapter;
    private FragmentActualTrainTranscriptBinding binding;
    private List<ActualTrainTranscriptItemVo> trainTranscriptItemVos;
    private int progressReadValue = -1, progressGossipValue = -1, progressVoiceValue = -1, progressWritingValue = -1;
    /**
     * Section and part default to 1 and are overwritten from the argument in onCreate; both are
     * sent with every list request.
     */
    private int sectionId = 1;
    /**
     * Next page to request, counted from 1. It advances only in addData, so a failed or empty
     * response leaves the same page to be requested again.
     */
    private int mPageNum = 1;
    private int part = 1;
    private ActualTrainTranscriptVo vo;
    private int schedule;

    /**
     * Passes the result object through the argument bundle as a Serializable, so it comes back
     * with the fragment's arguments.
     */
    public static ActualTrainTranscriptFragment newInstance(ActualTrainTranscriptVo vo) {
        ActualTrainTranscriptFragment fragment = new ActualTrainTranscriptFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("vo", vo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments or a null result object, sectionId and part keep their default of 1.
        if (getArguments() != null) {
            vo = (ActualTrainTranscriptVo) getArguments().getSerializable("vo");
            if (vo != null) {
                sectionId = vo.getSectionId();
                part = vo.getPart();
                progressReadValue = vo.getReadProV();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_actual_train_transcript, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Skipped when no result object was passed, which leaves the layout without a view model.
        if (vo != null) binding.setVm(ActualTrainTranscriptVm.transform(vo));

        initAdapter();
        // Must follow initAdapter, because startAnim reads headerViewBinding, which is null before
        // that call.
        startAnim();
    }

    private void startAnim() {
        // Cancels any earlier timer before replacing it, so repeated calls keep a single timer.
        if (mTimer != null) mTimer.cancel();
        mTimer = new Timer();

        // Each of the four header scores counts toward its value from vo over 1000 ms.
        ScrollNumberAnim.startAnim(headerViewBinding.tvReadingValue, (float) vo.getReadV(), 1000);
        ScrollNumberAnim.startAnim(headerViewBinding.tvGossipValue, (float) vo.getGossipV(), 1000);
        ScrollNumberAnim.startAnim(headerViewBinding.tvHearingValue, (float) vo.getHearingV(), 1000);
        ScrollNumberAnim.startAnim(headerViewBinding.tvWritingValue, (float) vo.getWriteV(), 1000);
    }

    private void initAdapter() {
        adapter = new ActualTrainTranscriptAdapter(R.layout.item_actual_train_transcript_new, getContext());
        binding.recycleViewTranscript.setAdapter(adapter);

        emptyLayout = new EmptyLayout(getActivity());
        emptyLayout.setEmptyLayout(R.layout.layout_empty_voice_progress);
        emptyLayout.setErrorLayoutAndCallback(R.layout.layout_error, new EmptyLayout.EmptyLayoutEventListener() {
            @Override
            public void onRetry() {
                // Retry resets to the first page, so addData replaces the list instead of
                // appending to it.
                mPageNum = 1;
                loadReportList();
            }
        });
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        emptyLayout.setLayoutParams(lp);
        adapter.setEmptyView(emptyLayout);
        // Load-more requests whatever page mPageNum holds; the listener is attached together with
        // the recycler view it watches.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadReportList();
            }
        }, binding.recycleViewTranscript);

        binding.recycleViewTranscript.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recycleViewTranscript.addItemDecoration(ListUtils.getHorDivider(getContext(), com.ixdaro.ai.R.dimen.h_divider, com.ixdaro.ai.R.color.color_divider_eb));

        // The header is inflated once the adapter exists and before the first request, so it is in
        // place when data arrives.
        headerViewBinding = getHeadView();
        headerViewBinding.executePendingBindings();

        adapter.addHeaderView(headerViewBinding.getRoot());
        // Keeps the header visible alongside the empty or error view.
        adapter.setHeaderAndEmpty(true);
        loadReportList();
        // Runs after getHeadView so the badge goes onto an existing header binding.
        if (vo!=null) showLevel(vo.getLevel());
    }

    private ItemActualTrainResultHeaderViewBinding getHeadView() {
        ItemActualTrainResultHeaderViewBinding headerViewBindingTemp = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_actual_train_result_header_view, binding.recycleViewTranscript, false);
        if (vo != null) headerViewBindingTemp.setVm(ActualTrainTranscriptVm.transform(vo));
        return headerViewBindingTemp;
    }

    private void loadReportList() {
        // Requests page mPageNum with a page size of 5 on the IO scheduler and handles the
        // response on the main thread.
        AppRepository.getActualTrainRepository().getActualTrainListReport(sectionId, part, mPageNum, 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ActualTrainTranscriptListVo>() {
                    @Override
                    public void onNext(ActualTrainTranscriptListVo vo) {
                        // Here vo is the response parameter and shadows the field of the same
                        // name.
                        trainTranscriptItemVos = vo.getList();
                        // A page shorter than the requested 5 is treated as the last one. For
                        // example, 3 items end load-more, while exactly 5 mark the load complete
                        // so the next scroll asks for the following page.
                        if (trainTranscriptItemVos == null || trainTranscriptItemVos.size() < 5) adapter.loadMoreEnd();
                        else adapter.loadMoreComplete();
                        // A null or empty list switches the empty layout to its empty status and
                        // leaves the page counter unchanged.
                        if (trainTranscriptItemVos != null && trainTranscriptItemVos.size() > 0) {
                            addData(trainTranscriptItemVos);
                        } else {
                            if (emptyLayout != null) {
                                emptyLayout.setEmptyStatus();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Marks the load-more footer as failed and puts the empty layout in error
                        // status, whose retry restarts at page 1.
                        adapter.loadMoreFail();
                        if (emptyLayout != null) {
                            emptyLayout.setErrorStatus();
                        }
                        LogUtils.loge("获取实战训练成绩列表失败：" + e.getMessage());
                    }
                });
    }

    /**
     * Maps levels 1 to 4 to the perfect, great, good and retry badges; any other value leaves the
     * header image as it was. Requires headerViewBinding to be set.
     */
    public void showLevel(int level) {
        switch (level) {
            case 1:
                headerViewBinding.ivResultLevel.setImageResource(R.drawable.ic_have_bg_perfect);
                break;
            case 2:
                headerViewBinding.ivResultLevel.setImageResource(R.drawable.ic_have_bg_great);
                break;
            case 3:
                headerViewBinding.ivResultLevel.setImageResource(R.drawable.ic_have_bg_good);
                break;
            case 4:
                headerViewBinding.ivResultLevel.setImageResource(R.drawable.ic_have_bg_retry);
                break;
        }
    }

    private void addData(List<ActualTrainTranscriptItemVo> records) {
        // The first page replaces the list and turns load-more off when the items do not fill the
        // screen; later pages are appended.
        if (mPageNum == 1) {
            adapter.setNewData(ActualTrainTranscriptReportVm.transform(records));
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(ActualTrainTranscriptReportVm.transform(records));
        }
        // Advances only after data was added, so the next request fetches the following page.
        mPageNum++;
    }

    @Override
    public void onDestroy() {
        // Stops the timer before the fragment is destroyed.
        if (mTimer != null) mTimer.cancel();
        super.onDestroy();
    }

}
