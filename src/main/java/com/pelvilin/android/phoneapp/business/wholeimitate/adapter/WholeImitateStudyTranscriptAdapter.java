/*
 * Lists study score records. Each row's voice icon plays that record's recording, a ';'-separated
 * list of audio paths played one after another. One MediaPlayer and one frame animation are shared
 * by the whole adapter. tag, view, records and position track which row owns them and which
 * segment comes next. Clicking a new row tears down the previous playback, clicking the owning row
 * toggles pause and resume, and each finished segment chains into the next until the list runs
 * out.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ItemWholeImitateTranscriptBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyRecordItemVo;
import com.pelvilin.android.phoneapp.utils.DateUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 全句模仿学习成绩记录
 */
public class WholeImitateStudyTranscriptAdapter extends BaseQuickAdapter<WholeImitateStudyRecordItemVo, BaseViewHolder> {
    /**
     * Index of the next segment to take from records. getAudio advances it, and it returns to 0
     * when playback ends or moves to another row.
     */
    private int position;
    private Context context;
    private MediaPlayer mediaPlayer;
    private AnimationDrawable animationDrawable;
    /**
     * Record string of the row that owns the player; it is set to null once that row's last
     * segment has finished.
     */
    private String tag;
    private List<String> records;
    /**
     * Voice icon of the owning row, kept so its image can be reset when another row is clicked.
     */
    private ImageView view;

    public WholeImitateStudyTranscriptAdapter(Context context) {
        super(R.layout.item_whole_imitate_transcript);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, WholeImitateStudyRecordItemVo item) {
        ItemWholeImitateTranscriptBinding binding = DataBindingUtil.bind(viewHolder.itemView);
        if (item.getFinishTime() != null) {
            binding.tvDate.setText(DateUtil.changeTimeZone(item.getFinishTime(), DateUtil.PATTERN_YMDHM));

        } else {
            binding.tvDate.setText("");
        }
        this.showLevel(binding.ivLevel, item.getPoint());
        // The raw record string is stored on the icon and read back on click to build the segment
        // list.
        binding.ivVoice.setTag(item.getRecord());
        playRecord(binding.ivVoice);
        binding.executePendingBindings();
    }

    /**
     * <p>播放录音</p>
     */
    private void playRecord(final ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(tag)) {//点击录音上一次未播放完毕
                    // For the same row nothing is reset, so the code below pauses or resumes the
                    // existing player.
                    if (tag.equals(view.getTag())) {//点击的录音和上一次录音是同一个

                    } else {
                        // When another row is clicked, the old icon, player, animation and segment
                        // index are cleared. That leaves mediaPlayer null, so the first-play
                        // branch below starts the new row.
                        WholeImitateStudyTranscriptAdapter.this.view.setImageResource(R.drawable.ic_actual_train_voice_btn);
                        if (mediaPlayer != null) {//先释放，再创建
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                        if (animationDrawable != null && animationDrawable.isRunning()) {
                            animationDrawable.stop();
                            animationDrawable = null;
                        }
                        position = 0;//点击的录音和上一次录音不是同一个，position清空
                    }
                }
                if (mediaPlayer == null) {//第一次播放
                    tag = (String) view.getTag();
                    WholeImitateStudyTranscriptAdapter.this.view = (ImageView) view;
                    if (!TextUtils.isEmpty(tag)) {
                        // For example "a.mp3;null;b.mp3" splits into three parts, and getRecords
                        // keeps [a.mp3, b.mp3].
                        String[] t = tag.split(";");
                        records = getRecords(t);//存有分割好的路径数组
                    } else {
                        records = null;
                    }
                    String record = getAudio();
                    // With no playable segment nothing starts, and mediaPlayer stays null.
                    if (record != null) {
                        startRecord(imageView, record);
                    }
                } else {
                    if (mediaPlayer.isPlaying()) {//正在播放点击暂停

                        mediaPlayer.pause();
                        animationDrawable.stop();

                    } else if (!mediaPlayer.isPlaying()) {//没有播放，播放当前暂停的录音

                        mediaPlayer.start();
                        animationDrawable.start();

                    }
                }
            }
        });
    }

    /**
     * Switches the icon to the frame animation, then reuses or creates the player and prepares the
     * given path asynchronously. Playback begins in the prepared listener.
     */
    public void startRecord(final ImageView imageView, String tag) {
        imageView.setImageResource(R.drawable.voice_play_animation);
        //获取当前的ImageView的帧动画
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                mediaPlayer.reset();
            }
            mediaPlayer.setDataSource(tag);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            //准备完毕后开始播放
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            animationDrawable.stop();
            playNextRecord(imageView);
            return;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            animationDrawable.stop();
        }
        //播放完毕回调，继续播放下一段录音
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playNextRecord(imageView);
            }
        });
    }

    /** Plays the next segment, or after the last one releases the player and clears the row's tag. */
    private void playNextRecord(ImageView imageView) {
        String record = getAudio();
        if (record != null) {
            startRecord(imageView, record);
        } else {
            imageView.setImageResource(R.drawable.ic_actual_train_voice_btn);
            mediaPlayer.release();
            mediaPlayer = null;
            tag = null;
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            position = 0;
        }
    }


    /**
     * Returns records[position] and then increments position, or returns null when there is no
     * list or it is used up. With two segments, successive calls return the first, the second,
     * then null.
     */
    public String getAudio() {
        if (records != null && position < records.size()) {
            return records.get(position++);
        }
        return null;
    }

    /**
     * 点评
     */
    public void showLevel(ImageView iv, int level) {
        switch (level) {
            case 1://perfect
                iv.setImageResource(R.drawable.ic_imitate_perfect);
                break;
            case 2://great
                iv.setImageResource(R.drawable.ic_imitate_great);
                break;
            case 3://good
                iv.setImageResource(R.drawable.ic_imitate_good);
                break;
            case 4://retry
                iv.setImageResource(R.drawable.ic_imitate_retry);
                break;
        }
    }

    /**
     * Keeps only parts that are non-empty and not the literal text "null", preserving their order.
     */
    private List<String> getRecords(String[] t) {
        List<String> records = new ArrayList<>();
        for (String s : t) {
            if (!"null".equals(s) && !TextUtils.isEmpty(s)) {
                records.add(s);
            }
        }

        return records;
    }

    /**
     * Only the player is released; tag, records, position and the animation keep their values.
     */
    public void onDestory() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
