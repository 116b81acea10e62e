/*
 * Shows a listening question with a sentence and a two-column grid of options, and reports whether
 * the chosen option is correct. The sentence and options are prepared in onCreate from the
 * arguments, before any view exists. onViewCreated then binds the grid and wires audio playback.
 * initData gives the correct answer id 0, and verify treats id 0 as right. Each tap marks one
 * option, sets the callback bean's right flag and passes the bean to the listener; onDestroy
 * releases the player and stops the animation.
 */
package com.pelvilin.android.phoneapp.business.actualtrain;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentVoiceSelSceneBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.business.actualtrain.adapter.VoiceSelSceneAdapter;
import com.pelvilin.android.phoneapp.business.actualtrain.helper.SpaceItemDecoration;
import com.pelvilin.android.phoneapp.business.actualtrain.impl.OnActualTrainCallBackListener;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainWrongAnswerVm;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainCallBackBean;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQuestionVo;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualtrainWrongAnswerVo;
import com.pelvilin.android.phoneapp.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceSelSceneFragment extends BaseFragment {

    private ActualTrainQuestionVo vo;
    private FragmentVoiceSelSceneBinding binding;
    private VoiceSelSceneAdapter adapter;
    private AnimationDrawable animationDrawable;
    private MediaPlayer mediaPlayer;
    /**
     * Sentence taken from the first question detail; it stays null when the detail list is null or
     * empty, and setText then receives null.
     */
    private String sentence;
    private List<ActualtrainWrongAnswerVo> answerVos = new ArrayList<>();
    private OnActualTrainCallBackListener listener;
    private ActualTrainCallBackBean callBackBean;

    public VoiceSelSceneFragment() {
    }

    public static VoiceSelSceneFragment newInstance(ActualTrainQuestionVo vo) {
        VoiceSelSceneFragment fragment = new VoiceSelSceneFragment();
        Bundle args = new Bundle();
        args.putSerializable("vo",vo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            vo = (ActualTrainQuestionVo) getArguments().getSerializable("vo");
            // Runs before onCreateView, so it touches no views; it only fills sentence, answerVos
            // and the bean, which initAdapter uses later.
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voice_sel_scene, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initAdapter reads the data that initData prepared in onCreate.
        initAdapter();
        initListener();
    }

    private void initListener() {
        if (vo != null && !TextUtils.isEmpty(vo.getAudio())){
           binding.ivPronounce.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // The animation drawable is set and then read back on each tap, so start and
                   // stop act on the instance now shown in the view.
                   binding.ivPronounce.setImageResource(R.drawable.voice_bugle_play_animation);
                   animationDrawable = (AnimationDrawable) binding.ivPronounce.getDrawable();
                   //播放
                   if (mediaPlayer == null) {
                       // create returns null if the audio cannot be prepared; the static icon is
                       // restored and nothing plays.
                       mediaPlayer = MediaPlayer.create(getContext(), Uri.parse(vo.getAudio()));
                       if (mediaPlayer == null) {
                           binding.ivPronounce.setImageResource(R.drawable.ic_pronounce);
                           return;
                       }
                   }
                   // A tap during playback stops and releases the player here, so the next tap
                   // creates a new player and plays from the start rather than resuming.
                   if (mediaPlayer.isPlaying()) {
                       mediaPlayer.pause();
                       animationDrawable.stop();
                       binding.ivPronounce.setImageResource(R.drawable.ic_pronounce);
                       mediaPlayer.release();
                       mediaPlayer = null;
                   } else {
                       mediaPlayer.start();
                       animationDrawable.start();
                       // Registered only when playback starts; on completion the player is
                       // released and nulled, so the following tap rebuilds it.
                       mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                           @Override
                           public void onCompletion(MediaPlayer mp) {
                               if (animationDrawable.isRunning()) {
                                   animationDrawable.stop();
                               }
                              binding.ivPronounce.setImageResource(R.drawable.ic_pronounce);
                               mediaPlayer.release();
                               mediaPlayer = null;
                           }
                       });
                   }

               }
           });
        }
    }

    private void initData() {
        if (vo != null){
            callBackBean = new ActualTrainCallBackBean();
            callBackBean.setPosition(vo.getId());
            callBackBean.setQuestionId(vo.getId());
            callBackBean.setQuestion(vo.getTitle());
            if (vo.getQuestionDetailList() != null && vo.getQuestionDetailList().size() > 0){
                sentence = vo.getQuestionDetailList().get(0).getSentence();
            }
            ActualtrainWrongAnswerVo answerVo = new ActualtrainWrongAnswerVo();
            answerVo.setValue(vo.getAnswer());
            // Id 0 is the marker verify checks for the correct answer.
            answerVo.setId(0);
            answerVos.add(answerVo);
            if (vo.getWrongAnswerList() != null && vo.getWrongAnswerList().size() > 0){
                answerVos.addAll(vo.getWrongAnswerList());
                // The shuffled list replaces the field; with no wrong answers only the correct
                // answer remains, unshuffled.
                answerVos = CollectionUtils.shuffle(answerVos);
            }
        }
    }

    private void initAdapter() {
        adapter = new VoiceSelSceneAdapter();
        adapter.bindToRecyclerView(binding.recycleViewVoiceScene);
        binding.tvSentence.setText(sentence);
        // Lays the options out two per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(),2);
        binding.recycleViewVoiceScene.setLayoutManager(manager);
        binding.recycleViewVoiceScene.addItemDecoration(new SpaceItemDecoration(14));
        // setNewData replaces any existing items with the prepared options, wrapped as view
        // models.
        adapter.setNewData(ActualTrainWrongAnswerVm.transform(answerVos));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped row shows its linear_layout, and every other bound row hides it;
                // unbound rows return null and are skipped. Example: with four options, tapping
                // position 2 leaves row 2 visible and rows 0, 1 and 3 gone.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    View v = adapter.getViewByPosition(i, R.id.linear_layout);
                    if (v == null) {
                        continue;
                    }
                    if (i == position) {
                        v.setVisibility(View.VISIBLE);
                    } else {
                        v.setVisibility(View.GONE);
                    }
                }
                // verify's result overwrites the right flag on the same bean on each tap, and the
                // bean is sent only if a listener is set.
                callBackBean.setRight(verify(adapter,position));
                if (listener != null){
                    listener.onCallBack(callBackBean);
                }
            }
        });
    }

    /**
     * True only when the option at position carries id 0, the marker initData gave the correct
     * answer; any other id counts as wrong.
     */
    public boolean verify(BaseQuickAdapter adapter, int position) {
        ActualTrainWrongAnswerVm vm = (ActualTrainWrongAnswerVm) adapter.getData().get(position);
        if (vm.model.get().getId() == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // Frees a player that is still playing when the fragment is destroyed, and stops its
        // animation.
        if (mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (animationDrawable != null){
            animationDrawable.stop();
            animationDrawable = null;
        }
        super.onDestroy();
    }

    public void setOnCallBackListener(OnActualTrainCallBackListener listener) {
        this.listener = listener;
    }
}
