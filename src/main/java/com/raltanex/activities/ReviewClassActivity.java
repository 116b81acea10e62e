/*
 * Screen for an after-class review in which the user follows along with a pager of
 * ReviewClassFragment pages, repeated for up to three rounds. setUpView binds the views, builds
 * the pager, and asks ReviewClassPresenter for the detail list and for an intro clip that enables
 * the start button. showReviewDetailList then creates one fragment per item. Tapping start runs a
 * three-second countdown before the current fragment plays. Each fragment reports through next,
 * which either advances the page or begins the next round. After the final page of the last round,
 * a finish marker is shown and a report is inserted; it is retried on back press if the insert
 * failed.
 */
package com.raltanex.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.TimeDownView;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.pelvanex.baselib.HandleUtils;
import com.pelvanex.baselib.model.bean.home.ReviewClassDetailBean;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.raltanex.For360AppHelper;
import com.raltanex.adapter.For360LetterClassPageAdapter;
import com.raltanex.fragment.home.ReviewClassFragment;
import com.raltanex.mvp.contract.ReviewClassContract;
import com.raltanex.mvp.presenter.ReviewClassPresenter;
import com.raltanex.util.For360DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 课后复习
 */
public class ReviewClassActivity extends BaseActivity implements ReviewClassContract.View, ReviewClassFragment.LetterClassCallBack
{
    @BindView(R.id.textHeadTitle)
    TextView textHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    //开始倒计时的组件容器
    @BindView(R.id.frame_layout_count_down_flicker_challege)
    FrameLayout frame_layout_count_down_flicker_challege;
    //首页跟读的提示
    @BindView(R.id.letterClassTips)
    RelativeLayout letterClassTips;
    @BindView(R.id.imageFollowTimes)
    ImageView imageFollowTimes;
    //去跟读
    @BindView(R.id.imageFollowGo)
    ImageView imageFollowGo;
    //跟读提示标题
    @BindView(R.id.imageTip)
    ImageView imageTip;
    //跟读顶部图片
    @BindView(R.id.imageTop)
    ImageView imageTop;
    //完成课后复习的标志
    @BindView(R.id.letterClassFinish)
    RelativeLayout letterClassFinish;
    private For360LetterClassPageAdapter for360LetterClassPageAdapter;
    /**
     * Pages in display order. The adapter shares this list; showReviewDetailList fills it, and
     * every round reuses it.
     */
    private List<ReviewClassFragment> letterClassFragmentList = new ArrayList<>();
    /**
     * Index of the page expected to call next; next ignores reports for any other position.
     */
    private int mCurrentPage = 0;
    /**
     * Count of detail items; next treats index totalPage - 1 as the last page.
     */
    private int totalPage = 0;
    private ReviewClassFragment mCurrentReviewFragment;
    /**
     * Number of rounds. followTimes counts the current round starting from 1, so the rounds run 1,
     * 2, 3.
     */
    private int repeatTimes = 3;
    private int followTimes = 1;
    /**
     * These defaults are replaced in setUpView by the intent extras, which may be null.
     */
    private String openClassId = "1350";
    private String lessonId="638745";
    private ReviewClassPresenter reviewClassPresenter;
    private  boolean insertReportSuccess=false;//跟读记录是否插入成功

