/*
 * Binds a mixed list of question and answer rows to one layout per view type, and plays row
 * recordings through a single MediaPlayer that the whole adapter shares. convert picks a setter
 * from the view type. The two recording setters install click handlers that share mediaPlayer,
 * playerAudio and animationDrawable, so tapping one row stops another row's clip. Prompt-recording
 * views are also tracked in sparseArray, which lets stopPlay disable or re-enable all of them at
 * once. The host should call onPause when the screen is hidden and onDestory at teardown to
 * release the player.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ItemVideoToQuestionAnswerBinding;
import cn.calmeria.foreign.databinding.ItemVideoToQuestionAnswerTextBinding;
import cn.calmeria.foreign.databinding.ItemVideoToQuestionAskVoiceBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.utils.VoiceLayoutParmsUtils;

import java.util.List;

/**
 * 场景实训adapter
 *
 */

public class SceneActualAdapter extends BaseMultiItemQuickAdapter<VideoToQuestionItem, BaseViewHolder> {

    private Context context;
    /**
     * One player serves every row, and it is set to null after each release, so a null check means
     * no clip is loaded.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Audio address of the clip that mediaPlayer holds.
     */
    private String playerAudio;
    /**
     * Holds the speaker-icon animation of whichever row was tapped last; it is stopped when
     * another clip replaces it or when playback ends.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Prompt-recording views keyed by their hashCode, so rebinding a recycled view overwrites its
     * entry instead of adding a second one; stopPlay walks these entries to toggle the enabled
     * state.
     */
    private SparseArray<View> sparseArray = new SparseArray<>();

    /**
     * Registers one layout for each of the five view types; an item whose getItemType returns any
     * other value has no layout here.
     */
    public SceneActualAdapter(List<VideoToQuestionItem> data, Context context) {
        super(data);
        this.context = context;
        addItemType(VideoToQuestionItem.TYPE_ASK, R.layout.item_video_to_question_ask);
        addItemType(VideoToQuestionItem.TYPE_ASK_VOICE, R.layout.item_video_to_question_ask_voice);
        addItemType(VideoToQuestionItem.TYPE_ANSWER, R.layout.item_video_to_question_answer);
        addItemType(VideoToQuestionItem.TYPE_ANSWER_TEXT, R.layout.item_video_to_question_answer_text);
        addItemType(VideoToQuestionItem.TYPE_IMG, R.layout.item_scene_actual_img_ask);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoToQuestionItem item) {
        // Each row is rebound through data binding, and executePendingBindings at the end applies
        // the new values immediately rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(12, item);
        switch (helper.getItemViewType()) {
            case VideoToQuestionItem.TYPE_ASK:
                setAskItem(helper, item);
                break;
            case VideoToQuestionItem.TYPE_ASK_VOICE:
                setAskVoiceItem((ItemVideoToQuestionAskVoiceBinding) binding, item);
                break;
            case VideoToQuestionItem.TYPE_ANSWER:
                setAnswerItem((ItemVideoToQuestionAnswerBinding) binding, item);
                break;
            case VideoToQuestionItem.TYPE_ANSWER_TEXT:
                // Only the sentence is passed, because the answer-text row shows nothing else from
                // the item.
                setAnswerTextItem((ItemVideoToQuestionAnswerTextBinding) binding, item.model.get().getSentence());
                break;
            case VideoToQuestionItem.TYPE_IMG:
                // Rows of TYPE_IMG get nothing beyond the binding set above.
                setImageItem();
                break;
        }
        binding.executePendingBindings();
    }

    private void setAnswerTextItem(ItemVideoToQuestionAnswerTextBinding binding, String sentence) {
        binding.tvAnswerRight.setText(sentence);
    }

