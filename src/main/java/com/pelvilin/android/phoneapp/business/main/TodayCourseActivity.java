/*
 * Shows one lesson section's training parts, fetched from the server, and opens the study,
 * challenge or practice screen a user picks. On each resume, unless a course-detail result has
 * already started a load, loadTodayCourseData fetches the section and hands it to parseData.
 * parseData fills the shared fields (gate flags, learn progress, daily challenge counts, part
 * lists) and rebuilds both adapters. Every start request, from list clicks or the main button via
 * startChallenge, goes through startStudys. startStudys checks those fields and then calls one
 * load method, which fetches details on an io thread and starts the next activity on the main
 * thread. Until a load has set sectionProgress, startStudys does nothing.
 */
package com.pelvilin.android.phoneapp.business.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.OrientationHelper;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityTodayCourseBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.widget.NextRemindDialog;
import com.pelvilin.android.phoneapp.business.actualtrain.ActualTrainActivity;
import com.pelvilin.android.phoneapp.business.common.NoScrollLinearLayoutManager;
import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.business.coursedetail.CourseDetailActivity;
import com.pelvilin.android.phoneapp.business.main.adapter.ActualTrainAdapter;
import com.pelvilin.android.phoneapp.business.main.adapter.KernelTrainAdapter;
import com.pelvilin.android.phoneapp.business.main.adapter.TodayCourseItem;
import com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveChallengeActivity;
import com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveStudyFlexBoxActivity;
import com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveStudySyntacticInterpretationActivity;
import com.pelvilin.android.phoneapp.business.wholeimitate.WholeImitateChallegeActivity;
import com.pelvilin.android.phoneapp.business.wholeimitate.WholeImitateStudyNewActivity;
import com.pelvilin.android.phoneapp.business.wordflicker.PreviewTodayWordsActivity;
import com.pelvilin.android.phoneapp.business.wordflicker.WordFlickerChallegeActivity;
import com.pelvilin.android.phoneapp.business.wordflicker.WordFlickerLearnActivity;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainVo;
import com.pelvilin.android.phoneapp.models.vos.homeindex.TodayCourseVo;
import com.pelvilin.android.phoneapp.models.vos.main.TodayCourseBody;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveChallengeVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveStudyVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateCommonBean;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateGetChallengeDetailBean;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyVo;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerGetChallengeContentBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerGetLearnContentBeanVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.CountDownTimerUtils;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.GsonUtils;
import com.pelvilin.android.phoneapp.utils.ListUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.raltanex.App;
import com.xs.utils.NetWorkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click presenter for the data-binding layout, because initBinding passes this
 * activity to setListener and layout clicks arrive in onClick keyed by view id.
 */
public class TodayCourseActivity extends BaseActivity implements Presenter {

    private ActivityTodayCourseBinding binding;
    /**
     * Starts at 1. It is then replaced by the launch extra, by the id the server returns, by
     * nextSectionId when moving on, or by the section chosen in course detail.
     */
    private int sectionId = 1;
    /**
     * A server code read by startChallenge: 1 to 6 go straight to startStudys as kernel
     * study/challenge codes, 7 and 8 pick the first and second practice entries, and any other
     * value does nothing.
     */
    private int nextTrainType;
    private boolean startTrain;
    /**
     * A server flag; startStudys starts nothing unless it is true and notFinish is false.
     */
    private boolean canStartCurrentTrain;
    private KernelTrainAdapter kernelTrainAdapter;
    private ActualTrainAdapter actualTrainAdapter;
    private List<TodayCourseVo.KernelTrainDetail> kernelTrainList;
    private List<TodayCourseVo.ActualTrainDetail> actualTrainList;
    /**
     * Taken from the type 1 kernel part; when it is 0, a word flicker study request shows the
     * finished-course toast instead of loading.
     */
    private int wordNum;
    /**
     * These three counts stay null until a kernel part with a configured challenge is parsed. A
     * null count or one below 2 allows the challenge, while 2 or more shows the used-up banner.
     */
    private Integer todayWordFlashChallengeNum; // 今日单词频闪挑战次数
    private Integer todayHolographicImitationChallengeNum; // 今日全息模仿挑战次数
    private Integer todayThoughtMoveChallengeNum; // 今日思维挪移挑战次数
    /**
     * Each progress value is stored only when its part has learning configured.
     * loadNextSectionData requires every non-null one to equal exactly 1.0.
     */
    private Double wordStrogeProgress; // 单词频闪板块学习进度
    private Double wholeImitateProgress; // 全息模仿板块学习进度
    private Double moveLearnProgress; // 思维挪移板块学习进度
    private String wholeImitateTitle; // 全息模仿标题
    /**
     * Set only from the course detail result; while true, every start request in startStudys is
     * refused with the unfinished-courses toast.
     */
    private boolean notFinish; // 学习流程是否未完成
    /**
     * Stays null until the first successful parse, and startStudys returns silently while it is
     * null, so taps before loading finishes are ignored.
     */
    private TodayCourseVo.SectionProgressDetail sectionProgress;
    /**
     * Set in onActivityResult, which runs before onResume, so onResume skips its own reload and
     * the section is not fetched twice. The load clears it on both success and error.
     */
    private boolean isFromCourseDetail;
    /**
     * Recomputed on each parse that has a kernel list; when true, loadNextSectionData may ask for
     * confirmation before switching sections.
     */
    private boolean hasNotInvolvedchallenge; // 课程下是否有挑战积分为0的板块存在
    /**
     * Null means the server gave no next section; loadNextSectionData then shows the locked toast.
     */
    private Integer nextSectionId; // 下一节id

