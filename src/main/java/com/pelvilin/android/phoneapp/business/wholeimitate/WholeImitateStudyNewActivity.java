/*
 * Plays a list of sentence recordings with IjkMediaPlayer and counts study time against a target,
 * then uploads the time and opens a result screen. Playback runs in a chain: startPlayAudio loads
 * a sentence (from a local cache pair if it checks out, otherwise streamed while being cached),
 * prepareAsync leads to onPrepared and startPlay, and onCompletion either replays the sentence or
 * moves on. Study time is the time since mStartTime, minus backPauseTime, plus the duration passed
 * in. onPause, onResume and the back-confirm dialog add to backPauseTime so that time away or
 * spent in the dialog is not counted. A one-shot RxJava timer shows a time-up dialog when the
 * remaining time runs out. It is disposed whenever the screen pauses or the dialog opens, and
 * rebuilt by showDelayed from the time still left.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentWholeImitateSentenceNewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserverRocky;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.widget.AudioSpeedChooseDialog;
import com.pelvilin.android.phoneapp.base.ui.widget.ConfirmDialog;
import com.pelvilin.android.phoneapp.base.ui.widget.WholeImitateSentenceInstructionsDialog;
import com.pelvilin.android.phoneapp.base.ui.widget.WholeImitateSentenceTimeUpDialog;
import com.pelvilin.android.phoneapp.business.wholeimitate.adapter.SentenceAdapter;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.ResponseResultVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyBody;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyResultVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;
import com.pelvilin.android.phoneapp.utils.ListUtils;
import com.pelvilin.android.phoneapp.utils.Md5Utils;
import com.pelvilin.android.phoneapp.utils.NetworkUtil;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 全息模仿学习
 */
public class WholeImitateStudyNewActivity extends BaseActivity implements IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener {

