/*
 * Lets the user pick one of four course levels after a questionnaire, then submits the choice and
 * opens the recommended course. getIntentData parses a JSON course list from the intent and keeps
 * it only if it has exactly four entries. It files each course by its englishBasic value (1..4)
 * into listCourseBeansArray and the four description strings. initView then sizes four tiles,
 * locks the tiles of disabled courses, and builds a four-page ViewPager that only code can move.
 * The first enabled course in list order becomes the starting page and the starting englishBasic.
 * An enabled tile tap moves the pager and sets englishBasic, and the complete button sends token,
 * learnGoal and englishBasic.
 */
package com.pelvilin.android.phoneapp.business.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityQuestionnaireTypeBinding;

import com.google.gson.reflect.TypeToken;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.raltanex.adapter.HomePagerAdapter;
import com.pelvilin.android.phoneapp.business.login.fragment.LearnLevelFragment;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.ListCourseBean;
import com.pelvilin.android.phoneapp.models.vos.homeindex.ChooseCourseBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;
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
 * 完成问卷调查进入 问卷选择
 */
public class QuestionnaireTypeActivity extends BaseActivity {


    ActivityQuestionnaireTypeBinding binding;
    /**
     * Last page reported by onPageSelected. It follows the pager and is not the level that gets
     * submitted.
     */
    private  int curPosition =0;
    private  int singnedPadding =0;

    /**
     * Tile views in level order (zero, junior, senior, master), so position n is the tile for
     * englishBasic n+1. It is filled in initBinding and sized in initLevelSelectImage.
     */
    private List<View> rlViewList = new ArrayList<>();
    /**
     * Read from the intent, -1 when absent. It is sent on submit, and the value 3 switches the
     * tile labels and small images to an alternate set.
     */
    int learnGoal = -1;
    /**
     * This is the level sent on submit, 1-based (1..4). It starts at the level of the page shown
     * first (1 if no course is enabled), and only a tap on an enabled tile changes it. Paging the
     * ViewPager does not.
     */
    int englishBasic = 1;

    /**
     * Courses in intent order. Position i drives tile i's lock icon and defaultIndex, while
     * listCourseBeansArray is keyed by each course's englishBasic value instead.
     */
    private  List<ListCourseBean> listCourseBeans = new ArrayList<>();

    /**
     * Per-level descriptions handed to the pager pages. Each stays empty when no course carries
     * that level.
     */
    private String englishBasicDesc_zero = "";
    private String englishBasicDesc_junior ="";
    private String englishBasicDesc_senior = "";
    private String englishBasicDesc_master = "";

    /**
     * Position in listCourseBeans of the first course whose isEnable is 1, or -1 when none is.
     */
    private int defaultIndex = -1;

    /**
     * Slot n holds the course whose englishBasic is n+1. A slot stays null if no course has that
     * level, and a later course with the same level overwrites an earlier one.
     */
    ListCourseBean[] listCourseBeansArray = new ListCourseBean[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        // Runs before super.onCreate so the course fields are filled before the base class's
        // creation work. A finish() inside it does not stop super.onCreate from running.
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if(intent == null){
            finish();
            return;
        }
        learnGoal = intent.getIntExtra("learnGoal",-1);
        listCourseBeans = GsonUtils.fromJson(intent.getStringExtra("courseBeanList"),new TypeToken<List<ListCourseBean>>(){});

        // Anything but exactly four courses, including a failed parse that yields null, closes the
        // screen.
        if(null == listCourseBeans || listCourseBeans.size() != 4){
            finish();
            return;
        }

       // Each course is filed by its englishBasic after NumConvertUtils converts it to an int. For
       // example, a course with englishBasic 3 goes to slot 2 and englishBasicDesc_senior. Values
       // outside 1..4 are left out of both.
       for(int i = 0;i<listCourseBeans.size();i++){
           ListCourseBean bean = listCourseBeans.get(i);
           if(null!=bean&&NumConvertUtils.getIntValueFromObj(bean.getEnglishBasic())==1){
               englishBasicDesc_zero = bean.getEnglishBasicDesc();
               listCourseBeansArray[0] = bean;
           }
           if(null!=bean&&NumConvertUtils.getIntValueFromObj(bean.getEnglishBasic())==2){
               englishBasicDesc_junior = bean.getEnglishBasicDesc();
               listCourseBeansArray[1] = bean;
           }
           if(null!=bean&&NumConvertUtils.getIntValueFromObj(bean.getEnglishBasic())==3){
               englishBasicDesc_senior = bean.getEnglishBasicDesc();
               listCourseBeansArray[2] = bean;
           }
           if(null!=bean&&NumConvertUtils.getIntValueFromObj(bean.getEnglishBasic())==4){
               englishBasicDesc_master = bean.getEnglishBasicDesc();
               listCourseBeansArray[3] = bean;
           }
       }
    }

