/*
 * Shows one two-choice word question: the word, its two phonetic lines, and options A and B, where
 * a random draw decides which option holds the word's Chinese meaning and which holds the
 * wrong-answer value. newInstance packs the arguments, onCreate reads them back, onCreateView
 * inflates the binding, and onViewCreated then fills the views and installs listeners. That order
 * matters, because initData needs both the arguments and the binding. Releasing a finger on an
 * option stores that option's full text in answerOption and passes it to the registered
 * OnClickedOptionsListener. The play button toggles MediaUtils playback, and getAnswerOption and
 * onPause also stop it.
 */
package com.pelvilin.android.phoneapp.business.wordflicker.frament;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentWordFlickerChallegeBinding;

import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerGetChallengeContentBean;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.MediaUtils;

import java.util.Random;

public class WordFlickerChallegeFragment extends BaseFragment {

    /**
     * Read from the "type" argument; initData shows it in the word view, but only until
     * wordListBean's English word replaces it.
     */
    private String type;
    /**
     * Starts as an empty bean, but onCreate overwrites it with the "wordListBean" argument, which
     * is null if that key is absent; initData checks for null before using it.
     */
    private WordFlickerGetChallengeContentBean.WordListBean wordListBean = new WordFlickerGetChallengeContentBean.WordListBean();
    /**
     * Assigned in onCreateView; every method that touches it assumes the view has been created.
     */
    private FragmentWordFlickerChallegeBinding binding;
    //存储用户选择的答案 A B
    String answerOption="";

    /**
     * May be null, in which case a released option is only stored in answerOption and nobody is
     * told.
     */
    OnClickedOptionsListener onClickedOptionsListener;

    /**
     * The string passed in is the whole option text, including its "A " or "B " prefix.
     */
    public interface OnClickedOptionsListener{
        void onClickedOptions(String options);
    }
    public void setOnClickedOptionsListener (OnClickedOptionsListener onClickedOptionsListener){
        this.onClickedOptionsListener=onClickedOptionsListener;
    }

    public WordFlickerChallegeFragment() {
        // Required empty public constructor
    }

    /**
     * Before returning the stored choice, this stops any playback in progress and resets the play
     * icon, so reading the answer also silences the word. Returns "" if no option has been
     * released yet.
     */
    public String getAnswerOption() {
        //如果当前正在播放音频，停止播放
        if(MediaUtils.isPlaying()){
            MediaUtils.stopAnimationPlayAudio(binding.ivPlayRecordFlickerChallege);
            binding.ivPlayRecordFlickerChallege.setImageResource(R.drawable.ic_pronounce);
            MediaUtils.pause();
        }
        return answerOption;
    }

    public WordFlickerGetChallengeContentBean.WordListBean getWordListBean() {
        return wordListBean;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param type Parameter 1.
     * @param wordListBean Parameter 2.
     * @return A new instance of fragment WordFlickerChallegeFragment.
     */
    public static WordFlickerChallegeFragment newInstance(String type,WordFlickerGetChallengeContentBean.WordListBean wordListBean) {
        // The arguments bundle is how type and the bean reach onCreate, and putSerializable
        // requires the bean class to implement Serializable.
        WordFlickerChallegeFragment fragment = new WordFlickerChallegeFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("wordListBean", wordListBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays null and wordListBean keeps its empty default.
        if (getArguments() != null) {
            Bundle args = getArguments();
            type = args.getString("type");
            wordListBean= (WordFlickerGetChallengeContentBean.WordListBean) args.getSerializable("wordListBean");
        }
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_word_flicker_challege,
                container,
                false);

         return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initData runs here rather than in onCreate because it needs binding, which exists only
        // after onCreateView.
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {

    }

    //点击音标播放
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only the play button's id is handled; initData sets this listener on that button
            // alone.
            switch (view.getId()){
                case R.id.iv_play_record_flicker_challege://播放录音和动画
                    //如果当前正在播放音频，停止播放
                    if(MediaUtils.isPlaying()){
                        // A tap while MediaUtils reports playback acts as stop: it ends the
                        // animation, restores the static icon and pauses. Otherwise the else
                        // branch starts the animation and plays the word's audio.
                        MediaUtils.stopAnimationPlayAudio(binding.ivPlayRecordFlickerChallege);
                        binding.ivPlayRecordFlickerChallege.setImageResource(R.drawable.ic_pronounce);
                        MediaUtils.pause();
                    }else{//未播放，开始播放
                        //播放帧动画
                        MediaUtils.startAnimationPlayAudio(binding.ivPlayRecordFlickerChallege);
                        //播放音版
                        MediaUtils.playSound(getActivity(), wordListBean.getAudio(), 0, mp ->
                                { MediaUtils.stopAnimationPlayAudio(binding.ivPlayRecordFlickerChallege);
                                    // Completion callback of playSound: when the audio ends by
                                    // itself, the animation is stopped and the icon reset,
                                    // matching the manual stop branch.
                                    binding.ivPlayRecordFlickerChallege.setImageResource(R.drawable.ic_pronounce);
                                });
                    }
                    break;
            }
        }
    };

