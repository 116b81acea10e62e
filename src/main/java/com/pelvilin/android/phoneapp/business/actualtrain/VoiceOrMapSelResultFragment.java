/*
 * Shows a listening-or-picture multiple-choice question and reports whether the learner picked the
 * correct option. The question arrives in the fragment arguments and is read in onCreate.
 * onViewCreated then chooses between audio controls and an image, builds the option list, seeds
 * the callback bean and the options, and wires audio playback. initData gives the correct answer
 * id 0, and verify treats id 0 as right, so the two rely on the same marker. Each tap sets the
 * bean's right flag and hands the bean to the registered listener; onDestroy releases the media
 * player and stops the animation.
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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentVoiceOrMapSelResultBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.business.actualtrain.adapter.VoiceSelResultAdapter;
import com.pelvilin.android.phoneapp.business.actualtrain.impl.OnActualTrainCallBackListener;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainWrongAnswerVm;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainCallBackBean;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQuestionVo;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualtrainWrongAnswerVo;
import com.pelvilin.android.phoneapp.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceOrMapSelResultFragment extends BaseFragment {

    /**
     * Question being shown; when no arguments were supplied it stays null, and initView, initData
     * and initListener then all do nothing.
     */
    private ActualTrainQuestionVo vo;
    private FragmentVoiceOrMapSelResultBinding binding;
    private VoiceSelResultAdapter adapter;
    private AnimationDrawable animationDrawable;
    /**
     * Created lazily on the first pronounce tap and set back to null on completion or destroy, so
     * a null value means the next tap must build a new player.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Options in display order: the correct answer first, then the wrong ones, reshuffled when any
     * wrong ones exist.
     */
    private List<ActualtrainWrongAnswerVo> answerVos = new ArrayList<>();
    private OnActualTrainCallBackListener listener;
    /**
     * Built once in initData and reused for every tap, so repeated taps overwrite its right flag
     * rather than producing a new result object.
     */
    private ActualTrainCallBackBean callBackBean;

    public VoiceOrMapSelResultFragment() {
    }

    public static VoiceOrMapSelResultFragment newInstance(ActualTrainQuestionVo vo) {
        VoiceOrMapSelResultFragment fragment = new VoiceOrMapSelResultFragment();
        Bundle args = new Bundle();
        // The question travels as a Serializable under the key vo, which onCreate reads back;
        // fragment arguments are kept when the fragment is recreated.
        args.putSerializable("vo", vo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            vo = (ActualTrainQuestionVo) getArguments().getSerializable("vo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voice_or_map_sel_result, container, false);
        binding.setVm(ActualTrainVm.transform(vo));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initAdapter must run before initData, because initData adds the options to the adapter
        // that initAdapter creates.
        initView();
        initAdapter();
        initData();
        initListener();
    }

    private void initView() {
        if (vo != null) {
            // No audio URL means a picture question, so both speaker icons are hidden and the
            // image shown; with audio it is the reverse.
            if (TextUtils.isEmpty(vo.getAudio())) {
                binding.ivDefault.setVisibility(View.GONE);
                binding.ivPronounce.setVisibility(View.GONE);
                binding.ivImage.setVisibility(View.VISIBLE);
            } else {
                binding.ivDefault.setVisibility(View.VISIBLE);
                binding.ivPronounce.setVisibility(View.VISIBLE);
                binding.ivImage.setVisibility(View.GONE);
            }
        }
    }

    private void initListener() {
        if (vo != null && !TextUtils.isEmpty(vo.getAudio())) {
            binding.ivPronounce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The animation drawable is set and then read back on each tap, so start and
                    // stop act on the instance now shown in the view.
                    binding.ivPronounce.setImageResource(R.drawable.voice_play_animation);
                    animationDrawable = (AnimationDrawable) binding.ivPronounce.getDrawable();
                    //播放
                    if (mediaPlayer == null) {
                        // MediaPlayer.create returns null when the source cannot be prepared; the
                        // static icon is then restored and the tap does nothing more.
                        mediaPlayer = MediaPlayer.create(getContext(), Uri.parse(vo.getAudio()));
                        if (mediaPlayer == null) {
                            binding.ivPronounce.setImageResource(R.drawable.ic_actual_train_voice_btn);
                            return;
                        }
                    }
                    // A tap during playback pauses but keeps the player, so the next tap resumes
                    // from the same point instead of restarting.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        animationDrawable.stop();
                    } else {
                        mediaPlayer.start();
                        animationDrawable.start();
                    }
                    // Registered again on every tap, replacing the previous listener; on
                    // completion the player is released and nulled, so a later tap builds a fresh
                    // one that starts from the beginning.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (animationDrawable.isRunning()) {
                                animationDrawable.stop();
                            }
                            binding.ivPronounce.setImageResource(R.drawable.ic_actual_train_voice_btn);
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    });
                }
            });
        }
    }

    private void initAdapter() {
        adapter = new VoiceSelResultAdapter();
        adapter.bindToRecyclerView(binding.recycleViewVoiceResult);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recycleViewVoiceResult.setLayoutManager(manager);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows that are not currently bound return null from getViewByPosition and are
                // skipped, so only bound rows are reset to the unselected colour.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    TextView textView = (TextView) adapter.getViewByPosition(i, R.id.btn_select);
                    if (textView != null) {
                        textView.setSelected(false);
                        textView.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_66));
                    }
                }
                // The clicked item view itself is cast to TextView and highlighted after all the
                // others were cleared, leaving one highlighted option.
                TextView textView = (TextView) view;
                textView.setSelected(true);
                textView.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_yellow));
                // verify reads the tapped option's id, and the bean with its updated flag is sent
                // on only if a listener has been set.
                callBackBean.setRight(verify(adapter, position));
                if (listener != null){
                    listener.onCallBack(callBackBean);
                }
            }
        });

    }

    /**
     * Right only when the option at position is the one initData created with id 0. Example:
     * options shuffled to [a wrong option with id 7, the correct one with id 0, a wrong option
     * with id 3]; tapping position 1 returns true, while position 0 or 2 returns false.
     */
    public boolean verify(BaseQuickAdapter adapter, int position) {
        ActualTrainWrongAnswerVm vm = (ActualTrainWrongAnswerVm) adapter.getData().get(position);
        if (vm.model.get().getId() == 0) {
            return true;
        } else {
            return false;
        }
    }

    private void initData() {
        if (vo != null) {
            callBackBean = new ActualTrainCallBackBean();
            // Both the position and the question id are taken from the question's own id.
            callBackBean.setPosition(vo.getId());
            callBackBean.setQuestionId(vo.getId());
            callBackBean.setQuestion(vo.getTitle());
            ActualtrainWrongAnswerVo wrongAnswerVo = new ActualtrainWrongAnswerVo();
            // Id 0 is the marker verify checks for the correct answer.
            wrongAnswerVo.setId(0);
            wrongAnswerVo.setValue(vo.getAnswer());
            answerVos.add(wrongAnswerVo);
            // With no wrong answers the list holds only the correct answer and is left unshuffled.
            if (vo.getWrongAnswerList() != null && vo.getWrongAnswerList().size() > 0) {
                answerVos.addAll(vo.getWrongAnswerList());
                // The result of shuffle replaces the field, so the adapter receives the shuffled
                // order.
                answerVos = CollectionUtils.shuffle(answerVos);
            }
            // Options are wrapped as view models and added to the adapter bound in initAdapter.
            adapter.addData(ActualTrainWrongAnswerVm.transform(answerVos));
        }
    }

    public void setOnCallBackListener(OnActualTrainCallBackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        // Frees a player that is still loaded when the fragment is destroyed, whether it is
        // playing or paused, and stops its animation.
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
}
