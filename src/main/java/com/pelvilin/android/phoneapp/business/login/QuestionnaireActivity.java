/*
 * Lets the user pick a learning goal, 1 for the living panel or 3 for the business panel, before
 * opening QuestionnaireTypeActivity. initView records the height of llQuestion after layout,
 * pushes both enable flags to the binding, and draws once with both flags false. It then calls
 * listCourse. The response sets the flags, splits the courses by goal into two lists, stores each
 * goal's image URL, and redraws through initData, which preselects a goal. The next button passes
 * learnGoal and the matching course list as JSON.
 */
package com.pelvilin.android.phoneapp.business.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityQuestionnaireBinding;

import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.ListCourseBean;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.QuestionBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.GlideUtils;
import com.pelvilin.android.phoneapp.utils.GsonUtils;
import com.pelvilin.android.phoneapp.utils.LayoutParamerUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 问卷
 */
public class QuestionnaireActivity extends BaseActivity {
    ActivityQuestionnaireBinding binding;

    /**
     * The selected panel is sized with fraction 0.6 (1 - 0.4) and the other with 0.4, both
     * measured against heightParentLayout.
     */
    public static final float RATE_DOUBLE = 0.4F;

    /**
     * -1 means no goal has been chosen; the next button refuses to continue while it holds this
     * value.
     */
    int learnGoal = -1;
    String mUrl_img_questionaire_goal_living_english_big = "";
    String mUrl_img_questionaire_goal_business_english_big = "";

