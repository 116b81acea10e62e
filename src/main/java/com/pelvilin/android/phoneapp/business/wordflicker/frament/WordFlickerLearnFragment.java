/*
 * Shows one word for study: its image loaded through GlideUtils, the English word, the British and
 * American phonetic lines and the Chinese meaning, all from the WordFlickerGetLearnContentBeanVo
 * passed to newInstance. onCreate reads the arguments, onCreateView inflates the binding, and
 * onViewCreated fills the views, wires the play button and then notifies the
 * FragmentDataLoadedOverListener. The host can call startPlayAudioAndAnimation to play the word on
 * demand and setMedia2Default to stop it. onPause stops playback as well.
 */
package com.pelvilin.android.phoneapp.business.wordflicker.frament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentWordFlickerLearnBinding;

import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerGetLearnContentBeanVo;
import com.pelvilin.android.phoneapp.utils.GlideUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.MediaUtils;

/**
 * 背单词中的学习fragment
 */
public class WordFlickerLearnFragment extends BaseFragment {

    private String type;
    /**
     * Null when the argument is missing. initData then leaves the views unfilled and never fires
     * the loaded callback.
     */
    private WordFlickerGetLearnContentBeanVo wordFlickerGetLearnContentBeanVo;

    public WordFlickerLearnFragment() {
        // Required empty public constructor
    }

    private FragmentWordFlickerLearnBinding binding;
    /**
     * Must be set before onViewCreated runs, because initData checks it only once; a listener set
     * later misses the notification.
     */
    FragmentDataLoadedOverListener fragmentDataLoadedOverListener;
    //设置fragment数据加载完成的回调接口
    public void setFragmentDataLoadedOverListener(FragmentDataLoadedOverListener fragmentDataLoadedOverListener) {
        this.fragmentDataLoadedOverListener = fragmentDataLoadedOverListener;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param type Parameter 1.
     * @param wordFlickerGetLearnContentBeanVo Parameter 2.
     * @return A new instance of fragment WordFlickerLearnFragment.
     */
    public static WordFlickerLearnFragment newInstance(String type, WordFlickerGetLearnContentBeanVo wordFlickerGetLearnContentBeanVo) {
        // The bean travels through the arguments bundle as Serializable, and onCreate casts it
        // back from the same key.
        WordFlickerLearnFragment fragment = new WordFlickerLearnFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("wordFlickerGetLearnContentBeanVo", wordFlickerGetLearnContentBeanVo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle args = getArguments();
            type = args.getString("type");
            wordFlickerGetLearnContentBeanVo= (WordFlickerGetLearnContentBeanVo) args.getSerializable("wordFlickerGetLearnContentBeanVo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_word_flicker_learn,
                container,
                false);

         return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initData reads binding, so it has to run after onCreateView has inflated it.
        initData();
    }

    private void initData() {
        if(wordFlickerGetLearnContentBeanVo!=null){
            //给图片加载图片加载
            GlideUtils.getBipmapFromUrl(getActivity(), wordFlickerGetLearnContentBeanVo.getImage(), binding.ivImgWordFlicker,false);
            //单词
            binding.tvWordFlicker.setText(wordFlickerGetLearnContentBeanVo.getEnglish());
            //发音
            binding.tvPronunciationEnglishWordFlicker.setText("英:"+ wordFlickerGetLearnContentBeanVo.getPhoneticSymbol());
            // Each phonetic line gets a prefix naming its accent, followed by the raw symbol
            // string from the bean.
            binding.tvPronunciationAmericanWordFlicker.setText("美:"+ wordFlickerGetLearnContentBeanVo.getAmericanPhoneticSymbol());
            //含义
            String wordMeanings=wordFlickerGetLearnContentBeanVo.getChineseMeaning();
            binding.tvWordMeaningFlicker.setText(wordMeanings);
            //给播放控件添加点击事件
            binding.ivPlayRecordFlicker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only this button's id is matched. A tap while MediaUtils reports playback
                    // stops it and resets the icon; otherwise startPlayAudioAndAnimation begins
                    // playback.
                    switch (view.getId()){
                        case R.id.iv_play_record_flicker://播放录音和动画
                            //如果当前正在播放音频，停止播放
                            if(MediaUtils.isPlaying()){
                                MediaUtils.stopAnimationPlayAudio(binding.ivPlayRecordFlicker);
                                binding.ivPlayRecordFlicker.setImageResource(R.drawable.ic_pronounce);
                                MediaUtils.pause();
                            }else{//未播放，开始播放
                                //播放帧动画及语音
                                startPlayAudioAndAnimation();
                            }
                            break;
                    }
                }
            });

            //数据加载完成 这里调用回调接口的方法，数据加载完成了
            if(fragmentDataLoadedOverListener!=null){
                // Fires only after every view is filled and the play button is wired, so a host
                // reacting here, for example by calling startPlayAudioAndAnimation, finds the
                // binding ready.
                fragmentDataLoadedOverListener.onFragmentDataLoadedOver();
                LogUtils.logMe("onFragmentDataLoadedOver 回调");
            }
        }
    }

    //开始播放语音和动画
    public void startPlayAudioAndAnimation() {
        // The binding check makes a call made before onCreateView do nothing. Unlike the click
        // handler, this does not check isPlaying first, and the animation starts even when the
        // bean is null.
        if(binding!=null&&binding.ivPlayRecordFlicker!=null){

            MediaUtils.startAnimationPlayAudio(binding.ivPlayRecordFlicker);
            //播放音版
            if(wordFlickerGetLearnContentBeanVo!=null){
                MediaUtils.playSound(getActivity(), wordFlickerGetLearnContentBeanVo.getAudio(), 0, mp ->
                {
                    // When the audio finishes on its own, the completion callback stops the
                    // animation and restores the static icon.
                    MediaUtils.stopAnimationPlayAudio(binding.ivPlayRecordFlicker);
                    binding.ivPlayRecordFlicker.setImageResource(R.drawable.ic_pronounce);
                });
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        //当前activity不可见，暂停动画
        if(MediaUtils.isPlaying()){
            // Stops playback when the fragment pauses, using the same sequence as the stop branch
            // of the click handler.
            MediaUtils.stopAnimationPlayAudio(binding.ivPlayRecordFlicker);
            binding.ivPlayRecordFlicker.setImageResource(R.drawable.ic_pronounce);
            MediaUtils.pause();
        }
    }
    /**
     * 设置媒体为默认状态
     */
    public void setMedia2Default() {
        // Unlike onPause, this checks binding before stopping, so the host can call it on a
        // fragment whose view was never created. When nothing is playing, it does nothing.
        if(MediaUtils.isPlaying()){
            if(binding!=null&&binding.ivPlayRecordFlicker!=null){

                MediaUtils.stopAnimationPlayAudio(binding.ivPlayRecordFlicker);
                binding.ivPlayRecordFlicker.setImageResource(R.drawable.ic_pronounce);
                MediaUtils.pause();
            }
        }
    }

    /**
     * fragment数据加载成功的回调接口
     */
    public interface  FragmentDataLoadedOverListener {
        /**
         * Called with no arguments, once, from initData after the views are filled.
         */
        void onFragmentDataLoadedOver();
    }
}