    /**
     * This request code and the result code below must both match in onActivityResult for a
     * course-detail result to change the section.
     */
    private int REQUEST_CODE = 0;
    private int RESULT_CODE = 200;

    /**
     * Reads sectionId before super.onCreate runs. When extras exist but lack the key it becomes 0;
     * with no extras it keeps the default 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        if (getIntent().getExtras() != null) {
            sectionId = getIntent().getIntExtra("sectionId", 0);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding() {
        // Registering this activity as the listener is what routes layout button clicks to
        // onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_today_course);
        binding.setListener(this);
    }

    @Override
    protected void initView() {
        initRecycleView();
        initScrollView();
    }

    private void initScrollView() {
        // Every scroll offset is passed to setToolBarStaus, which swaps between the header and the
        // compact title.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                setToolBarStaus(scrollY);
            }
        });
    }

    /**
     * Both lists use a NoScrollLinearLayoutManager with setCanScrollVertivally(false) and are made
     * non-focusable, which leaves scrolling to the NestedScrollView watched by initScrollView.
     */
    private void initRecycleView() {
        kernelTrainAdapter = new KernelTrainAdapter();
        kernelTrainAdapter.bindToRecyclerView(binding.recycleViewTodayCourse);
        binding.recycleViewTodayCourse.setFocusable(false);
        NoScrollLinearLayoutManager layoutManager = new NoScrollLinearLayoutManager(getApplicationContext(), OrientationHelper.VERTICAL, false);
        layoutManager.setCanScrollVertivally(false);
        binding.recycleViewTodayCourse.setLayoutManager(layoutManager);

        // Study and challenge callbacks both pass the adapter's course code with act and part 0.
        // The code itself tells startStudys whether it is a study or a challenge.
        kernelTrainAdapter.setTodayCourseListener(new KernelTrainAdapter.OnTodayCourseClickListener() {
            @Override
            public void startCourseStudy(int course, boolean isConfig) {
                    startStudys(course, 0, 0, isConfig);
            }

            @Override
            public void startCourseChallenge(int course, boolean isConfig) {
                    startStudys(course, 0, 0, isConfig);
            }
        });

        actualTrainAdapter = new ActualTrainAdapter();
        NoScrollLinearLayoutManager layoutManager2 = new NoScrollLinearLayoutManager(getApplicationContext(), OrientationHelper.VERTICAL, false);
        layoutManager2.setCanScrollVertivally(false);
        binding.recyclViewTodayCourseActual.setLayoutManager(layoutManager2);
        binding.recyclViewTodayCourseActual.setFocusable(false);
        binding.recyclViewTodayCourseActual.addItemDecoration(ListUtils.getHorDivider(this, com.ixdaro.ai.R.dimen.h_divider, com.ixdaro.ai.R.color.color_divider));
        actualTrainAdapter.bindToRecyclerView(binding.recyclViewTodayCourseActual);
        actualTrainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Skips clicks whose position is past the current data. A valid practice item is
                // routed as course 7, with the item's type as act and its partId as part.
                if (i < actualTrainAdapter.getData().size()) {
                    TodayCourseItem item = actualTrainAdapter.getData().get(i);
                    startStudys(7, item.model.get().getType(), item.model.get().getPartId(), false);
                }
            }
        });
    }

    private void startStudys(int course, int act, int part, boolean isConfig) {

        // Returns without feedback until parseData has stored sectionProgress, so nothing can
        // start before the section data exists.
        if (sectionProgress == null) {
            return;
        }

        // An offline device gets a toast and no request.
        if (!NetWorkUtil.getInstance().isConnected(App.getInstance())) {
            ToastUtil.showToastMsg(getResources().getString(R.string.network_disconnected));
            return;
        }

        // 是否之前课程都已完成，或者第一课程
        switch (course) {
            // Codes 1, 3 and 5 are study parts and 2, 4 and 6 are challenges, matching the mapping
            // in getIsConfig; an unconfigured part shows the no-course toast.
            case 1:
                if (!notFinish && canStartCurrentTrain) {
                    if (isConfig) {
                        // Word study also needs wordNum to be non-zero; zero means the user is
                        // told the course is finished.
                        if (wordNum != 0) {
                            loadFlikcerData();
                        } else {
                            ToastUtil.showToastMsg(getString(R.string.you_finish_course));
                        }
                    } else {
                        ToastUtil.showToastMsg("暂无课程");
                    }
                } else {
                    ToastUtil.showToastMsg("之前还有课程未完成");
                }
                break;
            case 2:
                if (!notFinish && canStartCurrentTrain) {
                    // With todayWordFlashChallengeNum at 1 the challenge loads; at 2 the used-up
                    // banner appears for three seconds instead.
                    if (todayWordFlashChallengeNum == null || todayWordFlashChallengeNum < 2) {
                        if (isConfig) {
                            loadFlickerChallengeData();
                        } else {
                            ToastUtil.showToastMsg("暂无课程");
                        }
                    } else {
                        showChallengeNumFinish("今日单词频闪挑战次数已用完");
                    }
                } else {
                    ToastUtil.showToastMsg("之前还有课程未完成");
                    return;
                }
                break;

            case 3:
                if (!notFinish && canStartCurrentTrain) {
                    if (isConfig) {
                        loadWholeImitateData();
                    } else {
                        ToastUtil.showToastMsg("暂无课程");
                    }
                } else {
                    ToastUtil.showToastMsg("之前还有课程未完成");
                    return;
                }
                break;
            case 4:
                if (!notFinish && canStartCurrentTrain) {
                    if (todayHolographicImitationChallengeNum == null || todayHolographicImitationChallengeNum < 2) {
                        if (isConfig) {
                            loadWholeImitateChallengeData();
                        } else {
                            ToastUtil.showToastMsg("暂无课程");
                        }
                    } else {
                        showChallengeNumFinish("今日全息模仿挑战次数已用完");
                    }
                } else {
                    ToastUtil.showToastMsg("之前还有课程未完成");
                    return;
                }
                break;
            case 5:
                if (!notFinish && canStartCurrentTrain) {
                    if (isConfig) {
                        loadThoughtMoveStudyData();
                    } else {
                        ToastUtil.showToastMsg("暂无课程");
                    }
                } else {
                    ToastUtil.showToastMsg("之前还有课程未完成");
                    return;
                }
                break;
            case 6:
                if (!notFinish && canStartCurrentTrain) {
                    if (todayThoughtMoveChallengeNum == null || todayThoughtMoveChallengeNum < 2) {
                        if (isConfig) {
                            loadThoughtMoveChallengeData();
                        } else {
                            ToastUtil.showToastMsg("暂无课程");
                        }
                    } else {
                        showChallengeNumFinish("今日思维挪移挑战次数已用完");
                    }
                } else {
                    ToastUtil.showToastMsg("之前还有课程未完成");
                    return;
                }

                break;
            // Practice entries ignore isConfig. An act of 0 means there is no practice type, so
            // only the toast is shown; otherwise the detail is loaded for the current section and
            // part.
            case 7:
                if (!notFinish && canStartCurrentTrain) {
                    if (act != 0) {
                        loadActualTrainData(act, sectionId, part);
                    } else {
                        ToastUtil.showToastMsg("暂无课程");
                    }
                } else {
                    ToastUtil.showToastMsg("之前还有课程未完成");
                    return;
                }
                break;
        }
    }

    /**
     * 查询全息模仿挑战关详情
     */
    private void loadWholeImitateChallengeData() {

        // The loading dialog is closed in both onNext and onError. On success the challenge screen
        // receives the section id, the type 2 challenge title and the fetched detail.
        DialogUtils.showLoadingDialog_loading(TodayCourseActivity.this);
        AppRepository.getWholeImitateRepository().getChallengeDetail(KeyValueCache.getToken(), sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<WholeImitateGetChallengeDetailBean>() {
                    @Override
                    public void onNext(WholeImitateGetChallengeDetailBean wholeImitateGetChallengeDetailBean) {
                        DialogUtils.closeLoadingDialog();
                        Intent intent = new Intent(TodayCourseActivity.this, WholeImitateChallegeActivity.class);
                        intent.putExtra("sectionId", sectionId);
                        // Type 2 is the adapter item type used to find the holographic imitation
                        // challenge title.
                        intent.putExtra("challengeTitle", getChallengeTitleByType(2));
                        intent.putExtra("wholeImitateGetChallengeDetailBean", wholeImitateGetChallengeDetailBean);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, then the dialog is closed and the error
                        // message is shown as a toast.
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getChallengeDetail Holo  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * 从适配器获取挑战title 同一个状态对应的title是一样
     */
    private String getChallengeTitleByType(int status) {
        // Returns the challenge title of the first adapter item whose item type equals status. It
        // returns an empty string when the adapter is null, no item matches, or the matching model
        // is null.
        String challengeTitle = "";
        if (kernelTrainAdapter != null) {
            List<TodayCourseItem> adapterData = kernelTrainAdapter.getData();
            for (int i = 0; i < adapterData.size(); i++) {
                TodayCourseItem todayCourseItem = adapterData.get(i);
                // The first match ends the search, because all items sharing a status carry the
                // same title.
                if (todayCourseItem != null && todayCourseItem.getItemType() == status) {
                    TodayCourseBody model = todayCourseItem.model.get();
                    if (model != null) {
                        challengeTitle = model.getChallengeTitle();
                    }
                    LogUtils.logMe("challengeTitle :" + challengeTitle);
                    return challengeTitle;
                }
            }
        }
        return challengeTitle;
    }

    /**
     * 启动单词频闪挑战UI,获取挑战关详情内容
     */
    private void loadFlickerChallengeData() {

        DialogUtils.showLoadingDialog_loading(TodayCourseActivity.this);
        // This repository call takes the section id widened to long.
        AppRepository.getWordFlashRepository().getChallengeContent(KeyValueCache.getToken(), (long) sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<WordFlickerGetChallengeContentBean>() {
                    @Override
                    public void onNext(WordFlickerGetChallengeContentBean bean) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" getChallengeContent 数据:" + (bean != null ? bean.toString() : null));
                        Intent intent = new Intent(TodayCourseActivity.this, WordFlickerChallegeActivity.class);
                        intent.putExtra("sectionId", sectionId);
                        intent.putExtra("challengeTitle", getChallengeTitleByType(1));
                        intent.putExtra("wordFlickerGetChallengeContentBean", bean);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getChallengeContent  onError 数据:" + e.getMessage());
                    }
                });
    }


    /**
     * 启动单词频闪UI,获取单词频闪详情
     */
    private void loadFlikcerData() {
        // Fetches the word list for the section, then opens the preview screen or the learning
        // screen depending on which item is in progress.
        DialogUtils.showLoadingDialog_loading(TodayCourseActivity.this);
        AppRepository.getWordFlashRepository().getLearnContent(KeyValueCache.getToken(), (long) sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<List<WordFlickerGetLearnContentBeanVo>>() {
                    @Override
                    public void onNext(List<WordFlickerGetLearnContentBeanVo> bean) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" getLearnContent 数据:" + bean);
                        // A null or empty list only closes the dialog, and no screen starts.
                        if (bean != null && bean.size() > 0) {
                            // Remains -1 when no item is in progress; otherwise ends as the index
                            // of the last in-progress item.
                            int flag = -1;
                            // 找出列表里最后一条处于进行中的item
                            for (int i = 0; i < bean.size(); i++) {
                                WordFlickerGetLearnContentBeanVo beanVo = bean.get(i);
                                if (beanVo != null) {
                                    if (beanVo.isProgress()) {
                                        flag = i;
                                    }
                                }
                            }

                            // 进行中的是最后一条item,直接启动预览界面
                            if (flag == bean.size() - 1) {
                                Intent intent = new Intent(TodayCourseActivity.this, PreviewTodayWordsActivity.class);
                                // The preview screen receives sectionId as a long, while the
                                // learning screen below receives it as an int.
                                intent.putExtra("sectionId", (long) sectionId);
                                LogUtils.logMe("sectionId:" +sectionId);
                                // The whole list is sent as a JSON string rather than as a
                                // serialized object.
                                intent.putExtra("wordFlickerGetLearnContentBeanVoList", GsonUtils.toJson(bean));
                                intent.putExtra("isReturnFromPrePage", true);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(TodayCourseActivity.this, WordFlickerLearnActivity.class);
                                intent.putExtra("sectionId", sectionId);
                                intent.putExtra("wordFlickerGetLearnContentBeanVoList", GsonUtils.toJson(bean));
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getLearnContent  onError 数据:" + e.getMessage());
                    }
                });
    }

    private void loadTodayCourseData() {
        // The loading dialog is made non-cancelable so it cannot be dismissed while the section
        // loads.
        DialogUtils.showLoadingDialog(this, "数据加载中...");
        DialogUtils.setCancelable(false);
        AppRepository.getHomeIndexRepository().getTodayCourse(sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<TodayCourseVo>(){
                    @Override
                    public void onNext(TodayCourseVo todayCourseVo) {
                        DialogUtils.closeLoadingDialog();
                        if(todayCourseVo != null && todayCourseVo.getSection() != null) {
                            // Uses the id the server returned, so every later request and the
                            // course-detail flow refer to the section actually shown.
                            sectionId = todayCourseVo.getSection().getId();
                            nextSectionId = todayCourseVo.getNextSectionId();
                            // The next-section button is hidden on the last lesson, for example
                            // when the server reports 5 of 5.
                            if (todayCourseVo.getCurrentSectionNum() == todayCourseVo.getTotalSectionNum()) {
                                binding.btnNextSection.setVisibility(View.GONE);
                            } else {
                                binding.btnNextSection.setVisibility(View.VISIBLE);
                            }
                            parseData(todayCourseVo);
                        }
                        // Cleared even when the response has no section, so the next onResume
                        // reloads as usual.
                        isFromCourseDetail = false;
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isFromCourseDetail = false;
                        DialogUtils.closeLoadingDialog();
                    }
                });
    }

    /**
     * 加载下一节课程
     */
    private void loadNextSectionData() {
        // Lists the names of the kernel parts whose learn progress was recorded, comma-joined.
        // aBoolean becomes true if any recorded progress is not exactly 1.0.
        StringBuffer stringBuffer = new StringBuffer();
        int num = 0;
        boolean aBoolean = false;

        if (wordStrogeProgress != null) {
            stringBuffer.append("单词频闪");
            num++;
            // The comparison is exact after unboxing, so a progress of 0.99 counts as unfinished.
            aBoolean = wordStrogeProgress != 1.0;
        }

        if (moveLearnProgress != null) {
            if(stringBuffer.length() > 0){
                stringBuffer.append(",");
            }
            stringBuffer.append("思维挪移");
            num++;
            aBoolean = aBoolean || moveLearnProgress != 1.0;
        }

        if (wholeImitateProgress != null) {
            if(stringBuffer.length() > 0){
                stringBuffer.append(",");
            }
            stringBuffer.append("全息模仿");
            num++;
            aBoolean = aBoolean || wholeImitateProgress != 1.0;
        }

        // Example: word flicker at 1.0 and thought move at 0.5 give the names of both parts, the
        // count 2 and the requirement text. With only one recorded part, no count is added.
        if (aBoolean) {
            ToastUtil.showToastMsg(stringBuffer.toString() + (num > 1 ? num + "个" : "")
                    + "板块学习部分全部达到100%才可进行下一课哦");
        } else {
            // When no progress was recorded at all, aBoolean stays false and the user may move on.
            if(nextSectionId != null){
                NextRemindDialog nextRemindDialog = new NextRemindDialog();
                // The confirmation dialog appears only when some kernel part has a challenge point
                // of 0 and the dialog's isDontRemind returns false. Confirming switches sections,
                // and cancelling stays on the current one.
                if(hasNotInvolvedchallenge && !nextRemindDialog.isDontRemind()){
                    nextRemindDialog.show(getSupportFragmentManager(), "nextRemindDialog");
                    nextRemindDialog.setOnBtnListener(new NextRemindDialog.OnBtnListener() {
                        @Override
                        public void onSure() {
                            sectionId = nextSectionId;
                            loadTodayCourseData();
                        }

                        @Override
                        public void onCancle() {
                        }
                    });
                }else {
                    // Switching sections means replacing sectionId and reloading, and
                    // loadTodayCourseData then rewrites it with the server's id.
                    sectionId = nextSectionId;
                    loadTodayCourseData();
                }
            }else {
                ToastUtil.showToastMsg("未解锁");
            }
        }
    }

    private void parseData(TodayCourseVo todayCourseVo) {
        int currentSectionNum = todayCourseVo.getCurrentSectionNum();
        int totalSectionNum = todayCourseVo.getTotalSectionNum();
        // These two fields are the gate values that startStudys checks before any start.
        canStartCurrentTrain = todayCourseVo.isCanStartCurrentTrain();
        sectionProgress = todayCourseVo.getSectionProgress();
        // 设置进度条进度
        binding.tvLessonPro.setText("Lesson" + currentSectionNum + "/" + totalSectionNum);
        // The division uses doubles, so lesson 1 of 3 gives 33 rather than the 0 that integer
        // division would give.
        binding.progressBarThoughtValue.setProgress((int) (((double) currentSectionNum / (double) totalSectionNum) * 100));
        nextTrainType = todayCourseVo.getNextTrainType();
        startTrain = todayCourseVo.isStartTrain();

        // The server's startTrain flag chooses between the start and continue labels on the main
        // button.
        if (startTrain) {
            binding.btnNextCourse.setText(getResources().getString(R.string.start_course));
        } else {
            binding.btnNextCourse.setText(getResources().getString(R.string.continue_course));
        }

        kernelTrainList = todayCourseVo.getKernelTrainList();
        actualTrainList = todayCourseVo.getActualTrainList();
        // An empty kernel list hides the core block and makes the placeholder INVISIBLE, so it
        // keeps its layout space; a non-empty list removes the placeholder.
        if (kernelTrainList != null && !kernelTrainList.isEmpty()) {
            binding.relativeLayoutCore.setVisibility(View.VISIBLE);
            binding.viewPerch.setVisibility(View.GONE);
        } else {
            binding.relativeLayoutCore.setVisibility(View.GONE);
            binding.viewPerch.setVisibility(View.INVISIBLE);
        }
        if (actualTrainList != null && !actualTrainList.isEmpty()) {
            binding.actualTrainLayout.setVisibility(View.VISIBLE);
        } else {
            binding.actualTrainLayout.setVisibility(View.GONE);
        }

        List<TodayCourseBody> kernels = new ArrayList<>();
        List<TodayCourseBody> actuals = new ArrayList<>();

        // Part numbers count only recognised types: kernel types 1 to 3 and practice types 1 to
        // 10. Other types are still added to the lists but get no part label.
        int kernelIndex = 1;
        int actualIndex = 1;


        if (kernelTrainList != null) {
            // Reset only when a kernel list exists, then set by any kernel part with a challenge
            // point of 0.
            hasNotInvolvedchallenge = false;
            for (TodayCourseVo.KernelTrainDetail kernel : kernelTrainList) {
                TodayCourseBody body = new TodayCourseBody(kernel);
                body.setSectionId(sectionId);
                if(kernel.getChallengePoint() == 0){
                    hasNotInvolvedchallenge = true;
                }
                // The word flicker, holographic imitation and thought move fields are each updated
                // only under their config flags, so an unconfigured part leaves the earlier value
                // in place.
                if (kernel.getType() == 1) {
                    // type==1 则是单词频闪
                    wordNum = kernel.getWordNum();
                    body.setPart("Part "+ kernelIndex++);
                    body.setPartTitle("单词频闪");

                    if (kernel.isConfigLearn()) {
                        wordStrogeProgress = (Double) kernel.getLearnProgress();
                    }
                    if (kernel.isConfigChallenge()) {
                        // Daily challenge counts come from sectionProgress; when it is null the
                        // count keeps its previous value.
                        if (sectionProgress != null) {
                            todayWordFlashChallengeNum = sectionProgress.getTodayWordFlashChallengeNum();
                        }
                    }
                } else if (kernel.getType() == 2) {
                    // type==2 则是全息模仿
                    wholeImitateTitle = kernel.getLearnTitle();
                    body.setPart("Part "+ kernelIndex++);
                    body.setPartTitle("全息模仿");

                    if (kernel.isConfigLearn()) {
                        wholeImitateProgress = (Double) kernel.getLearnProgress();
                    }
                    if (kernel.isConfigChallenge()) {
                        if (sectionProgress != null) {
                            todayHolographicImitationChallengeNum = sectionProgress.getTodayHolographicImitationChallengeNum();
                        }
                    }
                } else if (kernel.getType() == 3) {
                    // type==3 则是思维挪移
                    body.setPart("Part "+ kernelIndex++);
                    body.setPartTitle("思维挪移");


                    if (kernel.isConfigLearn()) {
                        moveLearnProgress = (Double) kernel.getLearnProgress();
                    }
                    if (kernel.isConfigChallenge()) {
                        if (sectionProgress != null) {
                            todayThoughtMoveChallengeNum = sectionProgress.getTodayThoughtMoveChallengeNum();
                        }
                    }
                }
                kernels.add(body);
            }
        }

        // Each practice entry becomes a body whose part title is picked by its type code.
        if (actualTrainList != null) {
            for (TodayCourseVo.ActualTrainDetail act : actualTrainList) {
                TodayCourseBody body = new TodayCourseBody(act);
                body.setSectionId(sectionId);

                // An unknown type falls to default, which leaves the part label and part title
                // unset.
                switch (act.getType()) {
                    case 1:
                        body.setPart("Part "+ actualIndex++);
                        body.setPartTitle("听语音选场景");
                        break;
                    case 2:
                        body.setPart("Part "+ actualIndex++);
                        body.setPartTitle("根据语音/图片选答案");
                        break;
                    case 3: // 口语练习
                        body.setPart("Part "+ actualIndex++);
                        body.setPartTitle("口语练习");
                        break;
                    case 4:
                        body.setPart("Part "+ actualIndex++);
                        body.setPartTitle("看视频回答问题");
                        break;
                    case 5:
                        body.setPart("Part "+ actualIndex++);
                        body.setPartTitle("情景实战");
                        break;
                    case 6:
                        body.setPart("Part "+ actualIndex++);
                        body.setPartTitle("配音训练");
                        break;
                    case 7:
                        body.setPart("Part "+ actualIndex++);
                        body.setPartTitle("听语音填空");
                        break;
                    case 8:
                        body.setPart("Part "+ actualIndex++);
                        body.setPartTitle("看图填词");
                        break;
                    case 9:
                        body.setPart("Part "+ actualIndex++);
                        body.setPartTitle("单词拼写");
                        break;
                    case 10:
                        body.setPart("Part "+ actualIndex++);
                        body.setPartTitle("单词连线");
                        break;
                    default:
                        break;
                }
                actuals.add(body);
            }
        }

        // Both adapters are replaced in full. The empty hint appears only when both built lists
        // are empty.
        kernelTrainAdapter.setNewData(TodayCourseItem.transForm(kernels));
        actualTrainAdapter.setNewData(TodayCourseItem.transForm(actuals));
        binding.tvEmptyHint.setVisibility(actuals.isEmpty() && kernels.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void loadActualTrainData(final int courseType, final int sectionId, final int part) {
        // The sectionId parameter hides the field, so the detail request and the launched screen
        // use the value passed in.
        DialogUtils.showLoadingDialog(this, "数据加载中...");
        AppRepository.getActualTrainRepository().getActualTrainDetail(sectionId, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ActualTrainVo>(){
                    @Override
                    public void onNext(ActualTrainVo actualTrainVo) {
                        DialogUtils.closeLoadingDialog();
                        // The practice screen receives the type code, the fetched detail, the
                        // section id and the part.
                        Intent intent = new Intent(TodayCourseActivity.this, ActualTrainActivity.class);
                        intent.putExtra("type", courseType);
                        intent.putExtra("actualTrainVo", actualTrainVo);
                        intent.putExtra("sectionId", sectionId);
                        intent.putExtra("part", part);
                        startActivity(intent);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                    }
                });
    }

    private void loadThoughtMoveChallengeData() {
        // Opens the thought move challenge only when a response arrives with at least one
        // challenge entry; otherwise it shows a no-content toast.
        DialogUtils.showLoadingDialog(this, "数据加载中...");
        AppRepository.getThoughtMoveRepository().getThoughtMoveChallengeDetail(sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ThoughtMoveChallengeVo>(){
                    @Override
                    public void onNext(ThoughtMoveChallengeVo thoughtMoveChallengeVo) {
                        DialogUtils.closeLoadingDialog();
                        if (thoughtMoveChallengeVo != null && thoughtMoveChallengeVo.getChallengeDetailList().size() > 0) {
                            Intent intent = new Intent(TodayCourseActivity.this, ThoughtMoveChallengeActivity.class);
                            intent.putExtra("thoughtMoveChallenge", thoughtMoveChallengeVo);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToastMsg("未获取到挑战内容");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                    }
                });
    }

    private void loadThoughtMoveStudyData() {
        DialogUtils.showLoadingDialog(this, "数据加载中...");
        // Unlike the challenge request, this one also sends the cached token.
        AppRepository.getThoughtMoveRepository().getThoughtMoveStudyDetailNew(KeyValueCache.getToken(), sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ThoughtMoveStudyVo>(){
                    @Override
                    public void onNext(ThoughtMoveStudyVo thoughtMoveStudy) {
                        DialogUtils.closeLoadingDialog();
                        if (thoughtMoveStudy != null) {
                            // The syntactic interpretation screen opens only when
                            // moveLearnProgress is exactly 0 or 1 and the first syntax entry has
                            // non-empty audio. A progress of 0.4, for example, falls through to
                            // the flex box screen.
                            if (moveLearnProgress != null && (moveLearnProgress == 0 || moveLearnProgress == 1)
                                    && thoughtMoveStudy.getSyntaxList() != null && !thoughtMoveStudy.getSyntaxList().isEmpty()
                                    && thoughtMoveStudy.getSyntaxList().get(0).getSyntax() != null
                                    && !TextUtils.isEmpty(thoughtMoveStudy.getSyntaxList().get(0).getSyntax().getAudio())) {
                                Intent intent = new Intent(TodayCourseActivity.this, ThoughtMoveStudySyntacticInterpretationActivity.class);
                                intent.putExtra("thoughtMoveStudy", thoughtMoveStudy);
                                intent.putExtra("sectionId", sectionId);
                                startActivity(intent);
                            } else {
                                // The flex box screen gets needBackDialog set to true but receives
                                // no section id.
                                Intent intent = new Intent(TodayCourseActivity.this, ThoughtMoveStudyFlexBoxActivity.class);
                                intent.putExtra("thoughtMoveStudy", thoughtMoveStudy);
                                intent.putExtra("needBackDialog", true);
                                startActivity(intent);
                            }
                        } else {
                            ToastUtil.showToastMsg("未获取到学习内容");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                    }
                });
    }

    private void loadWholeImitateData() {
        DialogUtils.showLoadingDialog(this, "数据加载中...");
        // Fetches holographic imitation details and opens the study screen only when the sentence
        // list is non-empty.
        AppRepository.getWholeImitateRepository().getHolographicImitationDetail(KeyValueCache.getToken(), sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<WholeImitateStudyVo>() {
                    @Override
                    public void onNext(WholeImitateStudyVo wholeImitateStudyVo) {
                        DialogUtils.closeLoadingDialog();
                        if (wholeImitateStudyVo != null && wholeImitateStudyVo.getSentenceList() != null && !wholeImitateStudyVo.getSentenceList().isEmpty()) {
                            Intent intent = new Intent(TodayCourseActivity.this, WholeImitateStudyNewActivity.class);
                            // The cast chooses the Serializable putExtra overload. Only the
                            // sentence list is passed, not the other detail lists.
                            intent.putExtra("wholeValues", (Serializable) wholeImitateStudyVo.getSentenceList());
                            intent.putExtra("sectionId", sectionId);
                            intent.putExtra("title", wholeImitateTitle);
                            intent.putExtra("duration", wholeImitateStudyVo.getDuration()); // 时长
                            intent.putExtra("detailNum", wholeImitateStudyVo.getDetailNum());

                            WholeImitateCommonBean holographicFinishTime = wholeImitateStudyVo.getHolographicFinishTime(); // 全息模仿全部完成时长
                            // The finish time is added only when the config value parses as an
                            // int; a value such as "abc" makes the extra disappear silently.
                            if(holographicFinishTime != null && !TextUtils.isEmpty(holographicFinishTime.getConfigItemValue())){
                                try {
                                    int accomplishTime = Integer.parseInt(holographicFinishTime.getConfigItemValue());
                                    intent.putExtra("accomplish_time", accomplishTime);
                                }catch (NumberFormatException e){}

                            }
                            WholeImitateCommonBean holographicImitationLearningMethod = wholeImitateStudyVo.getHolographicImitationLearningMethod();
                            if (holographicImitationLearningMethod != null) { // 练习学习方法
                                // Joining with "" turns a null name or value into the literal text
                                // "null" instead of a null extra.
                                intent.putExtra("hint_title", holographicImitationLearningMethod.getConfigItemName() + "");
                                intent.putExtra("hint_context", holographicImitationLearningMethod.getConfigItemValue() + "");
                            }
                            intent.putExtra("playSpeed", wholeImitateStudyVo.getPlaySpeed()); // 播放速度
                            startActivity(intent);
                        } else {
                            ToastUtil.showToastMsg("未获取到学习内容");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getWholeImitateStudyDetail  onError 数据:" + e.getMessage());
                    }
                });
    }

    private List<WholeImitateStudyDetailVo> parseWholeImitateData(WholeImitateStudyVo wholeImitateStudyVo) {
        // Joins the phonetic symbol, word, syntax and sentence lists in that order and skips any
        // that are null, so the result may be empty but is never null.
        List<WholeImitateStudyDetailVo> wholeImitateStudyDetailVoList = new ArrayList<>();
        List<WholeImitateStudyDetailVo> phoneticSymbolList = wholeImitateStudyVo.getPhoneticSymbolList();
        List<WholeImitateStudyDetailVo> wordList = wholeImitateStudyVo.getWordList();
        List<WholeImitateStudyDetailVo> syntaxList = wholeImitateStudyVo.getSyntaxList();
        List<WholeImitateStudyDetailVo> sentenceList = wholeImitateStudyVo.getSentenceList();
        if (phoneticSymbolList != null) {
            wholeImitateStudyDetailVoList.addAll(phoneticSymbolList);
        }
        if (wordList != null) {
            wholeImitateStudyDetailVoList.addAll(wordList);
        }
        if (syntaxList != null) {
            wholeImitateStudyDetailVoList.addAll(syntaxList);
        }
        if (sentenceList != null) {
            wholeImitateStudyDetailVoList.addAll(sentenceList);
        }
        return wholeImitateStudyDetailVoList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);

        // Returning true lets the inflated toolbar menu be shown.
        return true;
    }

    @Override
    public void onClick(View view) {
        // Course detail is opened for a result, so the section chosen there returns through
        // onActivityResult.
        switch (view.getId()) {
            case R.id.btn_course_detail: // 查看课程详情
                startActivityForResult(new Intent(this, CourseDetailActivity.class), REQUEST_CODE);
                break;
            case R.id.btn_next_course: // 开始课程或者继续课程
                startChallenge();
                break;
            case R.id.btn_next_section: // 开始下一课
                loadNextSectionData();
                break;
            case R.id.iv_back: // 返回键
                onBackPressed();
                break;

        }
    }

    // 启动挑战
    private void startChallenge() {
        // Turns the server's next-train code into a startStudys call; study and challenge codes
        // take their config flag from getIsConfig.
        switch (nextTrainType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                startStudys(nextTrainType, 0, 0, getIsConfig(nextTrainType));
                break;
            case 7: // Actual Part1
                // Code 7 needs at least one practice entry and code 8 needs at least two; they use
                // that entry's type and part.
                if (actualTrainList != null && actualTrainList.size() > 0) {
                    startStudys(7, actualTrainList.get(0).getType(), actualTrainList.get(0).getPart(), false);
                } else {
                    ToastUtil.showToastMsg("part1 暂无课程");
                }
                break;
            case 8: // Actual Part2
                if (actualTrainList != null && actualTrainList.size() > 1) {
                    startStudys(7, actualTrainList.get(1).getType(), actualTrainList.get(1).getPart(), false);
                } else {
                    ToastUtil.showToastMsg("part2 暂无课程");
                }
                break;
        }
    }

    private boolean getIsConfig(int nextTrainType) {
        // Maps a train code to a kernel type by rounding half the code up, with odd codes meaning
        // study and even codes meaning challenge. Example: 5 gives a=2, b=1, type 3 and its learn
        // flag; 4 gives a=2, b=0, type 2 and its challenge flag.
        if (kernelTrainList != null && !kernelTrainList.isEmpty()) {
            int a = nextTrainType / 2;
            int b = nextTrainType % 2 == 0 ? 0 : 1;
            int mType = a + b;
            for (TodayCourseVo.KernelTrainDetail trainDetail : kernelTrainList) {
                // The first kernel part of the mapped type decides. It returns false when the list
                // is empty or has no part of that type.
                if (mType == trainDetail.getType()) {
                    return b == 0 ? trainDetail.isConfigChallenge() : trainDetail.isConfigLearn();
                }
            }
        }

        return false;
    }

    private void clearStudyData() {
        // Asks the server to clear this section's progress and reloads the section on success.
        // Errors are passed only to the base observer.
        AppRepository.getHomeIndexRepository().clearSectionProgress(sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        loadTodayCourseData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    @Override
    protected void onResume() {
        // Skips the reload when onActivityResult has already started one for the section chosen in
        // course detail.
        if(!isFromCourseDetail){
            loadTodayCourseData();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown started by showChallengeNumFinish, so its finish callback does not
        // run after the activity is destroyed.
        CountDownTimerUtils.getInstance().cancelCountDown();
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a course-detail result with the matching codes is handled. It adopts that screen's
        // section id (0 if missing) and its notFinish flag, then reloads.
        if(requestCode == REQUEST_CODE && resultCode == RESULT_CODE){
            sectionId = data.getIntExtra("sectionId", 0);
            notFinish = data.getBooleanExtra("notFinish", false);
            isFromCourseDetail = true;
            loadTodayCourseData();

        }
    }

    /**
     * 显示今日挑战次数已用完提示
     * @param toastMsg
     */
    private void showChallengeNumFinish(String toastMsg){
        // Shows the used-up message and hides it again when the 3000 ms countdown finishes; the
        // 1000 ms ticks do nothing.
        binding.tvChallengeFinish.setText(toastMsg);
        binding.tvChallengeFinish.setVisibility(View.VISIBLE);
        CountDownTimerUtils.getInstance().startCountDown(3000, 1000,
                new CountDownTimerUtils.CountDownTimerUtilsTickListener() {
                    @Override
                    public void onTickCallBack(long millisUntilFinished) {}
                },
                new CountDownTimerUtils.CountDownTimerUtilsFinishListener() {
                    @Override
                    public void onFinishCallBack() {
                        binding.tvChallengeFinish.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 设置顶部toolbar状态
     * @param scrollY
     */
    private void setToolBarStaus(int scrollY){
        // At an offset of 400 or more the compact title shows and the header is hidden. Below 400
        // the header is visible and shifted by the same offset as the scroll.
        if(scrollY >= 400){
            binding.tvCourseTitle.setVisibility(View.VISIBLE);
            binding.layoutTodayCourseHead.setScrollY(-scrollY);
            binding.layoutTodayCourseHead.setVisibility(View.GONE);
        }else {
            binding.tvCourseTitle.setVisibility(View.GONE);
            binding.layoutTodayCourseHead.setVisibility(View.VISIBLE);
            binding.layoutTodayCourseHead.setScrollY(scrollY);
        }
    }
}
