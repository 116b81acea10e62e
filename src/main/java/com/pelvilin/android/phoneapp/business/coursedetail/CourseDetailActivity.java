/*
 * Shows one course's header and a paged list of its sections, and returns the chosen section to
 * the caller. initAdapter must run before initToolbar, because it creates the header binding that
 * holds the toolbar. getCourseDetail fetches pages, addData fills the header and the list, and
 * mPageNum advances only there. As a result, an empty or failed response leaves the page unchanged
 * for a retry or the next load-more. A tap hands the section id back through setResult only when
 * the section's index is below learnDay.
 */
package com.pelvilin.android.phoneapp.business.coursedetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityCourseDetailBinding;
import cn.calmeria.foreign.databinding.ItemCourseDetailHeaderViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.business.common.EmptyLayout;
import com.pelvilin.android.phoneapp.business.coursedetail.adapter.CourseDetailAdapter;
import com.pelvilin.android.phoneapp.models.vos.homeindex.CourseDetailVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.ListUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.raltanex.App;
import com.xs.utils.NetWorkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CourseDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private ActivityCourseDetailBinding binding;
    private ItemCourseDetailHeaderViewBinding headerViewBinding;
    private CourseDetailAdapter adapter;
    private List<CourseDetailVo.SectionItemVo> sectionVOList;
    private CourseDetailVo.CourseDetailBean courseDetailBean;
    /**
     * Raw day count from the server; the adapter keeps its own copy in which 0 becomes 1.
     */
    private int learnDay;   //已经学习过的天数
    private EmptyLayout emptyLayout;
    /**
     * PageNumber
     */
    private int mPageNum = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_detail);
    }

    @Override
    protected void initView() {
        initAdapter();
        initToolbar();
        initScrollView();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }




    private void initScrollView(){
        binding.recycleViewCourseDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast relies on the LinearLayoutManager set in initAdapter. The header counts
                // as position 0, and the result is -1 when no row is fully visible, which hides
                // the toolbar.
                int firstCompletelyItem=((LinearLayoutManager)binding.recycleViewCourseDetail.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                setToolBarStaus(firstCompletelyItem);
            }
        });
    }

    private void initAdapter() {
        adapter = new CourseDetailAdapter();
        binding.recycleViewCourseDetail.setAdapter(adapter);
        emptyLayout=new EmptyLayout(this);
        emptyLayout.setEmptyLayout(R.layout.layout_empty_voice_progress);
        emptyLayout.setErrorLayoutAndCallback(R.layout.layout_error, new EmptyLayout.EmptyLayoutEventListener() {
            @Override
            public void onRetry() {
                // Resetting to 1 makes the retry reload the header and replace the list instead of
                // appending.
                mPageNum = 1;
                getCourseDetail();
            }
        });
        // Both -1 values are MATCH_PARENT, so the empty or error view fills the list area.
        RecyclerView.LayoutParams params=new RecyclerView.LayoutParams(-1,-1);
        emptyLayout.setLayoutParams(params);
        adapter.setEmptyView(emptyLayout);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LogUtils.loge("load more data");
                // Uses the mPageNum already advanced by addData after the previous successful
                // page.
                getCourseDetail();
            }
        }, binding.recycleViewCourseDetail);
        binding.recycleViewCourseDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycleViewCourseDetail.addItemDecoration(ListUtils.getHorDivider(this, com.ixdaro.ai.R.dimen.h_divider, com.ixdaro.ai.R.color.color_divider_eb));
        headerViewBinding = getHeadView();
        headerViewBinding.executePendingBindings();
        adapter.addHeaderView(headerViewBinding.getRoot());
        // Keeps the header visible above the empty or error view instead of hiding it.
        adapter.setHeaderAndEmpty(true);

        getCourseDetail();
        adapter.setOnItemClickListener(CourseDetailActivity.this);
    }

    private ItemCourseDetailHeaderViewBinding getHeadView() {
        headerViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_course_detail_header_view, binding.recycleViewCourseDetail, false);
        return headerViewBinding;
    }

    /**
     * 主页课程详情
     */
    private void getCourseDetail() {
        // Requests pages of 10 items, and the page number comes from the shared mPageNum field.
        AppRepository.getHomeIndexRepository().getCourseDetail(mPageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<CourseDetailVo>() {
                    @Override
                    public void onNext(CourseDetailVo courseDetailVo) {
                        DialogUtils.closeLoadingDialog();
                        sectionVOList = courseDetailVo.getSectionVOPageBean().getList();
                        courseDetailBean = courseDetailVo.getCourse();
                        learnDay=courseDetailVo.getLearnDay();
                        // Load-more stops on a null list or fewer than 5 items. For example, 4
                        // items end paging, while 7 items allow another request.
                        if (sectionVOList == null || sectionVOList.size() < 5) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                        if (sectionVOList != null && sectionVOList.size() > 0) {
                            addData(sectionVOList);
                        }else {
                            if(emptyLayout!=null){
                                emptyLayout.setEmptyStatus();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a load-more request has a footer to mark as failed; a first-page
                        // failure is shown only through the error layout.
                        if (mPageNum > 1) {
                            adapter.loadMoreFail();
                        }
                        setPageError();
                        LogUtils.loge("获取课程详情失败：" + e.getMessage());
                        DialogUtils.closeLoadingDialog();
                    }
                });
    }

    private void setPageError(){
        if(emptyLayout!=null){
            emptyLayout.setErrorStatus();
        }
    }

    private void setHeadViewData(){
       if(courseDetailBean!=null){
           headerViewBinding.tvCourseDetailDescribe1.setText(courseDetailBean.getTextbookName());
           headerViewBinding.tvCourseDetailDescribe2.setText(courseDetailBean.getTextbookDesc());
           // A learn goal of 1 selects one label, and every other value falls back to the second
           // one.
           if(courseDetailBean.getLearnGoal()==1){
               headerViewBinding.tvLearnGoal.setText(getResources().getString(R.string.course_life_spoken));
           }else {
               headerViewBinding.tvLearnGoal.setText(getResources().getString(R.string.course_young_english));
           }
       }
    }

    private void addData(List<CourseDetailVo.SectionItemVo> dataList) {
        // The first page sets the header and learnDay and replaces the list, while later pages
        // append. disableLoadMoreIfNotFullPage turns off the footer when the first page does not
        // fill the screen.
        if (mPageNum == 1) {
            setHeadViewData();
            adapter.setLearnDay(learnDay);
            adapter.setNewData(dataList);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(dataList);
        }
        mPageNum++;
    }

    private void initToolbar() {
        headerViewBinding.toolbarCourseDetail.setNavigationIcon(R.drawable.ic_navigation_white);
        // headerViewBinding must already exist, so this depends on initAdapter having run first.
        setSupportActionBar(headerViewBinding.toolbarCourseDetail);
        //将左侧标题隐藏
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarListener();
    }

    //toolbar返回
    private void toolbarListener() {
        headerViewBinding.toolbarCourseDetail.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        boolean isNotFinished = false;
        // Here position is the data index with the header excluded. For example, progresses [1, 1,
        // 0.5, 0] give a first unfinished index of 2, so tapping index 3 sets notFinish to true
        // and tapping index 2 leaves it false.
        if (position > getClickableItem(adapter.getData())){
            isNotFinished=true;
        }
        // Without a network connection the tap does nothing except show a toast.
        if(!NetWorkUtil.getInstance().isConnected(App.getInstance())){
            ToastUtil.showToastMsg(getResources().getString(R.string.network_disconnected));
            return;
        }
        //这个position是从0开始的
        if(position>(learnDay-1)){
            ToastUtil.showToastMsg("未解锁");
        }else {
            Intent intent = new Intent();
            intent.putExtra("sectionId", ((CourseDetailVo.SectionItemVo) adapter.getData().get(position)).getSectionId());
            intent.putExtra("notFinish", isNotFinished);
            // The caller receives result code 200 along with the sectionId and notFinish extras.
            setResult(200, intent);
            finish();
        }
    }

    private int getClickableItem(List<CourseDetailVo.SectionItemVo> list) {
        // Returns the index of the first section whose learnProgress is below 1, or the list size
        // when every section is finished, so no position exceeds it then.
        for (int i = 0; i < list.size(); i++) {
            if (Float.parseFloat(String.valueOf(list.get(i).getLearnProgress())) < 1) {
                return i;
            }
        }
        return list.size();
    }

    private void setToolBarStaus(int firstVisibleItemIndex){
        // Index 2 counts the header as 0. The top toolbar therefore appears once the header and
        // the first section are no longer the first fully visible rows.
        if(firstVisibleItemIndex>=2){
            binding.toolbarTodayDetail.setVisibility(View.VISIBLE);
        }else {
            binding.toolbarTodayDetail.setVisibility(View.GONE);
        }
    }


}
