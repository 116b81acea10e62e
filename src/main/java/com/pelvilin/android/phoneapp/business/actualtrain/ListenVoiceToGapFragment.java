/*
 * Builds a listen-and-fill-in-the-blanks exercise. onCreate reads the question from the arguments
 * and keeps the detail items of its first detail entry. initData sorts those items and joins them
 * into one sentence, turning each type-3 item into a "____" blank and collecting its trimmed text
 * as the expected answer, in sentence order. initView passes the sentence and answers to
 * SpansManager along with the content view and the single shared input field. Tapping a blank
 * swaps which blank that field edits, and every edit re-runs verify and reports through the shared
 * callBackBean. A speaker icon toggles playback of the question audio.
 */
package com.pelvilin.android.phoneapp.business.actualtrain;

import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentListenVoiceToGapBinding;

import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.business.actualtrain.helper.ReplaceSpanEdit;
import com.pelvilin.android.phoneapp.business.actualtrain.helper.SpansManager;
import com.pelvilin.android.phoneapp.business.actualtrain.impl.OnActualTrainCallBackListener;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainCallBackBean;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQDetailItemVo;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQDetailVo;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQuestionVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListenVoiceToGapFragment extends BaseFragment implements ReplaceSpanEdit.OnClickListener {

    private String mTestStr = "He ____ going on the ____ ____.";
    private FragmentListenVoiceToGapBinding binding;
    private AnimationDrawable animationDrawable;
    private OnActualTrainCallBackListener listener;
    private ActualTrainQuestionVo vo;
    /**
     * Created in initData only when vo is non-null; the question id fills both its position and
     * question id, and only the right flag changes afterwards.
     */
    private ActualTrainCallBackBean callBackBean;
    private SpansManager mSpansManager;
    private StringBuilder stringBuilder;  //横线的字符串
    private List<String> contents = new ArrayList<>();//横线的答案
    private List<ActualTrainQDetailItemVo> detailItemDTOList; //问题all.
    private MediaPlayer mediaPlayer;//音频播放

    public static ListenVoiceToGapFragment newInstance(ActualTrainQuestionVo vo) {
        ListenVoiceToGapFragment fragment = new ListenVoiceToGapFragment();
        Bundle args = new Bundle();
        args.putSerializable("vo", vo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            vo = (ActualTrainQuestionVo) getArguments().getSerializable("vo");
            // Only the first detail entry supplies the items, so a question without detail entries
            // leaves detailItemDTOList null and the sentence empty.
            if (vo.getQuestionDetailList() != null && vo.getQuestionDetailList().size() > 0) {
                detailItemDTOList = vo.getQuestionDetailList().get(0).getDetailItemDTOList();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_listen_voice_to_gap, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run before initView, because initView reads stringBuilder and contents,
        // which initData fills.
        initData();
        initView();
        initVoiceListener();
    }

    private void initVoiceListener() {
        if (vo != null) {
            if (!TextUtils.isEmpty(vo.getAudio())) {
                binding.ivPronounce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.ivPronounce.setImageResource(R.drawable.voice_bugle_play_animation);
                        animationDrawable = (AnimationDrawable) binding.ivPronounce.getDrawable();
                        // The player is created on demand and set back to null whenever it is
                        // released, so a null here means nothing is loaded or the last play ended.
                        if (mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(getContext(), Uri.parse(vo.getAudio()));
                            // MediaPlayer.create returns null when the source cannot be prepared;
                            // the icon is reset so no animation keeps showing.
                            if (mediaPlayer == null) {
                                binding.ivPronounce.setImageResource(R.drawable.ic_pronounce);
                                return;
                            }
                        }
                        // A second tap while playing stops and releases the player, so the next
                        // tap starts the audio from the beginning instead of resuming.
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            animationDrawable.stop();
                            binding.ivPronounce.setImageResource(R.drawable.ic_pronounce);
                            mediaPlayer.release();
                            mediaPlayer = null;
                        } else {
                            mediaPlayer.start();
                            animationDrawable.start();
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    // On natural completion the player is released and cleared, so
                                    // the next tap builds a new one.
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
    }

    private void initView() {
        mSpansManager = new SpansManager(this, binding.tvContent, binding.etInput);
        mSpansManager.doFillBlank(stringBuilder.toString(), contents);

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied input field reports the question as not finished rather than wrong.
                if (TextUtils.isEmpty(s.toString())) {
                    if (listener != null) {
                        listener.onFinish(false);
                    }
                } else {
                    // verify result 1, meaning some blanks are still empty but all filled ones
                    // match, sends no callback, so the user can keep filling. With answers [is,
                    // right, way], input [is, "", ""] gives 1, [is, rite, ""] gives 2, and [is,
                    // right, way] gives 0.
                    if (verify() == 0) {
                        callBackBean.setRight(true);
                        if (listener != null) {
                            listener.onCallBack(callBackBean);
                        }
                    } else if (verify() == 2) {
                        callBackBean.setRight(false);
                        if (listener != null) {
                            listener.onCallBack(callBackBean);
                        }
                    }
                }
            }


        });
    }

    /**
     * 0 all right ，1 part right, 2 error
     *
     * @return
     */
    private int verify() {
        List<String> wordResult = mSpansManager.getWordResult();
        // Filled blanks are compared with equals, so case and spacing must match the trimmed
        // expected text exactly. An exercise with no blanks, or no entered words, counts as wrong.
        if (contents.size() > 0 && wordResult.size() > 0) {
            boolean isFinish = false;//是否有为空的答案
            for (int i = 0; i < contents.size(); i++) {
                if (TextUtils.isEmpty(wordResult.get(i))) {
                    //只尝试输入一部分
                    isFinish = true;
                } else {
                    if (!contents.get(i).equals(wordResult.get(i))) {
                        return 2;
                        //当前空不为空，且答案错误
                    }
                }
            }
            //到这里，前面的空格一定都是对的
            if (isFinish) {
                return 1;///有未完成的，答案全对，返回继续完成
            } else {
                return 0;
            }
        } else {
            return 2;
        }
    }

    /**
     * Example: sorted items type1 "He", type3 "is", type1 "going on the", type3 "right", type3
     * "way", type2 "." give "He ____ going on the ____ ____." with contents [is, right, way].
     */
    private void initData() {
        stringBuilder = new StringBuilder();
        if (vo != null) {
            callBackBean = new ActualTrainCallBackBean();
            callBackBean.setPosition(vo.getId());
            callBackBean.setQuestionId(vo.getId());
            callBackBean.setQuestion(vo.getTitle());
            if (detailItemDTOList != null && detailItemDTOList.size() > 0) {
                collectionSort();
                for (ActualTrainQDetailItemVo itemVo : detailItemDTOList) {
                    int subsectionType = itemVo.getSubsectionType();
                    switch (subsectionType) {
                        case 1:
                            // Types 1 and 3 get a separating space except at the very start; type
                            // 2 attaches directly to the previous text, as "." does in the
                            // example.
                            if (stringBuilder.length() > 0) {
                                stringBuilder.append(" ");
                            }
                            stringBuilder.append(itemVo.getContent().trim());
                            break;
                        case 2:
                            stringBuilder.append(itemVo.getContent().trim());
                            break;
                        case 3:
                            if (stringBuilder.length() > 0) {
                                stringBuilder.append(" ");
                            }
                            stringBuilder.append("____");
                            contents.add(itemVo.getContent().trim());
                            break;
                    }

                }
            }
        }
    }


    public void collectionSort() {
        // Sorts in place in ascending getSort order; items with equal sort values compare as zero.
        Collections.sort(detailItemDTOList, new Comparator<ActualTrainQDetailItemVo>() {
            @Override
            public int compare(ActualTrainQDetailItemVo o1, ActualTrainQDetailItemVo o2) {
                int i = 0;
                i = o1.getSort() - o2.getSort();
                if (i == 0) {
                    return o1.getSort() - o2.getSort();
                }
                return i;
            }
        });
    }

    @Override
    public void OnClick(TextView v, int which, ReplaceSpanEdit mText) {
        //处理老的下划线的值
        mSpansManager.setData(
                binding.etInput.getText().toString(),
                null,
                mSpansManager.mOldSpan);

        //保存当前点击的下划线的标识
        mSpansManager.mOldSpan = which;
        binding.etInput.setText(TextUtils.isEmpty(mText.mText) ? "" : mText.mText);//显示当前下划线的内容
        binding.etInput.setSelection(mText.mText.length());//设置光标
        // The tapped blank's stored text is cleared once it has moved into the input field, so
        // while it is being edited its value lives only in the field.
        mText.mText = "";
        //绘画下划线
        RectF rectF = mSpansManager.drawSpanRect(mText);
        mSpansManager.setEtXY(rectF);
        mSpansManager.setSpanChecked(which);
    }

    private String getMyAnswerStr() {
        // The blank being edited holds its value only in the input field, so that value is written
        // back first for the answer to include it.
        mSpansManager.setLastCheckedSpanText(binding.etInput.getText().toString());
        return mSpansManager.getMyAnswer().toString();
    }

    //答题的回调接口
    public void setOnCallBackListener(OnActualTrainCallBackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        // The player is released here as well, so audio still playing when the fragment goes away
        // does not keep its resources.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }
        super.onDestroy();
    }
}
