/*
 * Shows the course passed in as a serialized ListCourseBean: its recommendation image, sized from
 * the screen width, and its scrollable description. One button opens the training screen and
 * closes this one. The other passes both questionnaire screen classes to ActivityManagerUtils to
 * finish, then starts the questionnaire again.
 */
package com.pelvilin.android.phoneapp.business.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityRecommendedCourseBinding;

import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.business.main.TrainingActivityWithFragment;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.ListCourseBean;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;
import com.pelvilin.android.phoneapp.utils.GlideUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.raltanex.util.ActivityManagerUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 推荐课程
 */
public class RecommendedCourseActivity extends BaseActivity {



    private ActivityRecommendedCourseBinding binding;
    private ListCourseBean listCourseBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        // The course is read before super.onCreate so it is in place for the base class's creation
        // work.
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if(null == intent){
            return;
        }
        // A missing extra leaves listCourseBean null, and initView then leaves the image and text
        // as the layout defines them.
        Serializable  serializable = intent.getSerializableExtra("listCourseBean");
        if(null != serializable)
            listCourseBean = (ListCourseBean) serializable;
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recommended_course);
    }

    @Override
    protected void initView() {
        if(null != listCourseBean){

            // The image spans the screen width minus 50dp, and its height keeps a 1023:634 ratio
            // with integer division. For example, a 930 px width gives 930*634/1023 = 576 px.
            binding.ivLogoImgRecommended.getLayoutParams().width = DisplayUtil.getScreenWidthPixels(this)-DisplayUtil.dpToPixel(this,50);
            binding.ivLogoImgRecommended.getLayoutParams().height = (binding.ivLogoImgRecommended.getLayoutParams().width)*634/1023;


            GlideUtils.getBipmapFromUrl(this,listCourseBean.getCommendImage(),binding.ivLogoImgRecommended,false);
            // A null or empty description is shown as an empty string.
            binding.tvIntroductionRecommended.setText(TextUtils.isEmpty(listCourseBean.getCommendDesc())?"":listCourseBean.getCommendDesc());
            // ScrollingMovementMethod lets a long description scroll inside the text view.
            binding.tvIntroductionRecommended.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }


    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_start_learn:
                startActivity(new Intent(this, TrainingActivityWithFragment.class));
                finish();
                break;
            case R.id.tv_customization_again:

                // The questionnaire screens still on the stack are passed for finishing before a
                // fresh QuestionnaireActivity starts and this screen closes.
                List<Class> classList = new ArrayList<>();
                classList.add(QuestionnaireActivity.class);
                classList.add(QuestionnaireTypeActivity.class);

                ActivityManagerUtils.getInstance().finishActivityCollection(classList);

                LogUtils.logMe("重新定制");
                startActivity(new Intent(this, QuestionnaireActivity.class));
                finish();
                break;
            default:
                break;
        }

    }
}