    @Override
    protected void initBinding() {
         binding = DataBindingUtil.setContentView(this, R.layout.activity_questionnaire_type);

         // The add order must match level order, since list position n stands for level n+1.
         rlViewList.add(binding.rlImgLevelZero);
         rlViewList.add(binding.rlImgLevelJunior);
         rlViewList.add(binding.rlImgLevelSenior);
         rlViewList.add(binding.rlImgLevelMaster);

         if(learnGoal==3){
             binding.tvImgLevelZero.setText("入门");
             binding.tvImgLevelJunior.setText("基础");
             binding.tvImgLevelSenior.setText("进阶");
             binding.tvImgLevelMaster.setText("高阶");
         }

    }

    @Override
    protected void initView() {
        initLevelSelectImage();
        initViewPager();
    }

    private void initLevelSelectImage() {
        // Each tile gets a quarter of the screen width through LayoutParamerUtils. For example, a
        // 1080 px wide screen gives 270.
        int screenWidth = DisplayUtil.getScreenWidthPixels(this);
        for(int i=0;i<rlViewList.size();i++){
            LayoutParamerUtils.setLayoutParamers2ViewHW(rlViewList.get(i),screenWidth/4);
        }

        for(int i =0;null!=listCourseBeans&&i<listCourseBeans.size();i++){
            if(i==0){
                setLocak(listCourseBeans.get(i),binding.rlImgLevelZero,binding.ivLock1);
            }

            if(i==1){
                setLocak(listCourseBeans.get(i),binding.rlImgLevelJunior,binding.ivLock2);
            }
            if(i==2){
                setLocak(listCourseBeans.get(i),binding.rlImgLevelSenior,binding.ivLock3);
            }
            if(i==3){
                setLocak(listCourseBeans.get(i),binding.rlImgLevelMaster,binding.ivLock4);
            }
            // defaultIndex is set once, so the first enabled course wins. For example, isEnable
            // values 0,1,1,0 give defaultIndex 1 and englishBasic 2.
            if(listCourseBeans.get(i).getIsEnable() == 1 && defaultIndex == -1)
                defaultIndex = i;
        }

        // This also runs with -1, which only resets all four tiles with none highlighted.
        setImageIndex2Default(defaultIndex);
        if(defaultIndex != -1)
            englishBasic = defaultIndex + 1;
    }

    private void setLocak(ListCourseBean listCourseBean, View view, View lockView){
        // Any isEnable value other than 1 counts as locked and shows the lock icon.
        boolean isLock = listCourseBean.getIsEnable()!=1?true:false;
        lockView.setVisibility(isLock?View.VISIBLE:View.GONE);
    }

    /**
     * The four getters below choose the small tile image for each level, using the alternate set
     * when learnGoal is 3.
     */
    public  int getLevelZeroSmall(){
        if(learnGoal==3){
            return R.mipmap.img_questionaire_level_3_zero_small_;
        }
        return R.mipmap.img_questionaire_level_zero_small;
    }


    public  int getLevelJuniorSmall(){
        if(learnGoal==3){
            return R.mipmap.img_questionaire_level_3_junior_small;
        }
        return R.mipmap.img_questionaire_level_junior_small;
    }


    public  int getLevelSeniorSmall(){
        if(learnGoal==3){
            return R.mipmap.img_questionaire_level_3_senior_small;
        }
        return R.mipmap.img_questionaire_level_senior_small;
    }