    /**
     * 录音条目
     *
     * @param binding 布局绑定对象
     * @param item    item
     */
    private void setAskVoiceItem(final ItemVideoToQuestionAskVoiceBinding binding, final VideoToQuestionItem item) {
        // A row without audio gets no click handler and is removed from sparseArray, so a recycled
        // view that once held audio neither plays nor is toggled by stopPlay.
        if (item.model.get().getAudio() != null) {
            sparseArray.put(binding.llUserAsk.hashCode(), binding.llUserAsk);
            VoiceLayoutParmsUtils.setVoiceLayoutParms(binding.llUserAsk, item.model.get().getWavetime());
            binding.llUserAsk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new player is made when none exists or it holds another row's clip;
                    // otherwise the current player is toggled.
                    if (mediaPlayer != null && !item.model.get().getAudio().equals(playerAudio)) {
                        // Releasing before creating keeps only one native player alive, and
                        // stopping the old row's animation keeps its icon from moving on.
                        mediaPlayer.release();
                        mediaPlayer = null;
                        if (animationDrawable != null) {
                            animationDrawable.stop();
                        }
                    }
                    if (mediaPlayer == null) {
                        mediaPlayer = MediaPlayer.create(context, Uri.parse(item.model.get().getAudio()));
                        // MediaPlayer.create returns null when the source cannot be prepared; the
                        // tap is then ignored and playerAudio keeps its old value.
                        if (mediaPlayer == null) {
                            return;
                        }
                        playerAudio = item.model.get().getAudio();
                    }
                    // Putting the animation back on this row's icon and pointing the field at it
                    // makes later stops, pauses and completion act on this row.
                    binding.ivPronounce.setImageResource(R.drawable.voice_play_chat_right_animation);
                    animationDrawable = (AnimationDrawable) binding.ivPronounce.getDrawable();
                    // A second tap on the same row pauses, and a third resumes from the paused
                    // position, because the player is kept between taps.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        animationDrawable.stop();
                    } else {
                        mediaPlayer.start();
                        animationDrawable.start();
                    }
                    // On completion the player is released and nulled and the icon returns to its
                    // still image, so the next tap on any row builds a new player and plays from
                    // the start.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (animationDrawable.isRunning()) {
                                animationDrawable.stop();
                            }
                            binding.ivPronounce.setImageResource(R.drawable.ic_chat_voice_right);
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    });
                }
            });
        } else {
            sparseArray.remove(binding.llUserAsk.hashCode());
            binding.llUserAsk.setOnClickListener(null);
        }
    }

    /**
     * 停止播放
     *
     * @param b 录音条目是否可点击
     */
    public void stopPlay(boolean b) {
        // Pauses rather than releases, so the same clip can resume later; the enabled flag is
        // still applied even when nothing is playing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            animationDrawable.stop();
        }
        setStatus(b);
    }

    private void setStatus(boolean b) {
        // Example: with two prompt rows registered, stopPlay(false) disables both of them and
        // stopPlay(true) enables them again.
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.get(sparseArray.keyAt(i)).setEnabled(b);
        }
    }

    /**
     * 回答录音条目
     *
     * @param binding 布局绑定对象
     * @param item    item
     */
    private void setAnswerItem(final ItemVideoToQuestionAnswerBinding binding, final VideoToQuestionItem item) {
        // Only answer rows with audio show a grade and become tappable; otherwise the grade image
        // is cleared so that a recycled row does not keep an old grade.
        if (item.model.get().getAudio() != null) {
            showLevel(binding, item);
            VoiceLayoutParmsUtils.setVoiceLayoutParms(binding.llUserAnswer, item.model.get().getWavetime());
            binding.llUserAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same toggle logic as the prompt rows but with left-facing icons;
                    // both row kinds share the one player, so tapping an answer stops a prompt
                    // clip and the reverse.
                    if (mediaPlayer != null && !item.model.get().getAudio().equals(playerAudio)) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                        if (animationDrawable != null) {
                            animationDrawable.stop();
                        }
                    }
                    if (mediaPlayer == null) {
                        mediaPlayer = MediaPlayer.create(context, Uri.parse(item.model.get().getAudio()));
                        if (mediaPlayer == null) {
                            return;
                        }
                        playerAudio = item.model.get().getAudio();
                    }
                    binding.ivPronounce.setImageResource(R.drawable.voice_play_chat_left_animation);
                    animationDrawable = (AnimationDrawable) binding.ivPronounce.getDrawable();
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        animationDrawable.stop();
                    } else {
                        mediaPlayer.start();
                        animationDrawable.start();
                    }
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
     * @param helper BaseViewHolder
     * @param item   item
     */
    private void setAskItem(BaseViewHolder helper, VideoToQuestionItem item) {

        // Text is set directly through the holder, so this row type needs no binding cast.
        helper.setText(R.id.tv_ask, item.model.get().getSentence());
    }

    /**
     * 图片条目
     */
    private void setImageItem() {

    }

    /**
     * 显示等级
     */
    public void showLevel(ItemVideoToQuestionAnswerBinding binding, VideoToQuestionItem item) {
        // Under 60 shows retry, under 85 good, under 98 great, and anything else perfect; a score
        // of 72 fails the first check and stops at the second, giving the good image.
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
        // Pauses without releasing, so a later tap on the same row resumes from the same spot.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    /**
     * Afterwards mediaPlayer and animationDrawable are null and sparseArray is empty, so stopPlay
     * no longer touches any row views.
     */
    public void onDestory() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }
        if (sparseArray != null && sparseArray.size() > 0) {
            sparseArray.clear();
        }
    }
}
