/*
 * Plays the audio for the first syntax sentence of a thought-move section and leads on to the
 * interactive flexbox exercise. The MediaPlayer is built on an io thread and handed to the main
 * thread; mediaPlayer stays null until then, and mDisposable tells a load that is still running
 * from one that has ended. A tap on play before the player is ready shows a blocking loading
 * dialog, and the load's success or error handler then acts on that dialog. The flexbox button
 * stays disabled until a play tap reaches a ready player; entering the exercise fetches the
 * section detail again and starts the exercise for a result. Pausing the screen or opening the
 * back dialog pauses the audio and remembers whether to resume it.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivitySyntacticInterpretationBinding;

import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.widget.ConfirmDialog;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMStudyDetailItemSynVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveStudyVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ThoughtMoveStudySyntacticInterpretationActivity extends BaseActivity {

    private ActivitySyntacticInterpretationBinding binding;
    /**
     * Read from the intent before super.onCreate and handed to the layout in initBinding.
     */
    public TMStudyDetailItemSynVo sentence;

    private MediaPlayer mediaPlayer;
    /**
     * Tracks the player load. RxJava marks it disposed when the load finishes or fails, not only
     * when it is cancelled, so a disposed handle with a null player means the load failed or was
     * cancelled.
     */
    private Disposable mDisposable;
    private AnimationDrawable animationDrawable;
    private ThoughtMoveStudyVo thoughtMoveStudyVo;
    private int sectionId;
    /**
     * True only when onPause actually paused audio that was playing; onResume restarts playback
     * once and clears the flag.
     */
    private boolean needPalyAudioOnResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        if (getIntent().getExtras() != null) {
            thoughtMoveStudyVo = (ThoughtMoveStudyVo) getIntent().getExtras().getSerializable("thoughtMoveStudy");
            sectionId = getIntent().getExtras().getInt("sectionId");
            // A missing, null or empty syntax list throws here, and the screen is finished.
            try {
                //获取句法解析句
                sentence = thoughtMoveStudyVo.getSyntaxList().get(0).getSyntax();
            } catch (Exception e) {
                finish();
            }
        }
        super.onCreate(savedInstanceState);
        //forbidden go to flexbox
        binding.btnEnterFlexbox.setEnabled(false);
        binding.btnEnterFlexbox.setClickable(false);
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_syntactic_interpretation);
        binding.setSentence(sentence);
        binding.setClickListener(this);
    }

    @Override
    protected void initView() {
        initToolbar();
        // The play icon's drawable is the frame animation, set to loop rather than stop after one
        // pass; it is fetched only the first time.
        if (animationDrawable == null) {
            animationDrawable = (AnimationDrawable) binding.ivPlayAudio.getDrawable();
            animationDrawable.setOneShot(false);
        }
        initMediaPlayer();
    }

    private void initMediaPlayer() {
        // A load that is still running is not started again.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            return;
        }
        mDisposable = Observable.create(new ObservableOnSubscribe<MediaPlayer>() {
            @Override
            public void subscribe(ObservableEmitter<MediaPlayer> emitter) throws Exception {
                // MediaPlayer.create prepares the source synchronously and returns null on
                // failure, which is why this runs on the io scheduler.
                MediaPlayer mPlayer = MediaPlayer.create(ThoughtMoveStudySyntacticInterpretationActivity.this, Uri.parse(sentence.getAudio()));
                if (mPlayer != null) {
                    // A load cancelled by onDestroy has nobody to take the player, so it is released here.
                    if (emitter.isDisposed()) {
                        mPlayer.release();
                        return;
                    }
                    emitter.onNext(mPlayer);
                } else {
                    // tryOnError delivers the error only while something is still subscribed, so
                    // if the load was cancelled meanwhile the error is dropped instead of being
                    // raised globally.
                    emitter.tryOnError(new NullPointerException("MediaPlayer.create returned null"));
                }
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MediaPlayer>() {
                    @Override
                    public void accept(MediaPlayer player) throws Exception {
                        mediaPlayer = player;
                        // When the clip ends, the animation stops and the icon shows its static
                        // frame, ready for the next tap.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                animationDrawable.stop();
                                binding.ivPlayAudio.setImageResource(R.mipmap.audio_paly_progress_3);
                            }
                        });
                        // The dialog can only be showing if play was tapped before the player was
                        // ready, so that tap is carried out now.
                        if (DialogUtils.isLoadingDialogShowing()) {
                            DialogUtils.closeLoadingDialog();
                            playAudio(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // With no pending tap the failure stays silent; the next tap finds the
                        // disposed handle and finishes the screen.
                        if (DialogUtils.isLoadingDialogShowing()) {
                            DialogUtils.closeLoadingDialog();
                            Toast.makeText(ThoughtMoveStudySyntacticInterpretationActivity.this, "播放组件初始化失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void playAudio(View view) {
        if (mediaPlayer == null) {
            // A null player with a disposed load means the load failed or was cancelled, so the
            // screen gives up; otherwise the load is still running and the dialog waits for it.
            if (mDisposable != null && mDisposable.isDisposed()) {
                Toast.makeText(this, "播放组件初始化失败", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                DialogUtils.showLoadingDialog(this, "数据加载中...");
                DialogUtils.setCancelable(false);
            }
            return;
        }
        binding.btnEnterFlexbox.setEnabled(true);
        binding.btnEnterFlexbox.setClickable(true);
        // A tap while audio is playing stops and rewinds to the start instead of pausing in place.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
            binding.ivPlayAudio.setImageResource(R.mipmap.audio_paly_progress_3);
            animationDrawable.stop();
        } else {
            startAudioPlay();
        }
    }

    public void startInteractive(View view) {
        // Playback is stopped and rewound before leaving, the same as a stop tap.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
            binding.ivPlayAudio.setImageResource(R.mipmap.audio_paly_progress_3);
            animationDrawable.stop();
        }

        DialogUtils.showLoadingDialog(ThoughtMoveStudySyntacticInterpretationActivity.this, "数据加载中...");
        // The section detail is fetched again by sectionId instead of reusing the object that came
        // in the intent.
        AppRepository.getThoughtMoveRepository().getThoughtMoveStudyDetailNew(KeyValueCache.getToken(), sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ThoughtMoveStudyVo>() {
                    @Override
                    public void onNext(ThoughtMoveStudyVo thoughtMoveStudyVo) {
                        DialogUtils.closeLoadingDialog();
                        if (thoughtMoveStudyVo != null) {
                            Intent intent = new Intent(ThoughtMoveStudySyntacticInterpretationActivity.this, ThoughtMoveStudyFlexBoxActivity.class);
                            intent.putExtra("needBackDialog", false);
                            intent.putExtra("thoughtMoveStudy", thoughtMoveStudyVo);
                            // onActivityResult ignores the request code, so only the result code
                            // decides whether this screen closes.
                            startActivityForResult(intent, 1111);
                        } else {
                            ToastUtil.showToastMsg("未获取到学习内容");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any pending load is cancelled before the player this screen owns is stopped and
        // released.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    private void initToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the icon to its static frame when no playback animation is running, for example
        // when the clip ended while the screen was away.
        if (!animationDrawable.isRunning()) {
            binding.ivPlayAudio.setImageResource(R.mipmap.audio_paly_progress_3);
        }

        if (needPalyAudioOnResume) {
            startAudioPlay();
            needPalyAudioOnResume = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unlike a stop tap, this pause keeps the playback position, so onResume continues where
        // the audio left off.
        needPalyAudioOnResume = pauseAudioPlay();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; only the dialog's confirm button finishes the screen.
        confirmDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from the exercise closes this screen too.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    public void confirmDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this,
                getResources().getString(R.string.confirm_back_title),
                getResources().getString(R.string.confirm_back),
                getResources().getString(R.string.continue_study));

        // The audio is paused while the dialog is up, and whether it was playing is kept for the
        // dismiss listener.
        final boolean needPaly = pauseAudioPlay();

        confirmDialog.show();
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {

            @Override
            public void doConfirm() {
                confirmDialog.dismiss();
                finish();
            }

            @Override
            public void doCancel() {
                confirmDialog.dismiss();
            }
        });

        // Both buttons dismiss the dialog, so this runs for either one: cancel resumes the audio,
        // and so does confirm, just before the screen finishes.
        confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //回到当前界面如果需要播放音频则重新播放
                if (needPaly) {
                    startAudioPlay();
                }
            }
        });
    }

    /**
     * 暂停播放音频
     * return 暂停是否成功
     */
    private boolean pauseAudioPlay() {
        // Returns false when there is no player or nothing is playing, so callers resume only
        // audio they actually stopped.
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.pause();
                binding.ivPlayAudio.setImageResource(R.mipmap.audio_paly_progress_3);
                return true;
            } catch (Exception ex) {
            }
        }
        return false;
    }

    /**
     * 播放音频并启动播放动画
     */
    private void startAudioPlay() {
        // Any failure from start is swallowed and the icon falls back to its static frame, so the
        // animation is not shown for audio that failed to start.
        try {
            mediaPlayer.start();
            binding.ivPlayAudio.setImageDrawable(animationDrawable);
            animationDrawable.start();
        } catch (Exception ex) {
            binding.ivPlayAudio.setImageResource(R.mipmap.audio_paly_progress_3);
        }

    }


}
