/*
 * Shows one learning-level card: a rounded, centre-cropped image chosen by level type and learning
 * goal, above a description text. newInstance stores the three values in the argument bundle and
 * onCreate reads them back into fields. onViewCreated then calls initView, which picks the image
 * through one of the four level getters and loads it with Glide. The arguments must therefore be
 * set before the view is created.
 */
package com.pelvilin.android.phoneapp.business.login.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentLearnLevelBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.raltanex.App;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LearnLevelFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LearnLevelFragment extends BaseFragment {


    FragmentLearnLevelBinding binding;

    private int type;
    private String englishBasicDesc = "";
    private int learnGoal;

    public LearnLevelFragment() {
        // Required empty public constructor
    }


    /**
     * Putting the values in the argument bundle lets them survive re-creation of the fragment;
     * onCreate reads them back.
     */
    public static LearnLevelFragment newInstance(int type,String englishBasicDesc,int learnGoal) {
        LearnLevelFragment fragment = new LearnLevelFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("englishBasicDesc", englishBasicDesc);
        args.putInt("learnGoal", learnGoal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults for missing keys: type -1 matches no case in initView, so no image loads,
            // and learnGoal 1 selects the standard image set.
            type = getArguments().getInt("type",-1);
            learnGoal = getArguments().getInt("learnGoal",1);
            englishBasicDesc = getArguments().getString("englishBasicDesc");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_level, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    /**
     * All four getters follow one rule: a learnGoal of 3 picks that level's level_3 image, and any
     * other value picks the standard image.
     */
    public int getLevelZeroBig() {
        if (learnGoal == 3) {
            return R.mipmap.img_questionaire_level_3_zero_big_;
        } else {
            return R.mipmap.img_questionaire_level_zero_big;
        }
    }

    public int getLevelJuniorBig() {
        if (learnGoal == 3) {
            return R.mipmap.img_questionaire_level_3_junior_big;
        } else {
            return R.mipmap.img_questionaire_level_junior_big;
        }
    }

    public int getLevelSeniorBig() {
        if (learnGoal == 3) {
            return R.mipmap.img_questionaire_level_3_senior_big;
        } else {
            return R.mipmap.img_questionaire_level_senior_big;
        }
    }

    public int getLevelMasterBig() {
        if (learnGoal == 3) {
            return R.mipmap.img_questionaire_level_3_master_big;
        } else {
            return R.mipmap.img_questionaire_level_master_big;
        }
    }


    private void initView() {
        // 10 dp converted to pixels for the screen density gives the corner radius. The second
        // RoundedCornersTransformation argument is a margin of 0.
        int dp2px = QMUIDisplayHelper.dp2px(App.getInstance(), 10);

        // Types 0 to 3 map to the zero, junior, senior and master images. Any other value leaves
        // ivLogoImg untouched, but the description below is still set.
        switch (type) {
            case 0:
                Glide.with(getActivity())
                        .load(getLevelZeroBig())
                        .centerCrop()
                        .transform(new CenterCrop(), new RoundedCornersTransformation(dp2px,0))
                        .into(binding.ivLogoImg);
                break;
            case 1:
                Glide.with(getActivity())
                        .load(getLevelJuniorBig())
                        .centerCrop()
                        .transform(new CenterCrop(), new RoundedCornersTransformation(dp2px,0))
                        .into(binding.ivLogoImg);

                break;
            case 2:
                Glide.with(getActivity())
                        .load(getLevelSeniorBig())
                        .centerCrop()
                        .transform(new CenterCrop(), new RoundedCornersTransformation(dp2px,0))
                        .into(binding.ivLogoImg);

                break;
            case 3:
                Glide.with(getActivity())
                        .load(getLevelMasterBig())
                        .centerCrop()
                        .transform(new CenterCrop(), new RoundedCornersTransformation(dp2px,0))
                        .into(binding.ivLogoImg);

                break;
        }

        // This runs for every type. If there was no arguments bundle, the text is the empty string
        // the field was initialised with.
        binding.tvIntroductionLearnLevel.setText(englishBasicDesc);
    }

}