    public  int getLevelMasterSmall(){
        if(learnGoal==3){
            return R.mipmap.img_questionaire_level_3_master_small;
        }
        return R.mipmap.img_questionaire_level_master_small;
    }



    /**
     * Takes a 0-based index. All four tiles are first reloaded with the flag true and 14sp labels,
     * then the tile at index is reloaded with the flag false and a 16sp label. An index outside
     * 0..3 leaves every tile reset.
     */
    private void setImageIndex2Default(int index){
        GlideUtils.getBipmapFromUrlDefault(this,getLevelZeroSmall(),binding.ivImgLevelZero,true);
        GlideUtils.getBipmapFromUrlDefault(this,getLevelJuniorSmall(),binding.ivImgLevelJunior,true);
        GlideUtils.getBipmapFromUrlDefault(this,getLevelSeniorSmall(),binding.ivImgLevelSenior,true);
        GlideUtils.getBipmapFromUrlDefault(this,getLevelMasterSmall(),binding.ivImgLevelMaster,true);

        binding.tvImgLevelZero.setTextSize(14);
        binding.tvImgLevelJunior.setTextSize(14);
        binding.tvImgLevelSenior.setTextSize(14);
        binding.tvImgLevelMaster.setTextSize(14);

        if(index<0||index>3)
            return;
        switch (index){
            case 0:
                GlideUtils.getBipmapFromUrlDefault(this,getLevelZeroSmall(),binding.ivImgLevelZero,false);
                binding.tvImgLevelZero.setTextSize(16);
                break;
            case 1:
                GlideUtils.getBipmapFromUrlDefault(this,getLevelJuniorSmall(),binding.ivImgLevelJunior,false);
                binding.tvImgLevelJunior.setTextSize(16);
                break;

            case 2:
                GlideUtils.getBipmapFromUrlDefault(this,getLevelSeniorSmall(),binding.ivImgLevelSenior,false);
                binding.tvImgLevelSenior.setTextSize(16);
                break;
            case 3:
                GlideUtils.getBipmapFromUrlDefault(this,getLevelMasterSmall(),binding.ivImgLevelMaster,false);
                binding.tvImgLevelMaster.setTextSize(16);
                break;
            default:break;

        }

    }




    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();

        // Page n is built with the description of level n+1 and learnGoal, so page index equals
        // englishBasic minus one.
        fragmentList.add(LearnLevelFragment.newInstance(0,englishBasicDesc_zero,learnGoal));
        fragmentList.add(LearnLevelFragment.newInstance(1,englishBasicDesc_junior,learnGoal));
        fragmentList.add(LearnLevelFragment.newInstance(2,englishBasicDesc_senior,learnGoal));
        fragmentList.add(LearnLevelFragment.newInstance(3,englishBasicDesc_master,learnGoal));

        // With scrolling off, pages change only through the setCurrentItem calls in this class.
        binding.vpLearnLevelQuestType.setScrollable(false);
        // A limit of 3 keeps all four pages alive at once.
        binding.vpLearnLevelQuestType.setOffscreenPageLimit(3);
        binding.vpLearnLevelQuestType.setAdapter(new HomePagerAdapter(getSupportFragmentManager(),fragmentList));
        binding.vpLearnLevelQuestType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("666","position:"+position);
                curPosition = position;
                setImageIndex2Default(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Jumps without animation to the default page, or to page 0 when no course is enabled.
        binding.vpLearnLevelQuestType.setCurrentItem(defaultIndex==-1?0:defaultIndex,false);
    }


    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.ll_back_quest_type:
                finish();
                break;
            case R.id.btn_complish_quest_type:
                // Sends the field englishBasic, the last enabled level tapped, or the level of
                // the page shown first if none was tapped.
                chooseCourseFun(KeyValueCache.getToken(),learnGoal,englishBasic);
                break;
            case R.id.rl_img_level_zero:
                // A tap on a disabled level shows the upgrade tip and keeps the current page and
                // englishBasic. The check reads the course filed under that level, not the list
                // position used for the lock icon.
                if(listCourseBeansArray[0].getIsEnable() != 1){
                    ToastUtil.showTip(this,getResources().getString(R.string.str_tip_english_business_upgrade));
                    break;
                }
                // Moving the pager fires onPageSelected, which reloads the tile images.
                // resizeTvSize then applies the same label sizes using the 1-based level.
                binding.vpLearnLevelQuestType.setCurrentItem(0,false);
                englishBasic = 1;
                resizeTvSize(englishBasic);
                break;

