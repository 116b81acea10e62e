/*
 * Binds question, scored answer-recording and answer-text rows to three layouts and plays answer
 * recordings through one MediaPlayer shared by the adapter. convert picks a setter from the view
 * type. Answer rows get a grade image based on the score, plus a click handler that works with
 * playingAudio and animationDrawable so that only one recording plays and only its icon animates.
 * The host should call onPause when the screen is hidden and onDestory at teardown to free the
 * player.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ItemVideoToQuestionAnswerBinding;
import cn.calmeria.foreign.databinding.ItemVideoToQuestionAnswerTextBinding;
import cn.calmeria.foreign.databinding.ItemVideoToQuestionAskBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.utils.VoiceLayoutParmsUtils;
import com.ixdaro.ai.singsong.SingSongUtils;

import java.util.List;

/**
 * 视频问答adapter
 *
 */

public class VideoToQuestionAdapter extends BaseMultiItemQuickAdapter<VideoToQuestionItem, BaseViewHolder> {

    private Context context;
    /**
     * Shared by every answer row and nulled after each release, so null means no clip is loaded.
     */
    private MediaPlayer mediaPlayer;
    private SingSongUtils.SingSongPlayRecordListener playRecordListener;
    private AnimationDrawable animationDrawable;
    /**
     * Audio address of the clip that mediaPlayer holds; each tap compares against it to decide
     * between toggling the player and replacing it.
     */
    private String playingAudio;

    /**
     * Only three view types are registered here, so the list should hold only ask, answer and
     * answer-text items.
     */
    public VideoToQuestionAdapter(List<VideoToQuestionItem> data, Context context) {
        super(data);
        this.context = context;
        addItemType(VideoToQuestionItem.TYPE_ASK, R.layout.item_video_to_question_ask);
        addItemType(VideoToQuestionItem.TYPE_ANSWER, R.layout.item_video_to_question_answer);
        addItemType(VideoToQuestionItem.TYPE_ANSWER_TEXT, R.layout.item_video_to_question_answer_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoToQuestionItem item) {
        // executePendingBindings at the end applies the item immediately, so a recycled row shows
        // the new item at once.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(12, item);
        switch (helper.getItemViewType()) {
            case VideoToQuestionItem.TYPE_ASK:
                setAskItem((ItemVideoToQuestionAskBinding) binding, item);
                break;
            case VideoToQuestionItem.TYPE_ANSWER:
                setAnswerItem((ItemVideoToQuestionAnswerBinding) binding, item);
                break;
            case VideoToQuestionItem.TYPE_ANSWER_TEXT:
                setAnswerTextItem((ItemVideoToQuestionAnswerTextBinding) binding, item.model.get().getSentence());
                break;
        }
        binding.executePendingBindings();
    }

    private void setAnswerTextItem(ItemVideoToQuestionAnswerTextBinding binding, String sentence) {
        binding.tvAnswerRight.setText(sentence);
    }

    /**
     * 回答录音条目
     *
     * @param binding 布局绑定对象
     * @param item    item
     */
    private void setAnswerItem(final ItemVideoToQuestionAnswerBinding binding, final VideoToQuestionItem item) {
        // A row without audio gets no grade and no click handler, and any old grade image on a
        // recycled view is cleared.
        if (item.model.get().getAudio() != null) {
            showLevel(binding, item);
            VoiceLayoutParmsUtils.setVoiceLayoutParms(binding.llUserAnswer, item.model.get().getWavetime());
            binding.llUserAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new player is made when none exists or it holds another recording; otherwise
                    // the current player is toggled.
                    String audio = item.model.get().getAudio();
                    if (mediaPlayer != null && !audio.equals(playingAudio)) {
                        // Releasing the old player first keeps only one native player alive, and
                        // stopping its row's animation makes that icon go still.
                        mediaPlayer.release();
                        mediaPlayer = null;
                        if (animationDrawable != null) {
                            animationDrawable.stop();
                        }
                    }
                    if (mediaPlayer == null) {
                        mediaPlayer = MediaPlayer.create(context, Uri.parse(audio));
                        // create returns null if the source cannot be prepared; the tap then does
                        // nothing and playingAudio is left unchanged.
                        if (mediaPlayer == null) {
                            return;
                        }
                        playingAudio = audio;
                    }
                    binding.ivPronounce.setImageResource(R.drawable.voice_play_chat_left_animation);
                    // The field now refers to this row's animation, so pause, completion, onPause
                    // and onDestory all act on it.
                    animationDrawable = (AnimationDrawable) binding.ivPronounce.getDrawable();
                    // Example: the first tap starts the clip, the second pauses it, and the third
                    // resumes from the same spot, since the player is kept between taps.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        animationDrawable.stop();
                    } else {
                        mediaPlayer.start();
                        animationDrawable.start();
                    }
                    // Completion releases and nulls the player and restores the still icon, so the
                    // next tap makes a new player and plays from the start.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (animationDrawable.isRunning()) {
                                animationDrawable.stop();
                            }
                            binding.ivPronounce.setImageResource(R.drawable.ic_chat_voice_left);
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    });
                }
            });
        } else {
            binding.ivLevel.setImageDrawable(null);
            binding.llUserAnswer.setOnClickListener(null);
        }
    }

    /**
     * 场景ask
     *
     * @param binding 布局绑定对象
     * @param item    item
     */
    private void setAskItem(ItemVideoToQuestionAskBinding binding, VideoToQuestionItem item) {
        binding.tvAsk.setText(item.model.get().getSentence());
    }

    /**
     * 显示等级
     */
    public void showLevel(ItemVideoToQuestionAnswerBinding binding, VideoToQuestionItem item) {
        // Under 60 shows retry, under 85 good, under 98 great, and anything else perfect; a score
        // of 90 fails the first two checks and shows great.
        if (item.model.get().getScore() < 60) {
            binding.ivLevel.setImageResource(R.drawable.ic_big_retry);
        } else if (item.model.get().getScore() < 85) {
            binding.ivLevel.setImageResource(R.drawable.ic_big_good);
        } else if (item.model.get().getScore() < 98) {
            binding.ivLevel.setImageResource(R.drawable.ic_big_great);
        } else {
            binding.ivLevel.setImageResource(R.drawable.ic_big_perfect);
        }
    }

    public void onPause() {
        // Pauses rather than releases, so a later tap resumes the same clip.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    public void onDestory() {
        // Leaves both fields null, so any later tap builds a fresh player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }
    }
}