    /**
     * Sentences passed in through the intent; the adapter is built on this same list, and item
     * clicks index into it directly.
     */
    private List<WholeImitateStudyDetailVo> baseWholeImitates;
    private SentenceAdapter mSentenceAdapter;
    private FragmentWholeImitateSentenceNewBinding binding;
    private IjkMediaPlayer ijkMediaPlayer;
    /**
     * When true, a finished sentence moves to the next one, wrapping at the end; when false, the
     * same sentence repeats.
     */
    public boolean isPlayloopsAll;
    private ConfirmDialog confirmDialog;
    /**
     * Index of the sentence now loaded. Every navigation path wraps it into the range 0 to size-1
     * before use.
     */
    private int currentPlayIndex;
    /**
     * Wall-clock start of counted study time. It stays 0 until the first sentence starts, and
     * onPause uses that to skip background tracking.
     */
    private long mStartTime;
    /**
     * Pending time-up timer. Only one is kept: showDelayed returns while an undisposed one exists.
     */
    private Disposable mObservable;
    private int sectionId;
    /**
     * Seconds already studied before this screen opened. Added to the elapsed time in every time
     * check and in the upload.
     */
    private int detailNum;
    private String imageUrl;
    private String title = "全息模仿学习";
    /**
     * Set when onPause paused playing audio, so that onResume resumes only audio the pause itself
     * stopped.
     */
    private boolean pauseOnPause = false;
    /**
     * Set when a pause was tracked as time away, so that onResume rebuilds the timer disposed in
     * onPause.
     */
    private boolean ifResumeFromeBack = false;
    private int duration;
    private ArrayList<String> palySeppd;
    public ObservableField<String> currentSpeed;
    private String hintTitle;
    private String hintContext;
    /**
     * Target study time in seconds, 10 when the extra is missing.
     */
    private int accomplishTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        if (getIntent().getExtras() != null) {
            // Extras are read before super.onCreate, so the list and settings exist for any setup
            // that runs inside it. initView builds the adapter from this list, and the adapter is
            // used right after super.onCreate returns.
            baseWholeImitates = (List<WholeImitateStudyDetailVo>) getIntent().getSerializableExtra("wholeValues");
            sectionId = getIntent().getIntExtra("sectionId", 0);
            imageUrl = getIntent().getStringExtra("imageUrl");
            title = getIntent().getStringExtra("title");
            detailNum = getIntent().getIntExtra("detailNum", 0);
            accomplishTime = getIntent().getIntExtra("accomplish_time", 10);
            hintTitle = getIntent().getStringExtra("hint_title");
            hintContext = getIntent().getStringExtra("hint_context");
            palySeppd = getIntent().getStringArrayListExtra("playSpeed");
            duration = getIntent().getIntExtra("duration", 0);
        }
        super.onCreate(savedInstanceState);
        currentSpeed = new ObservableField<>();
        // Speed strings may end in "x", which is stripped before parsing, so "1.0" and "1.0x" both
        // give 1.0f.
        currentSpeed.set("1.0");
        isPlayloopsAll = false;
        initMediaPlayer();
        // The instructions dialog appears while this flag is false. Nothing shown here sets it, so
        // it is read only.
        boolean showned = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("instryctions_showned", false);
        if (!showned) {
            WholeImitateSentenceInstructionsDialog instructionsDialog = WholeImitateSentenceInstructionsDialog.newInstance(hintTitle, hintContext);
            instructionsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Playback and the study clock start only after the instructions are
                    // dismissed, so reading time is not counted.
                    startPlayAudio(mSentenceAdapter.getData().get(currentPlayIndex).getSentence().getAudio());
                    mStartTime = System.currentTimeMillis();
                    showDelayed();
                }
            });
            instructionsDialog.show(getSupportFragmentManager(), "instructions");

        } else {
            startPlayAudio(mSentenceAdapter.getData().get(currentPlayIndex).getSentence().getAudio());
            mStartTime = System.currentTimeMillis();
            showDelayed();
        }
        mSentenceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentPlayIndex = position;
                // A tapped sentence becomes the current one and plays at once. Looping then goes
                // on from that position.
                startPlayAudio(baseWholeImitates.get(currentPlayIndex).getSentence().getAudio());

            }
        });
    }


    private void initMediaPlayer() {
        ijkMediaPlayer = new IjkMediaPlayer();
        ijkMediaPlayer.setOnCompletionListener(this);
        ijkMediaPlayer.setOnErrorListener(this);
        // These options are set once. startPlayAudio calls reset before every sentence and sets
        // its cache options again after each reset.
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 2048);
        ijkMediaPlayer.setSpeed(1.0f);

        ijkMediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                // Playback starts as soon as preparation ends, so startPlayAudio only has to call
                // prepareAsync.
                startPlay();
            }
        });
    }

    private void showDelayed() {
        if (null != mObservable && !mObservable.isDisposed()) {
            return;
        }
        // Remaining ms = target minus prior duration minus counted elapsed time. Example: target
        // 10 s, duration 3 s, 2000 ms since start with 500 ms away gives 10000 - 3000 - 1500 =
        // 5500 ms.
        long lDelayed = (accomplishTime) * 1000 - duration * 1000 - (System.currentTimeMillis() - mStartTime - backPauseTime);
        Log.e("aaa", "剩余学习时间" + lDelayed);
        // When the target is already reached, no timer is made. This also covers mStartTime still
        // being 0, which makes the elapsed term huge.
        if (lDelayed <= 0) {
            return;
        }
        mObservable = Observable.timer(lDelayed, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        WholeImitateSentenceTimeUpDialog wholeImitateSentenceTimeUpDialog = new WholeImitateSentenceTimeUpDialog();
                        // The time-up dialog only informs: playback and counting carry on until
                        // the user leaves through the back dialog.
                        wholeImitateSentenceTimeUpDialog.show(getSupportFragmentManager(), "timeup");
                    }
                });
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_whole_imitate_sentence_new);
        // The layout's click handlers call clicked and onSpeedclicked on this activity, and the
        // speed label reads currentSpeed.
        binding.setListener(this);
        binding.setSpeed(this);
    }

    @Override
    protected void initView() {
        initToolbar();
        // 自定义平滑滚动速度
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Scroll speed in ms per pixel, scaled by screen density. At 480 dpi that
                        // is 0.375 ms per pixel, so a 1000 px scroll takes about 375 ms.
                        return 180f / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        binding.rvSentence.setLayoutManager(linearLayoutManager);
        binding.rvSentence.addItemDecoration(ListUtils.getHorDivider(this, com.ixdaro.ai.R.dimen.h_divider, com.ixdaro.ai.R.color.color_divider_eb));
        mSentenceAdapter = new SentenceAdapter(R.layout.item_sentence, baseWholeImitates);
        binding.rvSentence.setAdapter(mSentenceAdapter);
        binding.ivAudioStartPause.setImageResource(R.mipmap.audio_play);
        binding.ivAudioLoop.setImageResource(R.mipmap.audio_loop_one);
    }

    private void initToolbar() {
        binding.toolbarWholeImitate.setNavigationIcon(R.drawable.ic_navigation);
        setSupportActionBar(binding.toolbarWholeImitate);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarWholeImitate.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow goes through the same confirm dialog as the system back key.
                onBackPressed();
            }
        });
    }

    public void clicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_audio_loop) {
            // The toggle takes effect at the next completion. The sentence now playing is not
            // restarted.
            isPlayloopsAll = !isPlayloopsAll;
            binding.ivAudioLoop.setImageResource(isPlayloopsAll ? R.mipmap.audio_loop_all : R.mipmap.audio_loop_one);
            ToastUtil.showTip(this, isPlayloopsAll ? "列表循环" : "单句循环");
        } else if (id == R.id.iv_audio_after) {
            playAfterAudio();
        } else if (id == R.id.iv_audio_start_pause) {
            if (ijkMediaPlayer.isPlaying()) {
                pausePlay();
            } else {
                // A nonzero audio session id is taken to mean the player holds a prepared source
                // that can resume. Otherwise the current sentence is loaded again from scratch.
                if (ijkMediaPlayer.getAudioSessionId() != 0) {
                    startPlay();
                } else {
                    startPlayAudio(mSentenceAdapter.getData().get(currentPlayIndex).getSentence().getAudio());
                }
            }
        } else if (id == R.id.iv_audio_next) {
            // Passing true forces the step forward even in single-sentence loop mode.
            playNextAudio(true);
        }
    }

    public void onSpeedclicked(View view) {
        AudioSpeedChooseDialog audioSpeedChooseDialog = AudioSpeedChooseDialog.newInstance(currentSpeed.get(), palySeppd);
        audioSpeedChooseDialog.setAudioSpeedChangeLinster(new AudioSpeedChooseDialog.AudioSpeedChangeLinster() {
            @Override
            public void onSpeedChanged(String paySpeed) {
                // Picking the speed already in use does nothing, so the sentence is not restarted
                // for no reason.
                if (!currentSpeed.get().equals(paySpeed)) {
                    currentSpeed.set(paySpeed);
                    notifySpeedChanged(paySpeed);
                    binding.tvSpeed.setText(currentSpeed.get() + getResources().getString(R.string.speed_end));
                }
            }
        });
        audioSpeedChooseDialog.show(getSupportFragmentManager(), "audiospeed");
    }

    private void notifySpeedChanged(String playAudioSpeed) {
        if (TextUtils.isEmpty(playAudioSpeed)) {
            return;
        }
        float playAudioSpeed1 = Float.parseFloat(playAudioSpeed.replaceAll("x", ""));

        ijkMediaPlayer.setSpeed(playAudioSpeed1);
        // Seeking to 0 replays the current sentence from its start at the new speed.
        ijkMediaPlayer.seekTo(0);
    }


    private void startPlayAudio(String audioUrl) {
        // The speed is read fresh from currentSpeed for each sentence, because reset may drop the
        // speed set earlier.
        float playAudioSpeed = Float.parseFloat(currentSpeed.get().replaceAll("x", ""));
        try {
            // Stop and reset clear the previous source so a new data source can be set on the same
            // player.
            ijkMediaPlayer.stop();
            ijkMediaPlayer.reset();
            // Each URL maps to a fixed pair of files named from its MD5 hash: "_1" holds audio
            // data and "_2" the cache map. The same sentence therefore reuses its cache across
            // plays and visits.
            String mCacheFilePath = getCache(this) + File.separator + Md5Utils.EncoderByMd5(audioUrl) + "_1.tmp";
            String mCacheMapPath = getCache(this) + File.separator + Md5Utils.EncoderByMd5(audioUrl) + "_2.tmp";
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "cache_file_path", mCacheFilePath);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "cache_map_path", mCacheMapPath);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "parse_cache_map", 1);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "auto_save_map", 1);

            // A pair that fails the size check is deleted, so a partial download is started over
            // instead of being played.
            if (!isCacheValid(mCacheMapPath, mCacheFilePath)) {
                new File(mCacheFilePath).delete();
                new File(mCacheMapPath).delete();
            }
            if (new File(mCacheFilePath).exists()) {
                // A complete cached file is played locally. Otherwise the ijkio cache scheme
                // streams the URL and writes into the two cache files set above.
                ijkMediaPlayer.setDataSource(mCacheFilePath);
            } else {
                ijkMediaPlayer.setDataSource(this, Uri.parse("ijkio:cache:ffio:" + audioUrl));
            }
            Log.e("aaa", "" + playAudioSpeed);
            ijkMediaPlayer.setSpeed(playAudioSpeed);
            ijkMediaPlayer.setLooping(false);
            ijkMediaPlayer.prepareAsync();
            // Index 0 jumps straight to the top. Smooth scrolling is used for every other index,
            // including a wrap from the last sentence back to the first.
            if (currentPlayIndex == 0) {
                binding.rvSentence.scrollToPosition(currentPlayIndex);
            } else {
                binding.rvSentence.smoothScrollToPosition(currentPlayIndex);
            }
            // Passes the index to the adapter so it can mark the playing row.
            mSentenceAdapter.setCurrentPlayIndex(currentPlayIndex);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private boolean isCacheValid(String ijkMapFile, String ijkCacheFile) {
        boolean cacheValid = false;
        if (new File(ijkMapFile).exists() && new File(ijkCacheFile).exists()) {
            String tree_physical_size = "";
            String tree_file_size = "";
            FileInputStream fileInputStream = null;
            DataInputStream dataInputStream = null;
            try {
                fileInputStream = new FileInputStream(ijkMapFile);
                dataInputStream = new DataInputStream(fileInputStream);

                String line;
                // Reads map lines until both size keys are found, keeping the text after the first
                // colon. Example: "tree_file_size:2048" gives "2048".
                while ((line = dataInputStream.readLine()) != null) {
                    if (line.contains("tree_physical_size")) {
                        tree_physical_size = line.split(":")[1];
                    }
                    if (line.contains("tree_file_size")) {
                        tree_file_size = line.split(":")[1];
                    }
                    if (!TextUtils.isEmpty(tree_physical_size) && !TextUtils.isEmpty(tree_file_size)) {
                        break;
                    }
                }
                dataInputStream.close();
                fileInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Valid only if both sizes were found, the physical size is not "0", and the two
            // strings match exactly. Example: 2048 and 2048 is valid; 1024 and 2048 is not.
            if (!TextUtils.isEmpty(tree_physical_size)
                    && !tree_physical_size.equals("0")
                    && !TextUtils.isEmpty(tree_file_size)
                    && tree_physical_size.equals(tree_file_size)) {
                cacheValid = true;
            }
        }
        return cacheValid;
    }

    @Override
    protected void onDestroy() {
        // The timer is disposed first so the time-up dialog cannot fire on a destroyed activity.
        if (null != mObservable && !mObservable.isDisposed()) {
            mObservable.dispose();
        }
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.stop();
            ijkMediaPlayer.reset();
            // After release, the player is not used again by this activity.
            ijkMediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        // In list-loop mode the next sentence follows, wrapping to the first after the last.
        // Otherwise the same sentence is reloaded, which repeats it forever.
        if (isPlayloopsAll) {
            playNextAudio(false);
        } else {
            startPlayAudio(mSentenceAdapter.getData().get(currentPlayIndex).getSentence().getAudio());
        }
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        // 出错 (-10000, 0) 时重新播放当前句子
        if (i == -10000 && i1 == 0) {
            startPlayAudio(mSentenceAdapter.getData().get(currentPlayIndex).getSentence().getAudio());
            return true;
        }
        return false;
    }

    private void playNextAudio(boolean isClick) {
        // Automatic calls (isClick false) advance only in list-loop mode. A button press always
        // advances.
        if (!isPlayloopsAll && !isClick) {
            return;
        }
        currentPlayIndex++;
        if (currentPlayIndex >= mSentenceAdapter.getData().size()) {
            // Wraps past the end. Example: with 5 sentences, index 4 becomes 5 and then 0.
            currentPlayIndex = 0;
        }
        startPlayAudio(mSentenceAdapter.getData().get(currentPlayIndex).getSentence().getAudio());
    }

    private void playAfterAudio() {
        currentPlayIndex--;
        if (currentPlayIndex < 0) {
            // Wraps before the start. Example: index 0 becomes -1, then size-1 (4 for 5
            // sentences).
            currentPlayIndex = mSentenceAdapter.getData().size() - 1;
        }
        startPlayAudio(mSentenceAdapter.getData().get(currentPlayIndex).getSentence().getAudio());
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly. Leaving goes through the dialog and the upload.
        confirmDialog();
    }

    public void confirmDialog() {
        boolean isFinished = false;
        // Finished when prior seconds plus counted elapsed time reach the target. Example:
        // duration 3 s and 7000 ms elapsed gives 10000 >= 10000, so the finished texts show.
        if ((duration * 1000 + (System.currentTimeMillis() - mStartTime - backPauseTime)) >= (accomplishTime * 1000)) {
            isFinished = true;
        }

        confirmDialog = new ConfirmDialog(this,
                getResources().getString(isFinished ? R.string.confirm_back_title_finsh : R.string.confirm_back_title),
                getResources().getString(isFinished ? R.string.confirm_accomplish_study : R.string.confirm_back),
                getResources().getString(R.string.continue_study));
        confirmDialog.show();

        // The clock is held while the dialog is open: the timer is dropped here and rebuilt on
        // dismiss from the corrected time.
        if (null != mObservable && !mObservable.isDisposed()) {
            mObservable.dispose();
        }
        boolean needContinuePlay = false;
        // Only audio that was playing is paused, and needContinuePlay records this so cancel can
        // resume it.
        if (ijkMediaPlayer.isPlaying()) {
            pausePlay();
            needContinuePlay = true;
        }
        // The dialog's open time is measured from here and added to backPauseTime when it closes,
        // whichever button closes it.
        final long showTime = System.currentTimeMillis();
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                confirmDialog.dismiss();
                // The upload is posted to the root view, so it runs after the dismiss and its
                // listener are handled.
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        saveStudySchedule();
                    }
                });
            }

            @Override
            public void doCancel() {
                // cancel, unlike dismiss, also fires the cancel listener, so only "continue"
                // resumes playback. Confirm leaves it paused during the upload.
                confirmDialog.cancel();
            }


        });
        confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // This credit also covers time in the background while the dialog was open. That
                // is why onPause and onResume skip their own tracking when the dialog is showing.
                backPauseTime += System.currentTimeMillis() - showTime;
                showDelayed();
            }
        });
        final boolean finalNeedContinuePlay = needContinuePlay;
        confirmDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (finalNeedContinuePlay) {
                    startPlay();
                }
            }
        });

    }

    private void saveStudySchedule() {
        // Counted study time in ms for this visit, with background and dialog time removed.
        long totalStudyTime = System.currentTimeMillis() - mStartTime - backPauseTime;
        WholeImitateStudyBody wholeImitateStudyBody = new WholeImitateStudyBody();
        wholeImitateStudyBody.setSectionId(sectionId);
        // Sent as whole seconds: prior duration plus this visit, rounded down. Example: duration 3
        // with 7999 ms gives 3 + 7 = 10.
        wholeImitateStudyBody.setDuration((int) (duration + totalStudyTime / 1000));
        wholeImitateStudyBody.setFinishTime(accomplishTime);
        DialogUtils.showLoadingDialog(this, "全息模仿学习数据上传中...");
        AppRepository.getWholeImitateRepository().commitWholeImitateResultNew(wholeImitateStudyBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserverRocky<ResponseResultVo>() {
                    @Override
                    public void onNext(ResponseResultVo response) {
                        DialogUtils.closeLoadingDialog();
                        WholeImitateStudyResultVo wholeImitateStudyResultVo = new WholeImitateStudyResultVo();
                        // The result screen uses the server's duration, formatted as a time
                        // string, not the value sent.
                        wholeImitateStudyResultVo.setUserTime(DateUtil.formatSecondToTimeStr((long) response.getDuration()));
                        wholeImitateStudyResultVo.setSectionId(sectionId);
                        wholeImitateStudyResultVo.setTitle(title);
                        wholeImitateStudyResultVo.setValue(null != response.getAddAbility() ? NumConvertUtils.getDoubleValueFromObj(response.getAddAbility()) : 0);
                        // Voice is shown as a percentage: 0.85 becomes 85. A missing value gives
                        // 0, and a missing addAbility also gives 0.
                        wholeImitateStudyResultVo.setProgress((null != response.getVoice() ? (DisplayUtil.getInt(NumConvertUtils.getDoubleValueFromObj(response.getVoice()) * 100)) : 0));
                        Intent intent = new Intent(WholeImitateStudyNewActivity.this, WholeImitateStudyNewResultActivity.class);
                        intent.putExtra("WholeImitateStudyResultVo", wholeImitateStudyResultVo);
                        startActivity(intent);
                        // This screen closes once the result screen is started, so back from the
                        // result does not return here.
                        finish();
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        // Failures are checked in order: no network, then a message naming
                        // IllegalStateException, which closes the screen, then any other message
                        // shown as is, then a generic text. In every case except that exception
                        // the screen stays open.
                        if (!NetworkUtil.isConnected(WholeImitateStudyNewActivity.this)) {
                            ToastUtil.showToastMsg("网络异常，请重试!");
                        } else if (null != e && !TextUtils.isEmpty(e.getMessage())) {
                            if (e.getMessage().contains("java.lang.IllegalStateException")) {
                                finish();
                            } else {
                                ToastUtil.showToastMsg(e.getMessage());
                            }
                        } else {
                            ToastUtil.showToastMsg("操作失败,请稍后再试!");
                        }
                    }
                });

    }

    private String getCache(Context context) {
        String pathname;
        // External cache is used when storage is mounted or not removable. Otherwise the internal
        // cache dir holds the "ijk" folder.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            pathname = context.getExternalCacheDir().getPath() + File.separator + "ijk";
        } else {
            pathname = context.getCacheDir().getPath() + File.separator + "ijk";
        }
        File path = new File(pathname);
        if (!path.exists()) {
            // mkdir makes only the last folder, so it relies on the chosen cache dir already
            // existing.
            path.mkdir();
        }
        return pathname;
    }


    private void pausePlay() {
        if (ijkMediaPlayer == null) {
            return;
        }
        try {
            ijkMediaPlayer.pause();
            // The button shows the action it will take, so the play icon appears while paused. If
            // pause throws, the pause icon stays.
            binding.ivAudioStartPause.setImageResource(R.mipmap.audio_play);
        } catch (Exception e) {
            binding.ivAudioStartPause.setImageResource(R.mipmap.audio_pause);
        }
    }

    private void startPlay() {
        if (ijkMediaPlayer == null) {
            return;
        }
        try {
            ijkMediaPlayer.start();
            // While playing, the pause icon shows. If start throws, the icon goes back to play.
            binding.ivAudioStartPause.setImageResource(R.mipmap.audio_pause);
        } catch (Exception e) {
            binding.ivAudioStartPause.setImageResource(R.mipmap.audio_play);
        }
    }

    /**
     * backPauseTime totals ms spent away or in the back dialog and is subtracted from elapsed
     * time. backStartTime marks when a tracked pause began, with 0 meaning none.
     */
    private long backPauseTime, backStartTime;

    @Override
    protected void onResume() {
        super.onResume();
        if (backStartTime != 0) {

            // If the back dialog is still open, the gap is dropped, because the dialog's dismiss
            // listener already counts this whole span.
            if (confirmDialog != null && confirmDialog.isShowing()) {
                backStartTime = 0;
            } else {
                backPauseTime += System.currentTimeMillis() - backStartTime;
                backStartTime = 0;
            }
        } else {
            backStartTime = 0;
        }

        if (pauseOnPause) {
            startPlay();
            pauseOnPause = false;
        }
        // The timer disposed in onPause is rebuilt from the time left. While mStartTime is still
        // 0, showDelayed computes a negative delay and makes no timer.
        if (ifResumeFromeBack) {
            showDelayed();
            ifResumeFromeBack = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With the back dialog open, the dialog's own span covers this pause, so no start time is
        // recorded.
        if (confirmDialog != null && confirmDialog.isShowing()) {

        } else {
            // A pause before study has started records nothing, so the instructions period never
            // adds to backPauseTime.
            backStartTime = mStartTime != 0 ? System.currentTimeMillis() : 0;
            ifResumeFromeBack = true;
        }

        if (ijkMediaPlayer != null && ijkMediaPlayer.isPlaying()) {
            pausePlay();
            pauseOnPause = true;
        }
        // The timer is always dropped on pause, even with the dialog open. onResume or the
        // dialog's dismiss starts it again.
        if (null != mObservable && !mObservable.isDisposed()) {
            mObservable.dispose();
        }
    }

}