            case R.id.rl_img_level_junior:
                if(listCourseBeansArray[1].getIsEnable() != 1){
                    ToastUtil.showTip(this,getResources().getString(R.string.str_tip_english_business_upgrade));
                    break;
                }
                binding.vpLearnLevelQuestType.setCurrentItem(1,false);
                englishBasic = 2;
                resizeTvSize(englishBasic);
                break;
            case R.id.rl_img_level_senior:
                if(listCourseBeansArray[2].getIsEnable() != 1){
                    ToastUtil.showTip(this,getResources().getString(R.string.str_tip_english_business_upgrade));
                    break;
                }
                binding.vpLearnLevelQuestType.setCurrentItem(2,false);
                englishBasic = 3;
                resizeTvSize(englishBasic);
                break;

            case R.id.rl_img_level_master:
                if(listCourseBeansArray[3].getIsEnable() != 1){
                    ToastUtil.showTip(this,getResources().getString(R.string.str_tip_english_business_upgrade));
                    break;
                }
                binding.vpLearnLevelQuestType.setCurrentItem(3,false);
                englishBasic = 4;
                resizeTvSize(englishBasic);
                break;
            default:
                break;
        }
    }


    /**
     * Takes a 1-based level, unlike the 0-based setImageIndex2Default. It resets all labels to
     * 14sp and enlarges one: for example, 3 enlarges the senior label. Any other value leaves all
     * four at 14sp.
     */
    private void resizeTvSize(int index){
        binding.tvImgLevelZero.setTextSize(14);
        binding.tvImgLevelJunior.setTextSize(14);
        binding.tvImgLevelSenior.setTextSize(14);
        binding.tvImgLevelMaster.setTextSize(14);

        switch (index){
            case 1:
                binding.tvImgLevelZero.setTextSize(16);
                break;
            case 2:
                binding.tvImgLevelJunior.setTextSize(16);
                break;
            case 3:
                binding.tvImgLevelSenior.setTextSize(16);
                break;
            case 4:
                binding.tvImgLevelMaster.setTextSize(16);
                break;
                default:break;
        }
    }





   /**
    * Shows a loading dialog and runs the request on the io scheduler, with results delivered on
    * the main thread. The parameters shadow the fields of the same names. Success opens
    * RecommendedCourseActivity without finishing this screen.
    */
   public void chooseCourseFun(String token, int learnGoal, int englishBasic)
    {
        DialogUtils.showLoadingDialog_loading(this);
        AppRepository.getHomeIndexRepository().chooseCourse(token,learnGoal,englishBasic).
               subscribeOn(Schedulers.io()).
               observeOn(AndroidSchedulers.mainThread()).
               subscribe(new NetRespObserver<ChooseCourseBean>() {
                   @Override
                   public void onNext(ChooseCourseBean obj) {
                       DialogUtils.closeLoadingDialog();
                       LogUtils.logMe(" chooseCourse 数据:"+(null!=obj?obj.toString():""));

                       Intent intent  = new Intent(QuestionnaireTypeActivity.this, RecommendedCourseActivity.class);
                        // Passes the course filed under the chosen level, slot englishBasic-1. For
                        // example, level 4 sends listCourseBeansArray[3]. Out-of-range levels open
                        // the next screen with no course.
                        if(englishBasic>=1&&englishBasic<=4){
                            intent.putExtra("listCourseBean",listCourseBeansArray[englishBasic-1]);
                        }
                       startActivity(intent);
                   }

                   @Override
                   public void onError(Throwable e) {
                       // The dialog is closed here too, so a failed request does not leave it
                       // showing, and the error message is shown as a toast.
                       super.onError(e);
                       DialogUtils.closeLoadingDialog();
                       ToastUtil.showToastMsg(e.getMessage());

                       LogUtils.logMe("chooseCourse  onError 数据:"+e.getMessage() );
                   }
               });
    }
}
