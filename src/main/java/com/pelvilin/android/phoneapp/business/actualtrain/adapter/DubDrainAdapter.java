/*
 * Lists a dub training dialogue with two row types: ask rows (type 0) and answer rows (type 1).
 * Answer rows show a score icon and a playable recording. All rows share one MediaPlayer, with
 * playerAudio and playerBinding recording which recording and which row own it. A tap toggles play
 * and pause, and tapping a different recording releases the player and starts the new one.
 * Completion or onDestory releases the player. The host must call onPause and onDestory from its
 * own lifecycle.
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
import cn.calmeria.foreign.databinding.ItemDubTrainAnswerBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.utils.VoiceLayoutParmsUtils;

import java.util.List;

public class DubDrainAdapter extends BaseMultiItemQuickAdapter<VideoToQuestionItem, BaseViewHolder> {

    /**
     * Null when nothing is loaded; it is set again only inside a tap.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The audio URI string the current player was created from, used to tell a repeat tap from a
     * tap on another recording.
     */
    private String playerAudio;
    /**
     * The row whose speaker icon belongs to the current player, so its icon can be reset when
     * another recording takes over.
     */
    private ItemDubTrainAnswerBinding playerBinding;

    private AnimationDrawable animationDrawable;
    private Context context;

    public DubDrainAdapter(List<VideoToQuestionItem> data, Context context) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.item_dub_train_ask);
        addItemType(1, R.layout.item_dub_train_answer);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoToQuestionItem item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(12, item);
        switch (helper.getItemViewType()) {
            case 0:
                setAskItem(helper.getView(R.id.empty_answer), helper.getLayoutPosition());
                break;
            case 1:
                setAnswerItem((ItemDubTrainAnswerBinding) binding, item);
                break;
        }
        binding.executePendingBindings();
    }

    private void setAskItem(View emptyAnswer, int layoutPosition) {
        // The empty-answer placeholder shows only when the ask row is the last item; with 5 items,
        // only position 4 shows it.
        if (layoutPosition + 1 == getItemCount()) {
            emptyAnswer.setVisibility(View.VISIBLE);
        } else {
            emptyAnswer.setVisibility(View.GONE);
        }
    }

    private void setAnswerItem(ItemDubTrainAnswerBinding binding, VideoToQuestionItem item) {
        // Rows without audio clear the level icon and the click listener, because a recycled row
        // could otherwise keep both from an earlier item.
        if (item.model.get().getAudio() == null) {
            binding.ivLevel.setImageDrawable(null);
            binding.llUserAnswer.setOnClickListener(null);
            return;
        }
        showLevel(binding, item);
        // Sizes the answer bubble from the recording's wave time.
        VoiceLayoutParmsUtils.setVoiceLayoutParms(binding.llUserAnswer, item.model.get().getWavetime());
        binding.llUserAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One player is shared by every row. It is created only when none exists, so it
                // keeps the audio it was created with until completion, a tap on another
                // recording, or onDestory releases it.
                String audio = item.model.get().getAudio();
                // Switching recordings resets the previous row's icon to the static speaker, not
                // this row's icon.
                if (mediaPlayer != null && !audio.equals(playerAudio)) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                    if (animationDrawable != null && animationDrawable.isRunning()) {
                        animationDrawable.stop();
                    }
                    playerBinding.ivPronounce.setImageResource(R.drawable.ic_chat_voice_left);
                }
                if (mediaPlayer == null) {
                    // MediaPlayer.create returns null when the audio cannot be opened; the tap
                    // then does nothing, and no field is changed.
                    mediaPlayer = MediaPlayer.create(context, Uri.parse(audio));
                    if (mediaPlayer == null) {
                        return;
                    }
                    playerAudio = audio;
                    playerBinding = binding;
                }
                // The animation resource is set on every tap so getDrawable returns an
                // AnimationDrawable for the cast and for the play and pause calls below.
                binding.ivPronounce.setImageResource(R.drawable.voice_play_chat_left_animation);
                animationDrawable = (AnimationDrawable) binding.ivPronounce.getDrawable();
                // A repeat tap on the same recording pauses it, and the next tap resumes from
                // where it stopped, because the player was kept.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    animationDrawable.stop();
                } else {
                    mediaPlayer.start();
                    animationDrawable.start();
                }
                // Set on every tap. On completion it stops the animation, restores this row's icon
                // and releases the player, so the next tap starts the recording from the
                // beginning.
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
    }

    public void showLevel(ItemDubTrainAnswerBinding binding, VideoToQuestionItem item) {
        // Score bands are below 60 for retry, 60 to 84 for good, 85 to 97 for great, and 98 and
        // above for perfect; a score of 85 shows great.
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

    /**
     * Pauses without releasing, so a later tap on the same recording resumes it.
     */
    public void onPause() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        if (animationDrawable != null) {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
    }

    /**
     * Releases the player and stops the animation; a later tap still works, because a null player
     * is simply created again.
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
    }
}
