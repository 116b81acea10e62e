/*
 * Shows one phonetic symbol passed in the intent, with its name, meaning, an audio clip and a
 * video. The bean is read from the intent before super.onCreate. initBinding then turns its image
 * and video addresses into a detail value object and a view model for the layout, and initView
 * fills in the texts and hides whichever of the audio or video controls the bean lacks. Audio
 * plays through the shared MediaUtils player and video through VideoPlayerWiView. The audio is
 * paused when the video is tapped or reports status 3, and the audio button calls setStatus(false)
 * on the player before it toggles sound. Pausing or destroying the screen releases the audio and
 * passes the lifecycle event on to the video player.
 */
package com.pelvilin.android.phoneapp.business.main.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityPhoneticDetailBinding;

import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.business.wholeimitate.view.VideoPlayerWiView;
import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm;
import com.pelvilin.android.phoneapp.models.vos.main.PhoneticBean;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailItemVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.MediaUtils;

public class PhoneticDetailActivity extends BaseActivity {

    private ActivityPhoneticDetailBinding binding;
    /**
     * Deserialized from the phoneticBean extra set by PhoneticActivity; it stays null when the
     * intent has no such extra.
     */
    private PhoneticBean phoneticBean;

    private VideoPlayerWiView videoPlayerViewPhoneticDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();

        // initBinding and initView both read phoneticBean, so it is loaded before super.onCreate.
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            phoneticBean = (PhoneticBean) intent.getSerializableExtra("phoneticBean");

        }
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phonetic_detail);
        // Kept as a field so onClick can reach the player directly.
        videoPlayerViewPhoneticDetail = binding.videoPlayerViewPhoneticDetail;

        // Builds a detail value object from the bean, converts it to a view model and binds it.
        // executePendingBindings applies the binding immediately instead of waiting for the next
        // frame.
        WholeImitateStudyDetailVo data = transPhoneticBean2StudyDetailVo(phoneticBean);
        WholeImitateStudyVm vm = WholeImitateStudyVm.transform(data);
        binding.setVm(vm);
        binding.executePendingBindings();

    }

    private WholeImitateStudyDetailVo transPhoneticBean2StudyDetailVo(PhoneticBean phoneticBean) {
        //这部分数据是为了复用 整句的详情页面


        WholeImitateStudyDetailVo wholeImitateStudyDetailVo = new WholeImitateStudyDetailVo();

        wholeImitateStudyDetailVo.setType(2);

        WholeImitateStudyDetailItemVo wholeImitateStudyDetailItemVo = new WholeImitateStudyDetailItemVo();
        // Empty strings are used when the bean or one of its fields is null, so the item never
        // holds a null address.
        String imageUrl = "";
        String videoUrl = "";

        if (phoneticBean != null) {
            if (phoneticBean.getImage() != null) {
                // The getters return Object, and the cast expects a String; any other type throws
                // ClassCastException.
                imageUrl = (String) phoneticBean.getImage();
            }
            if (phoneticBean.getVideo() != null) {
                videoUrl = (String) phoneticBean.getVideo();
            }
        }


        wholeImitateStudyDetailItemVo.setImage(imageUrl);
        wholeImitateStudyDetailItemVo.setVideo(videoUrl);

        wholeImitateStudyDetailVo.setWord(wholeImitateStudyDetailItemVo);


        return wholeImitateStudyDetailVo;
    }

    @Override
    protected void initView() {
        binding.tvSoundmarkPhoneticDetail.setText(phoneticBean.getName());
        binding.tvMeaningPhoneticDetail.setText(phoneticBean.getChineseMeaning());

        // The pronounce icon appears only when the bean has audio, and the player only when it has
        // video.
        if (phoneticBean.getAudio() != null) {
            binding.ivPronouncePhoneticDetail.setVisibility(View.VISIBLE);
        } else {
            binding.ivPronouncePhoneticDetail.setVisibility(View.GONE);
        }

        if (phoneticBean.getVideo() != null) {
            binding.videoPlayerViewPhoneticDetail.setVisibility(View.VISIBLE);
        } else {
            binding.videoPlayerViewPhoneticDetail.setVisibility(View.GONE);
        }

        binding.videoPlayerViewPhoneticDetail.setOnVideoStatusListener(new VideoPlayerWiView.OnVideoStateListener() {
            @Override
            public void videoStateChange(int status) {
                // On status 3 from the player, any audio that is playing is paused and the
                // pronounce animation is stopped.
                if (status == 3) {
                    MediaUtils.pause();
                    MediaUtils.stopAnimationPlayAudio(binding.ivPronouncePhoneticDetail);

                }

            }
        });
    }


    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_toolbar) {
            onBackPressed();
        } else if (id == R.id.video_player_view_phonetic_detail) {
            MediaUtils.pause();
            MediaUtils.stopAnimationPlayAudio(binding.ivPronouncePhoneticDetail);

        } else if (id == R.id.ll_pronounce_phonetic_detail) {
            LogUtils.logMe("点击播放声音");


            // The video player is given setStatus(false) before the audio is toggled.
            videoPlayerViewPhoneticDetail.setStatus(false);


            // The same button toggles playback. While the shared player is playing, it stops the
            // animation, restores the static icon and pauses. Otherwise it starts the animation
            // and plays the clip, or an empty address if the bean has no audio.
            if (MediaUtils.isPlaying()) {
                MediaUtils.stopAnimationPlayAudio(binding.ivPronouncePhoneticDetail);
                binding.ivPronouncePhoneticDetail.setImageResource(R.drawable.ic_pronounce);
                MediaUtils.pause();

            } else {
                MediaUtils.startAnimationPlayAudio(binding.ivPronouncePhoneticDetail);
                String url = "";

                if (phoneticBean.getAudio() != null) {
                    url = (String) phoneticBean.getAudio();
                }

                // When the clip finishes, the animation is stopped and the static icon restored,
                // the same as in the pause branch.
                MediaUtils.playSound(this, url, 0, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        MediaUtils.stopAnimationPlayAudio(binding.ivPronouncePhoneticDetail);

                        binding.ivPronouncePhoneticDetail.setImageResource(R.drawable.ic_pronounce);
                    }
                });
            }

        }
    }

    //视频控件生命控制
    @Override
    protected void onPause() {
        super.onPause();
        // The audio is paused and released, and the video player gets its own onPause.
        MediaUtils.pauseAndRelease();
        binding.videoPlayerViewPhoneticDetail.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the audio and lets the video player run its own destroy handling.
        MediaUtils.pauseAndRelease();
        binding.videoPlayerViewPhoneticDetail.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full-screen video if it is showing; the screen closes only when the
        // player is not in full screen.
        if (binding.videoPlayerViewPhoneticDetail.getShowFullScreenOrNot_VD()) {
            binding.videoPlayerViewPhoneticDetail.click2ExitFullScreen_VD();
        } else {
            super.onBackPressed();
        }
    }
}