    String mTxt_img_questionaire_goal_living_english_big = "";
    String mTxt_img_questionaire_goal_business_english_big = "";
    /**
     * Filled only in listCourse's onNext; until then an empty list is sent as JSON.
     */
    List<ListCourseBean> livingCourseBeanList = new ArrayList<>();
    List<ListCourseBean> busineCourseBeanList = new ArrayList<>();
    /**
     * Both flags are false until the response arrives, so clicks on either panel are ignored
     * before that.
     */
    boolean islifeEnable = false;
    boolean isBusinessEnable = false;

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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questionnaire);
    }

    /**
     * Stays 0 until the layout observer registered in initView fires; any resize before then
     * passes 0.
     */
    private int heightParentLayout;

    @Override
    protected void initView() {
        mTxt_img_questionaire_goal_living_english_big = getResources().getString(R.string.str_english_living_summary);
        mTxt_img_questionaire_goal_business_english_big = getResources().getString(R.string.str_english_business_summary);
        LayoutParamerUtils.getViewObserver(binding.llQuestion, new LayoutParamerUtils.ViewObserverListener() {
            @Override
            public void onViewObserverResult() {
                heightParentLayout = binding.llQuestion.getHeight();
            }
        });
        // This order gives a first draw with empty URLs and both flags false, so neither branch of
        // init runs and learnGoal stays -1 until the network response.
        setViewVisibility();
        initData();
        listCourse();
    }

    private void initData() {
        init();
    }

    private void init() {
        // The last argument is true when that panel is disabled.
        GlideUtils.getBipmapFromUrl(this, mUrl_img_questionaire_goal_living_english_big, binding.ivLivingEnglish, !islifeEnable);
        GlideUtils.getBipmapFromUrl(this, mUrl_img_questionaire_goal_business_english_big, binding.ivBusinessEnglish, !isBusinessEnable);
        // Business takes priority: when both flags are true, goal 3 is preselected.
        if (isBusinessEnable) {
            resizeImageView2Big(false);
            learnGoal = 3;
            resizeTvSize(false);
        } else if (islifeEnable) {
            resizeImageView2Big(true);
            learnGoal = 1;
            resizeTvSize(true);
        }
    }

    private void setVisible(QuestionBean qb) {
        // The business flag read here was already replaced by the teenager flag in listCourse.
        isBusinessEnable = qb.isBusinessFlag();
        islifeEnable = qb.isLifeFlag();
        setViewVisibility();
    }

    private void setViewVisibility() {
        binding.setBusinessFlag(isBusinessEnable);
        binding.setLifeFlag(islifeEnable);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_skip: {
                finish();
            }
            break;
            case R.id.rl_living_english:
                // A click on a disabled panel returns early and leaves learnGoal and the button
                // unchanged.
                if (!islifeEnable) {
                    return;
                }
                resizeImageView2Big(true);
                learnGoal = 1;
                resizeTvSize(true);
                binding.btnNextQuestionnaire.setEnabled(true);
                break;
            case R.id.rl_business_english:
                if (!isBusinessEnable) {
                    return;
                }
                resizeImageView2Big(false);
                learnGoal = 3;
                resizeTvSize(false);
                binding.btnNextQuestionnaire.setEnabled(true);
                break;
            case R.id.btn_next_questionnaire: {
                if (learnGoal == -1) {
                    ToastUtil.showToastMsg("请选择一个学习目的分类");
                    return;
                }
                Intent intent = new Intent(this, QuestionnaireTypeActivity.class);
                intent.putExtra("learnGoal", learnGoal);
                // Goal 1 sends the living list; any other value, which in practice is 3, sends the
                // business list.
                if (learnGoal == 1) {
                    intent.putExtra("courseBeanList", GsonUtils.toJson(livingCourseBeanList));
                } else {
                    intent.putExtra("courseBeanList", GsonUtils.toJson(busineCourseBeanList));
                }
                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Sizes are in sp. The selected side gets 19/13 for title and content, and the other side gets
     * 15/12.
     */
    private void resizeTvSize(boolean isLivingBig) {
        if (isLivingBig) {
            binding.tvTitleLivingEnglish.setTextSize(19);
            binding.tvContentLivingEnglish.setTextSize(13);
            binding.tvTitleBusinessEnglish.setTextSize(15);
            binding.tvContentBusinessEnglish.setTextSize(12);
        } else {
            binding.tvTitleLivingEnglish.setTextSize(15);
            binding.tvContentLivingEnglish.setTextSize(12);
            binding.tvTitleBusinessEnglish.setTextSize(19);
            binding.tvContentBusinessEnglish.setTextSize(13);
        }
    }

    /**
     * Resizes only the living panel, to 0.4 when set is true and 0.6 otherwise. It reloads that
     * panel's image after the next layout pass and sets the text sizes with resizeTvSize(set).
     */
    private void selectLife(boolean set) {
        LayoutParamerUtils.setLayoutParamers2View(binding.rlLivingEnglish, heightParentLayout, set ? RATE_DOUBLE : 1 - RATE_DOUBLE);
        LayoutParamerUtils.getViewObserver(binding.rlLivingEnglish, new LayoutParamerUtils.ViewObserverListener() {
            @Override
            public void onViewObserverResult() {
                GlideUtils.getBipmapFromUrl(QuestionnaireActivity.this, mUrl_img_questionaire_goal_living_english_big, binding.ivLivingEnglish, !set);
            }
        });
        resizeTvSize(set);
    }

    /**
     * Mirrors selectLife for the business panel, but passes !set to resizeTvSize.
     */
    private void selectBusiness(boolean set) {
        LayoutParamerUtils.setLayoutParamers2View(binding.rlBusinessEnglish, heightParentLayout, set ? RATE_DOUBLE : 1 - RATE_DOUBLE);
        LayoutParamerUtils.getViewObserver(binding.rlBusinessEnglish, new LayoutParamerUtils.ViewObserverListener() {
            @Override
            public void onViewObserverResult() {
                GlideUtils.getBipmapFromUrl(QuestionnaireActivity.this, mUrl_img_questionaire_goal_business_english_big, binding.ivBusinessEnglish, !set);
            }
        });
        resizeTvSize(!set);
    }

    /**
     * A true argument means living is selected: living gets 0.6 and business 0.4. False swaps the
     * two.
     */
    private void resizeImageView2Big(boolean isLifeOrBusiness) {
        LayoutParamerUtils.setLayoutParamers2View(binding.rlLivingEnglish, heightParentLayout, isLifeOrBusiness ? 1 - RATE_DOUBLE : RATE_DOUBLE);
        LayoutParamerUtils.setLayoutParamers2View(binding.rlBusinessEnglish, heightParentLayout, !isLifeOrBusiness ? 1 - RATE_DOUBLE : RATE_DOUBLE);
        // Both image loads run in the observer callback on rlLivingEnglish instead of immediately.
        // The enlarged side gets false as its last argument.
        LayoutParamerUtils.getViewObserver(binding.rlLivingEnglish, new LayoutParamerUtils.ViewObserverListener() {
            @Override
            public void onViewObserverResult() {
                GlideUtils.getBipmapFromUrl(QuestionnaireActivity.this, mUrl_img_questionaire_goal_living_english_big, binding.ivLivingEnglish, !isLifeOrBusiness);
                GlideUtils.getBipmapFromUrl(QuestionnaireActivity.this, mUrl_img_questionaire_goal_business_english_big, binding.ivBusinessEnglish, isLifeOrBusiness);
            }
        });
    }

    public void listCourse() {
        DialogUtils.showLoadingDialog_loading(this);
        AppRepository.getAuthControllerRepository().listCourse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<QuestionBean>() {
                    @Override
                    public void onNext(QuestionBean dataVo) {
                        DialogUtils.closeLoadingDialog();
                        // Overwrites the business flag with the teenager flag before setVisible
                        // copies it into isBusinessEnable.
                        dataVo.setBusinessFlag(dataVo.isTeenagerFlag());
                        setVisible(dataVo);
                        List<ListCourseBean> courseList = dataVo.getCourseList();
                        // The lists are cleared before refilling, so a repeated call does not
                        // duplicate courses.
                        livingCourseBeanList.clear();
                        busineCourseBeanList.clear();
                        if (courseList != null && courseList.size() > 0) {
                            for (int i = 0; i < courseList.size(); i++) {
                                ListCourseBean listCourseBean = courseList.get(i);
                                // Goals other than 1 and 3 are dropped. When several courses share
                                // a goal, the last one's big image URL wins; for example, goals
                                // [1, 1, 3] give 2 living courses using the second course's image
                                // and 1 business course.
                                if (NumConvertUtils.getIntValueFromObj(listCourseBean.getLearnGoal()) == 1) {
                                    mUrl_img_questionaire_goal_living_english_big = listCourseBean.getLearnGoalImageBig();
                                    livingCourseBeanList.add(listCourseBean);
                                }
                                if (NumConvertUtils.getIntValueFromObj(listCourseBean.getLearnGoal()) == 3) {
                                    mUrl_img_questionaire_goal_business_english_big = listCourseBean.getLearnGoalImageBig();
                                    busineCourseBeanList.add(listCourseBean);
                                }
                            }
                        }
                        // Redraws with the new URLs and flags, which may preselect a goal through
                        // init.
                        initData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the lists and flags keep their previous values; on a first load
                        // that means both panels stay disabled.
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("listCourse  onError 数据:" + e.getMessage());
                    }
                });
    }

}