    @Override
    protected void setStatusBar()
    {
        super.setStatusBar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayoutId()
    {
        return R.layout.activity_letter_class;
    }


    @Override
    public void setUpView(Bundle savedInstanceState)
    {
        // Binding must happen before initView, which reads the bound views.
        ButterKnife.bind(this);
        initView();
        openClassId = getIntent().getStringExtra("openClassId");
        lessonId=getIntent().getStringExtra("lessonId");
        reviewClassPresenter = new ReviewClassPresenter();
        reviewClassPresenter.onAttach(this, this);
        // The detail list is requested even when the ids are missing; only the intro clip depends
        // on both ids being present.
        reviewClassPresenter.getReviewDetailList(openClassId);
        if (!TextUtils.isEmpty(openClassId) && !TextUtils.isEmpty(lessonId))
        {
            // The start button is enabled when the intro clip finishes.
            reviewClassPresenter.playRawMusic(R.raw.review_class_one, () -> {
                imageFollowGo.setEnabled(true);
            });
        }
        else
            ToastUtil.showToastMsg("参数错误，请重试");
    }

    private void initView()
    {
        textHeadTitle.setText("课后复习");
        initToolBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        initPageAdapter();
        ViewGroup.LayoutParams layoutParams=imageTop.getLayoutParams();
        // Top image height is the screen width minus 128 dp; for example, 1080 px at density 3
        // gives 1080 - 384 = 696 px.
        layoutParams.height= QMUIDisplayHelper.getScreenWidth(this)-QMUIDisplayHelper.dp2px(this,128);
        imageTop.setLayoutParams(layoutParams);
    }

    /**
     * Builds a new adapter over the shared fragment list and registers one page listener. Runs at
     * setup and again at the start of each new round.
     */
    void initPageAdapter()
    {
        if (for360LetterClassPageAdapter != null)
        {
            for360LetterClassPageAdapter = null;
        }
        for360LetterClassPageAdapter = new For360LetterClassPageAdapter(getSupportFragmentManager(), letterClassFragmentList);
        mViewPager.setAdapter(for360LetterClassPageAdapter);
        // Clearing first stops repeated calls from stacking listeners, each of which would start
        // playback.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int i, float v, int i1)
            {

            }

            @Override
            public void onPageSelected(int i)
            {
                mCurrentPage = i;
                //暂停前一个播放
                if (mCurrentReviewFragment != null)
                {
                    mCurrentReviewFragment.stopPlay();
                }
                mCurrentReviewFragment = letterClassFragmentList.get(i);
                //播放开始
                HandleUtils.sUiHandler.postDelayed(() -> mCurrentReviewFragment.startPlay(), 500);
            }

            @Override
            public void onPageScrollStateChanged(int i)
            {

            }

        });
        // Makes page 0 current so the countdown has a fragment to play.
        if (letterClassFragmentList != null && letterClassFragmentList.size() > 0)
            mCurrentReviewFragment = letterClassFragmentList.get(0);
    }


    @OnClick({R.id.imageBackLetterToMain, R.id.imageFollowGo})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            //返回
            case R.id.imageBackLetterToMain:
                onBackPressed();
                break;
            //开始跟读
            case R.id.imageFollowGo:
                // With no data there is no fragment to play, so the countdown is not started.
                if (letterClassFragmentList.size() == 0)
                {
                    ToastUtil.showToastMsg("没有获取到课后复习数据");
                    return;
                }
                // Stops the round's intro clip so it does not overlap the page audio.
                reviewClassPresenter.stopPlayMusic();
                letterClassTips.setVisibility(View.GONE);
                frame_layout_count_down_flicker_challege.setVisibility(View.VISIBLE);
                // Removes any countdown view left from an earlier round before adding a new one.
                frame_layout_count_down_flicker_challege.removeAllViews();
                //开始倒计时的组件
                TimeDownView timeDownView = new TimeDownView(this);
                timeDownView.setText("3");
                timeDownView.setTextSize(70);
                timeDownView.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.white));
                timeDownView.setGravity(Gravity.CENTER);
                timeDownView.downSecond(3);
                timeDownView.setOnTimeDownListener(new TimeDownView.DownTimeWatcher()
                {
                    @Override
                    public void onTime(int time)
                    {

                    }

                    @Override
                    public void onLastTime(int time)
                    {
                        // When the countdown ends, the overlay is hidden and the current page
                        // plays; that page later reports back through next.
                        frame_layout_count_down_flicker_challege.setVisibility(View.GONE);
                        mCurrentReviewFragment.startPlay();
                    }

                    @Override
                    public void onLastTimeFinish(int time)
                    {

                    }
                });
                frame_layout_count_down_flicker_challege.addView(timeDownView);
                break;
        }
    }

    @Override
    public void loadLetterError()
    {

    }

    @Override
    public void next(int position)
    {
        // Ignores reports that arrive after finishing, and stale reports from pages that are no
        // longer current.
        if (isFinishing()) return;
        if (position != mCurrentPage) return;
        //如果听完当前页并且是最后一页
        if (mCurrentPage >= totalPage - 1)
        {
            // After round 3 of 3, the finish marker is shown and the report is sent; insertReport
            // later records whether the insert succeeded.
            if (followTimes == repeatTimes)
            {
                //如果是最后一遍跟读，并且听完了，整个课程结束
                letterClassFinish.setVisibility(View.VISIBLE);
                reviewClassPresenter.insertReport(openClassId, lessonId);
            }
            else
            {
                //不是最后一遍跟读，从第一页开始下一遍
                followTimes++;
                // Returns to page 0, shows the tips overlay again and rebuilds the adapter, so the
                // next round replays the same fragments from the first page.
                mCurrentPage = 0;
                letterClassTips.setVisibility(View.VISIBLE);
                initPageAdapter();
                // Round 2 gets its own images and clip; any other round that reaches here, which
                // with repeatTimes 3 can only be round 3, gets the third set.
                if (followTimes == 2)
                {
                    imageFollowTimes.setImageResource(R.mipmap.icon_two_follow);
                    imageTip.setImageResource(R.mipmap.icon_letter_class_tip2);
                    reviewClassPresenter.playRawMusic(R.raw.review_class_two, () -> {
                        imageFollowGo.setEnabled(true);
                    });
                }
                else
                {
                    imageFollowTimes.setImageResource(R.mipmap.icon_three_follow);
                    imageTip.setImageResource(R.mipmap.icon_letter_class_tip3);
                    reviewClassPresenter.playRawMusic(R.raw.review_class_three, () -> {
                        imageFollowGo.setEnabled(true);
                    });
                }
            }
        }
        else
        {
            // Moves to the next page; onPageSelected then stops the old page and starts the new
            // one after its delay.
            mViewPager.setCurrentItem(++mCurrentPage);
        }
    }



    @Override
    public void showReviewDetailList(List<ReviewClassDetailBean> dataList)
    {
        DialogUtils.closeLoadingDialog();
        // An empty list leaves totalPage at 0 and no current fragment, so the start button only
        // shows a toast.
        totalPage = dataList.size();
        int position=-1;
        for (ReviewClassDetailBean dataBean : dataList)
        {
            position=position+1;
            ReviewClassFragment fragment = new ReviewClassFragment();
            // Each fragment is given the total count and its zero-based position.
            fragment.setLetterClassInfo(dataBean,totalPage,position);
            letterClassFragmentList.add(fragment);
        }
        for360LetterClassPageAdapter.notifyDataSetChanged();
        if (letterClassFragmentList.size() > 0)
            mCurrentReviewFragment = letterClassFragmentList.get(0);
    }

    @Override
    public void insertReport(boolean success)
    {
        insertReportSuccess=success;
    }

    @Override
    public void onBackPressed()
    {
        //如果课后复习完成，直接返回不提示
        if (letterClassFinish.getVisibility() == View.VISIBLE)
        {
            if (!insertReportSuccess)//如果未成功则再次插入
                reviewClassPresenter.insertReport(openClassId,lessonId);
            finish();
        }
        else
            For360DialogUtil.showBackDialog(this, "是否确认退出课后复习？", new For360DialogUtil.ICallback() {
                @Override
                public void clickSure() {
                    finish();
                }

                @Override
                public void clickCancel() {
                }
            });
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // Calls onResume on the app-wide player from For360AppHelper when the activity comes back.
        For360AppHelper.getInstance().getMediaPlayer().onResume();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The presenter is still null if setUpView never ran; the shared player is released either
        // way.
        if (reviewClassPresenter != null)
        {
            reviewClassPresenter.onDestroy();
        }
        For360AppHelper.getInstance().getMediaPlayer().onRelease();
    }
}