    /**
     * 初始化数据
     */
    private void initData() {
        // type is shown first. When wordListBean is present, its English word overwrites it just
        // below, so type stays visible only when there is no bean.
        if(!TextUtils.isEmpty(type)){
            binding.tvNameWordFlickerChallege.setText(type);
        }
        if(wordListBean!=null){
            binding.tvNameWordFlickerChallege.setText(wordListBean.getEnglish());//设置单词
            binding.tvPronunciationEnglishWordFlickerChallege.setText("英:"+wordListBean.getPhoneticSymbol());
            binding.tvPronunciationAmericanWordFlickerChallege.setText("美:"+wordListBean.getAmericanPhoneticSymbol());
            // mean1 is the correct meaning. mean2 stays empty when no wrong answer is supplied,
            // and that option then shows only its letter prefix.
            String mean1=wordListBean.getChineseMeaning();
            WordFlickerGetChallengeContentBean.WordListBean.WrongAnswerBean wrongAnswer = wordListBean.getWrongAnswer();
            String mean2="" ;
                if(wrongAnswer!=null){
                    mean2=wrongAnswer.getValue();
                }
            //这个选项的结果是否准确，生成随机值 0   1
            int r=new Random().nextInt(2);
            //设置两个选项
            binding.tvMeaningFlickerChallege.setText("A " + (r==0?mean1:mean2));//A
            // r chooses the layout. With r=0, A shows mean1 and B shows mean2; with r=1 they swap,
            // so A shows mean2 and B shows mean1. The draw repeats each time the view is created,
            // so the order can change when the view is rebuilt.
            binding.tvMeaning2FlickerChallege.setText("B " + (r==1?mean1:mean2));//B
            //设置点击事件
            binding.ivPlayRecordFlickerChallege.setOnClickListener(onClickListener);
            //设置按压背景及文字颜色变化监听
            binding.tvMeaningFlickerChallege.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Returning true consumes every event. DOWN only highlights A and resets B's
                    // background and text colour, and the choice is committed on UP. Other
                    // actions, such as MOVE, do nothing.
                    switch (motionEvent.getAction()){
                        case MotionEvent.ACTION_DOWN:// 当手指按压时
                            LogUtils.logMe999("选项1   touch");
                            //TextView1 按压变色
                            binding.tvMeaningFlickerChallege.setBackgroundResource(R.drawable.shape_ringlike_rect_yellow);
                            binding.tvMeaning2FlickerChallege.setBackgroundResource(R.drawable.shape_ringlike_rect_white);
                            binding.tvMeaningFlickerChallege.setTextColor(getActivity().getResources().getColor(com.ixdaro.ai.R.color.color_FFCC23));
                            binding.tvMeaning2FlickerChallege.setTextColor(getActivity().getResources().getColor(com.ixdaro.ai.R.color.color_666666));
                            break;
                        case MotionEvent.ACTION_UP:// 当手指松开时
                            //获取用户选中的答案  秒选项
                            answerOption=binding.tvMeaningFlickerChallege.getText().toString();
                            if(onClickedOptionsListener!=null){
                                onClickedOptionsListener.onClickedOptions(answerOption);
                            }
                            break;
                    }
                    return true;
                }
            });
            binding.tvMeaning2FlickerChallege.setOnTouchListener((view, motionEvent) -> {
                // Mirrors option A's listener with the roles swapped: B is highlighted on DOWN,
                // and B's text is stored and reported on UP.
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:// 当手指按压时
                        LogUtils.logMe999("选项2   touch");

                        //TextView2 按压变色
                        binding.tvMeaningFlickerChallege.setBackgroundResource(R.drawable.shape_ringlike_rect_white);
                        binding.tvMeaning2FlickerChallege.setBackgroundResource(R.drawable.shape_ringlike_rect_yellow);
                        binding.tvMeaningFlickerChallege.setTextColor(getActivity().getResources().getColor(com.ixdaro.ai.R.color.color_666666));
                        binding.tvMeaning2FlickerChallege.setTextColor(getActivity().getResources().getColor(com.ixdaro.ai.R.color.color_FFCC23));
                        break;
                    case MotionEvent.ACTION_UP:// 当手指松开时
                        //获取用户选中的答案  秒选项
                        answerOption=binding.tvMeaning2FlickerChallege.getText().toString();
                        if(onClickedOptionsListener!=null){
                            onClickedOptionsListener.onClickedOptions(answerOption);
                        }
                        break;
                }
                return true;

            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //当前activity不可见，暂停动画
        if(MediaUtils.isPlaying()){
            MediaUtils.stopAnimationPlayAudio(binding.ivPlayRecordFlickerChallege);
            binding.ivPlayRecordFlickerChallege.setImageResource(R.drawable.ic_pronounce);
            MediaUtils.pause();
        }
    }
}
