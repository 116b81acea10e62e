/*
 * Binds course recordings into rows showing a course and lesson title, finish time, an exercise
 * label, a score badge and a voice button, with a count header on the first row. Playback state
 * per record id lives in mp3State: replaceData and setNewData rebuild it with every entry false,
 * and addData extends it. Voice icons bound for tracked ids collect in ivList so their animations
 * can be reset together. A record without ';' plays as one sound. A ';'-separated record plays its
 * parts in turn through the shared completion listener, with audioNum as the current part and
 * mediaPlayState deciding whether the chain continues.
 */
package com.pelvilin.android.phoneapp.business.main.adapter;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.GetRecordListBean;
import com.pelvilin.android.phoneapp.utils.AnimationImageUtils;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.MediaUtils;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyRecordAdapter extends BaseQuickAdapter<GetRecordListBean.ListBean, BaseViewHolder> {

    /**
     * Total shown in the first-row header; the caller sets it, and it is not derived from the
     * data.
     */
    int sumItem = 0;

    public void setSumItem(int sumItem) {
        this.sumItem = sumItem;
    }

    List<ImageView> ivList = new ArrayList<>();
    /**
     * Maps each record id, as int, to whether that record is marked playing; a click acts only
     * when its id is a key here.
     */
    private Map<Integer, Boolean> mp3State = new HashMap<>();
    /**
     * Id of the last clicked record, which allAudioPlayOver marks stopped.
     */
    int intValueFromObjRecord = 0;
    private int audioNum = 0;

    /**
     * Any value other than MEDIAPLAY_PLAYING stops the completion listener from advancing to
     * further parts.
     */
    public void setMediaPlayState(int mediaPlayState) {
        this.mediaPlayState = mediaPlayState;
    }

    private int mediaPlayState = MediaUtils.MEDIAPLAY_BEFORE_START;//播放状态：未开始、播放中、播放完毕

    /**
     * Walks audioUrlArray while the state is playing. With three parts, completion of part 0
     * starts part 1 and completion of part 1 starts part 2. Completion of part 2, the last index,
     * calls allAudioPlayOver and resets audioNum to 0.
     */
    MediaPlayer.OnCompletionListener listener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {

            if (audioNum < audioUrlArray.length - 1 && mediaPlayState == MediaUtils.MEDIAPLAY_PLAYING) {
                audioNum++;
                playAudioIndexOfNum();
            } else if (audioNum == audioUrlArray.length - 1 && mediaPlayState == MediaUtils.MEDIAPLAY_PLAYING) {

                //全部播放结束
                allAudioPlayOver();
                audioNum = 0;
            }

        }
    };

    public MyRecordAdapter() {
        super(R.layout.item_my_record);
    }

    private String[] audioUrlArray;

    @Override
    protected void convert(BaseViewHolder helper, final GetRecordListBean.ListBean item) {
        // Only the row at position 0 shows the total-count block, and the else branch hides it
        // again when a view is recycled into another position.
        final int position = helper.getLayoutPosition();
        if (position == 0) {
            helper.setGone(R.id.ll_sum_class, true);
        } else {
            helper.setGone(R.id.ll_sum_class, false);
        }
        helper.setText(R.id.tv_sum_class, "共有" + sumItem + "个课程录音");
        String courseName = item.getCourseName();
        String learnTitle = item.getLearnTitle();
        // A missing course or lesson name becomes an empty string, so the separator always
        // appears; for example, an empty lesson gives "Course A | ".
        helper.setText(R.id.tv_title_myrecord, (TextUtils.isEmpty(courseName) ? "" : courseName) + " | " + (TextUtils.isEmpty(learnTitle) ? "" : learnTitle));
        String finishTime = item.getFinishTime();
        helper.setText(R.id.tv_time_myrecord, (!TextUtils.isEmpty(finishTime) ? DateUtil.format(DateUtil.parseDate(finishTime), DateUtil.PATTERN_YMDHM) : ""));
        String label = "";
        // Type values 1 to 8 map to fixed exercise labels; any other value leaves the label empty.
        switch (NumConvertUtils.getIntValueFromObj(item.getType())) {
            case 1:
                label = "单词频闪学习";
                break;
            case 2:
                label = "单词频闪挑战";
                break;
            case 3:
                label = "全息模仿学习";
                break;
            case 4:
                label = "全息模仿挑战";
                break;
            case 5:
                label = "思维挪移学习";
                break;
            case 6:
                label = "思维挪移挑战";
                break;
            case 7:
                label = "实战训练Part1";
                break;
            case 8:
                label = "实战训练Part2";
                break;
        }
        helper.setText(R.id.tv_label_myrecord, label);
        ImageView iv_level_myrecord = helper.getView(R.id.iv_level_myrecord);
        int intValueFromObj = NumConvertUtils.getIntValueFromObj(item.getPoint());
        showLevel(iv_level_myrecord, intValueFromObj);

        final ImageView iv_voice = helper.getView(R.id.iv_voice_myrecord);
        final String record = item.getRecord();
        // Restores a recycled icon: a tracked id's icon joins ivList and animates if its record is
        // marked playing, otherwise it shows the reset icon.
        if (mp3State.containsKey(NumConvertUtils.getIntValueFromObj(item.getId()))) {
            //执行过动画
            ivList.add(iv_voice);

            if (mp3State.get(NumConvertUtils.getIntValueFromObj(item.getId()))) {
                //正在播放
                AnimationImageUtils.startAnimationPlayAudio(iv_voice);
            } else {
                //已停止
                AnimationImageUtils.stopAnimationAndResetIcon(iv_voice);
            }
        }

        iv_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.logMe("record  onClick()   position：" + position);
                intValueFromObjRecord = NumConvertUtils.getIntValueFromObj(item.getId());
                // A playing record is paused and marked stopped. A stopped record first resets all
                // tracked icons and flags through setIcon2init, so only this record animates, and
                // then starts playing.
                if (mp3State.containsKey(intValueFromObjRecord)) {
                    //执行过动画
                    if (mp3State.get(NumConvertUtils.getIntValueFromObj(item.getId()))) {
                        //正在播放
                        LogUtils.logMe("record  stop        startAnimationPlayAudio      id:" + NumConvertUtils.getIntValueFromObj(item.getId()));
                        MediaUtils.pause();
                        AnimationImageUtils.stopAnimationAndResetIcon(iv_voice);
                        mp3State.put(NumConvertUtils.getIntValueFromObj(item.getId()), false);

                    } else {
                        setIcon2init();
                        LogUtils.logMe("record  start        startAnimationPlayAudio      id:" + NumConvertUtils.getIntValueFromObj(item.getId()));

                        AnimationImageUtils.startAnimationPlayAudio(iv_voice);
                        mp3State.put(NumConvertUtils.getIntValueFromObj(item.getId()), true);
                        // Empty or single-URL records play directly, with their own listener
                        // clearing only this record's flag and icon. Records containing ';' are
                        // split into parts and start at part 0 under the shared listener.
                        if (TextUtils.isEmpty(record)||!record.contains(";")){
                            MediaUtils.playSound(mContext, record, position, new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mp3State.put((NumConvertUtils.getIntValueFromObj(item.getId())), false);
                                    AnimationImageUtils.stopAnimationAndResetIcon(iv_voice);
                                }
                            });
                        }else {
                            audioUrlArray = record.split(";");
                            mediaPlayState = MediaUtils.MEDIAPLAY_PLAYING;
                            audioNum = 0;

                            playAudioIndexOfNum();
                        }


                    }

                }
            }
        });


    }

    private void playAudioIndexOfNum() {
        // Plays the part at audioNum; the shared listener calls this again after each completion.
        MediaUtils.playSound(mContext, audioUrlArray[audioNum], 0, listener);
    }

    /**
     * Ends a multi-part run: it sets the end state so the listener stops, resets every tracked
     * icon and marks the last clicked id stopped.
     */
    private void allAudioPlayOver() {
        mediaPlayState = MediaUtils.MEDIAPLAY_PLAY_END;
        LogUtils.logMe999("allAudioPlayOver");
        if (ivList != null && ivList.size() > 0) {
            for (ImageView imageView : ivList) {
                AnimationImageUtils.stopAnimationAndResetIcon(imageView);
            }
        }
        mp3State.put(intValueFromObjRecord, false);
    }


    /**
     * Sets every mp3State value to false. The loop only overwrites existing keys, so it makes no
     * structural change to the map while iterating over it.
     */
    public void setIcon2init() {
        if (ivList != null && ivList.size() > 0) {
            for (ImageView imageView : ivList) {
                AnimationImageUtils.stopAnimationAndResetIcon(imageView);
            }

        }
        if (mp3State != null) {

            for (Map.Entry<Integer, Boolean> item : mp3State.entrySet()) {
                Integer key = item.getKey();
                mp3State.put(key, false);
            }

        }

    }

    /**
     * Points 1 to 4 map to the perfect, great, good and retry badges; any other value leaves the
     * view's image untouched.
     */
    public void showLevel(ImageView view, int type) {
        switch (type) {
            case 1://		完美

                view.setImageResource(R.drawable.ic_imitate_perfect);
                break;
            case 2://		太棒了

                view.setImageResource(R.drawable.ic_imitate_great);
                break;
            case 3://  良好

                view.setImageResource(R.drawable.ic_imitate_good);
                break;
            case 4://		再来一次

                view.setImageResource(R.drawable.ic_imitate_retry);

                break;
            default://1/2/3/4之外的情况，即评分为空都不做任何处理的场景
                break;

        }
    }

    @Override
    public void replaceData(Collection<? extends GetRecordListBean.ListBean> newData) {
        mp3State.clear();
        if (newData != null) {
            for (GetRecordListBean.ListBean bean :
                    newData) {
                mp3State.put(NumConvertUtils.getIntValueFromObj(bean.getId()), false);
            }
        }

        super.replaceData(newData);
    }

    @Override
    public void setNewData(List<GetRecordListBean.ListBean> data) {
        mp3State.clear();
        if (data != null) {

            for (GetRecordListBean.ListBean bean :
                    data) {
                mp3State.put(NumConvertUtils.getIntValueFromObj(bean.getId()), false);
            }
        }

        super.setNewData(data);
    }

    @Override
    public void addData(Collection<? extends GetRecordListBean.ListBean> newData) {
        if (newData != null) {

            for (GetRecordListBean.ListBean bean :
                    newData) {
                mp3State.put(NumConvertUtils.getIntValueFromObj(bean.getId()), false);
            }
        }

        // While audio is playing, the shared animation is paused around the insert and resumed
        // only if playback is still running afterwards.
        boolean playing = MediaUtils.isPlaying();
        if (playing) {
            AnimationImageUtils.pauseAnimation();
        }

        super.addData(newData);
        if (playing) {
            if (MediaUtils.isPlaying()) {
                AnimationImageUtils.resumeAnimation();
            }
        }
    }
}
