/*
 * Lists challenge results, each row showing a finish time, a level icon and a voice icon that
 * plays the row's recording. Play state is kept per record id in mp3State, which the data-setting
 * overrides fill with false for each incoming id. A click only acts for ids found there. Starting
 * one recording first resets every tracked icon and flag through setIcon2init, so only the newly
 * started row shows as playing. The completion callback clears that flag and icon again.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate.adapter;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateChallengeReportBean;
import com.pelvilin.android.phoneapp.utils.AnimationImageUtils;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.MediaUtils;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全句模仿挑战成绩
 */
public class WholeImitateChallegeTranscriptAdapter extends BaseQuickAdapter<WholeImitateChallengeReportBean.ListBean, BaseViewHolder> {
    /**
     * Voice icons collected as rows are bound, each view once. Click and completion callbacks use
     * the icon of their own row, and setIcon2init resets every entry.
     */
    List<ImageView> ivList=new ArrayList<>();
    /**
     * Maps record id to whether that row's recording is playing; having a key is what makes the
     * row's voice icon respond.
     */
    Map<Integer,Boolean> mp3State=new HashMap<>();

    public WholeImitateChallegeTranscriptAdapter() {
        super(R.layout.item_whole_imitate_transcript_challenge);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, WholeImitateChallengeReportBean.ListBean item) {
      // Layout position is captured at bind time and passed unchanged to MediaUtils.playSound.
      final  int position=viewHolder.getLayoutPosition();

            // An empty or missing finish time gives a null date, which becomes an empty string
            // before the time-zone conversion.
            Date finishDate=!TextUtils.isEmpty(item.getFinishTime())?DateUtil.parseDate(item.getFinishTime()):null;
            String date= DateUtil.changeTimeZone(finishDate!=null?DateUtil.format(finishDate,DateUtil.PATTERN_YMDHM):"",DateUtil.PATTERN_YMDHM);
            viewHolder.setText(R.id.tv_date,date);
           final ImageView voice= viewHolder.getView(R.id.iv_voice);
          showLevel((ImageView)viewHolder.getView(R.id.iv_level), NumConvertUtils.getIntValueFromObj( item.getPoint()));
        final  String mp3UrlKey=item.getRecord();
          final int itemId=NumConvertUtils.getIntValueFromObj(item.getId());
            // A rebound or recycled row restores its animation from the stored flag, so a row
            // scrolled back into view still shows whether it is playing.
            if(mp3State.containsKey(itemId)) {
                if(!ivList.contains(voice)) {
                    ivList.add(voice);
                }
                if(mp3State.get(itemId)){
                    AnimationImageUtils.startAnimationPlayAudio(voice);
                }else{
                    AnimationImageUtils.stopAnimationAndResetIcon(voice);
                }
            }
            voice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtils.logMe("OnClick  录音");
                    // Ids missing from mp3State are ignored, so a row only becomes playable after
                    // replaceData, addData or setNewData registered its id.
                    if(mp3State.containsKey(itemId)) {
                        LogUtils.logMe("OnClick  录音   containsKey");
                        if(mp3State.get(itemId)){
                            LogUtils.logMe("OnClick  录音   containsKey     true");
                            MediaUtils.pause();
                            AnimationImageUtils.stopAnimationAndResetIcon(voice);
                            mp3State.put(itemId,false);
                        }else{
                            LogUtils.logMe("OnClick  录音   containsKey     false");
                            // Every other row's animation and flag are cleared before this row is
                            // marked playing. So tapping row B while row A plays leaves only B
                            // animated.
                            setIcon2init();
                            AnimationImageUtils.startAnimationPlayAudio(voice);
                            mp3State.put(itemId,true);
                            MediaUtils.playSound(mContext,mp3UrlKey, position, new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mp3State.put(itemId,false);
                                    AnimationImageUtils.stopAnimationAndResetIcon(voice);
                                    LogUtils.logMe("OnClick  录音   containsKey     false     录音播放停止了");
                                }
                            });
                        }
                    }

                }
            });


    }

    /**
     * Stops the animation on each collected icon and sets every known id to false; the player
     * itself is not stopped here.
     */
    public void setIcon2init() {
        if(ivList!=null&&ivList.size()>0){
            for (ImageView imageView:ivList) {
               AnimationImageUtils.stopAnimationAndResetIcon(imageView);
            }
        }
        if(mp3State!=null){
            for (Map.Entry<Integer, Boolean> entry : mp3State.entrySet()) {
                Integer key = entry.getKey();
                // Only values of existing keys are replaced, which is not a structural change to
                // the HashMap, so calling put while iterating entrySet does not throw.
                mp3State.put(key,false);
            }
        }

    }

    public void showLevel(ImageView iv, int level) {
        // Levels 1 to 4 map to the perfect, great, good and retry icons. Any other value leaves
        // the image unchanged, so a recycled row keeps whatever icon it showed before.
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

    @Override
    public void replaceData(Collection<? extends WholeImitateChallengeReportBean.ListBean> newData) {
        // Every id in the new list starts as not playing, and ids from the old list are dropped.
        mp3State.clear();
        if(newData!=null){
            for (WholeImitateChallengeReportBean.ListBean listBean:newData) {
                mp3State.put(NumConvertUtils.getIntValueFromObj(listBean.getId()),false);
            }
        }
        super.replaceData(newData);
    }

    @Override
    public void addData(Collection<? extends WholeImitateChallengeReportBean.ListBean> newData) {
        if(newData!=null){
            for (WholeImitateChallengeReportBean.ListBean listBean:newData) {
                mp3State.put(NumConvertUtils.getIntValueFromObj(listBean.getId()),false);
            }
        }

        // Ids in newData are set to false, including any already present. The running animation is
        // paused while rows are appended and resumed only if the player is still playing
        // afterwards.
        boolean isPlaying=MediaUtils.isPlaying();
        if(isPlaying){
            AnimationImageUtils.pauseAnimation();
        }
        super.addData(newData);
        if(isPlaying&&MediaUtils.isPlaying()){
            AnimationImageUtils.resumeAnimation();
        }
    }

    @Override
    public void setNewData(List<WholeImitateChallengeReportBean.ListBean> data) {
        // Same reset as replaceData, done before the library swaps in the list.
        mp3State.clear();
        if(data!=null){
            for (WholeImitateChallengeReportBean.ListBean listBean:data) {
                mp3State.put(NumConvertUtils.getIntValueFromObj(listBean.getId()),false);
            }
        }
        super.setNewData(data);
    }

    public void refreshPlayerState() {
        // replaceData clears and refills mp3State itself, so the result is every current id set to
        // false and all rows rebound with stopped icons.
        mp3State.clear();
        replaceData(getData());
    }
}
