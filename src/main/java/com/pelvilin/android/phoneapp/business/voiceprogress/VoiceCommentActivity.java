/*
 * Shows one voice recording's detail page: a header with the recording, its like button and the
 * user's own comments, above a paged list of all comments. loadData fetches page mPageNum five
 * comments at a time; it fills the header on page 1 and appends later pages, and addData advances
 * the page counter. Taps on the header's play icon drive a MediaPlayer whose progress is polled by
 * progressHandler through updateProgress, which share progressReadValue and schedule. Likes and
 * new comments go through AppRepository and are mirrored into both comment lists. The net like
 * change is handed back to the caller on back.
 */
package com.pelvilin.android.phoneapp.business.voiceprogress;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityVoiceCommentBinding;
import cn.calmeria.foreign.databinding.ItemVoiceCommentHeaderViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.UserInfo;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.widget.CommentSheetDialog;
import com.pelvilin.android.phoneapp.business.common.EmptyLayout;
import com.pelvilin.android.phoneapp.business.common.NoScrollLinearLayoutManager;
import com.pelvilin.android.phoneapp.business.voiceprogress.adapter.VoiceCommentAdapter;
import com.pelvilin.android.phoneapp.business.voiceprogress.adapter.VoiceCommentSelfAdapter;
import com.pelvilin.android.phoneapp.business.voiceprogress.impl.OnUpdateLikeListener;
import com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceCommentDetailVm;
import com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceCommentItemVm;
import com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceCommentVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.CountDownTimerUtils;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

/**
 * <p>
 * class note：
 * <p>
 * 评论详情
 */
public class VoiceCommentActivity extends BaseActivity {
    private ActivityVoiceCommentBinding binding;
    private ItemVoiceCommentHeaderViewBinding commentHeaderViewBinding;
    /**
     * Next page to request; it starts at 1, only addData advances it, and a retry resets it to 1.
     */
    private int mPageNum = 1;
    private VoiceCommentSelfAdapter selfAdapter;
    /**
     * The user's own comments from the latest response; they are shown in the header's list only
     * when page 1 arrives.
     */
    private List<VoiceCommentVo.RankCommentItemVo> selfCommentList;
    private int rankId;
    private boolean status;
    private List<VoiceCommentVo.RankCommentItemVo> rankCommentItemVos;
    private VoiceCommentAdapter commentAdapter;
    private MediaPlayer mediaPlayer;
    /**
     * Rank record from the latest response, or null until the first load succeeds; the header,
     * toolbar, player and like button all read it.
     */
    private VoiceCommentVo.RankDetail rankCommentDetail;
    /**
     * Either -1, meaning no audio has been prepared, or the total audio length in seconds that the
     * progress loop runs up to.
     */
    private long progressReadValue = -1;
    /**
     * Seconds played so far, taken from the player on each progress tick.
     */
    private int schedule;
    private AnimationDrawable animationDrawable;
    private int isChange = 0;
    private EmptyLayout emptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getIntentData runs before super.onCreate, so rankId is set before any setup the base
        // class triggers; loadData sends it with each request.
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_comment);
    }

    @Override
    protected void initView() {
        initToolbar();
        initAdapter();
        initListener();
        initScrollView();
    }

    public void getIntentData() {
        if (getIntent().getExtras() != null) {
            // If the extras lack "rankId", Bundle.getInt gives 0. If there are no extras at all,
            // the field keeps its default of 0.
            rankId = getIntent().getExtras().getInt("rankId");
        }
    }

    private void initScrollView() {
        binding.recycleViewContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because initAdapter installs a LinearLayoutManager. The adapter's
                // header sits at position 0.
                int firstVisiblePosition = ((LinearLayoutManager) binding.recycleViewContent.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                setToolBarStaus(firstVisiblePosition);
            }

        });
    }

    private void setToolBarStaus(int firstVisiblePosition) {
        // For example, when the first fully visible row is position 2, the header has scrolled
        // away, so the toolbar shows the rank's name and the hot-comment label instead of the page
        // title.
        if (firstVisiblePosition >= 2) {
            binding.tvToolbarTitle.setText(rankCommentDetail.getName());
            binding.tvHotComment.setVisibility(View.VISIBLE);
            binding.ivToolbarHead.setVisibility(View.VISIBLE);
        } else {
            binding.tvToolbarTitle.setText(getResources().getString(R.string.voice_progress_title));
            binding.tvHotComment.setVisibility(View.GONE);
            binding.ivToolbarHead.setVisibility(View.GONE);
        }
    }


    private void initListener() {
        binding.tvWriteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An account id of 0 and a null name make a comment that is addressed to no one.
                showCommentDialog(rankId, 0,null);
            }
        });
    }

    private void initAdapter() {
        commentAdapter = new VoiceCommentAdapter();
        emptyLayout = new EmptyLayout(this);
        emptyLayout.setEmptyLayout(R.layout.layout_empty_voice_comment);
        emptyLayout.setErrorLayoutAndCallback(R.layout.layout_error, new EmptyLayout.EmptyLayoutEventListener() {
            @Override
            public void onRetry() {
                // Retry starts over from the first page, so addData replaces the list rather than
                // appending to it.
                mPageNum=1;
                loadData();
            }
        });
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The empty/error view is sized as the screen height minus 700 pixels, so it fits below
        // the header without being cut off.
        layoutParams.height = DisplayUtil.getScreenHeightPixels(this) - 700;
        emptyLayout.setLayoutParams(layoutParams);
        commentAdapter.setEmptyView(emptyLayout);
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more reuses loadData. mPageNum already points at the next page because
                // addData advanced it after the last success.
                loadData();
            }
        }, binding.recycleViewContent);
        binding.recycleViewContent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recycleViewContent.setAdapter(commentAdapter);
        initHeadView();
        commentHeaderViewBinding.executePendingBindings();
        commentAdapter.addHeaderView(commentHeaderViewBinding.getRoot());
        // Without this flag the adapter would hide the header while the empty view is showing;
        // with it, the recording header stays visible when there are no comments.
        commentAdapter.setHeaderAndEmpty(true);
        loadData();
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is an index into the adapter's data, not counting the header, so it
                // maps straight to a VoiceCommentItemVm.
                int accountId = ((VoiceCommentItemVm) adapter.getData().get(position)).model.get().getAccountId();
                // Replies are refused for the user's own comments, which get a toast instead.
                if (accountId != UserInfo.accountId) {
                    String accountName=((VoiceCommentItemVm) adapter.getData().get(position)).model.get().getAccountName();
                    showCommentDialog(rankId, accountId,accountName);
                } else {
                    ToastUtil.showToastMsg("不能评论自己哦~");
                }
            }
        });
        // A like toggled in the full list is mirrored into the "my comments" list. The adapters
        // hand on the comment's id (under the name position), and updateLike finds the row by it.
        commentAdapter.setOnUpdateLikeListener(new OnUpdateLikeListener() {
            @Override
            public void onUpdateData(int position, boolean isLikeFlag) {
                selfAdapter.updateLike(position, isLikeFlag);
            }
        });
    }

    private void initHeadView() {
        // It is inflated against the RecyclerView with attach set to false, so it gets that
        // parent's layout params and is then added by addHeaderView.
        commentHeaderViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_voice_comment_header_view, binding.recycleViewContent, false);
        //我的留言
        selfAdapter = new VoiceCommentSelfAdapter();
        NoScrollLinearLayoutManager mylayoutManager = new NoScrollLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        // With vertical scrolling off, the nested list lays out all of its rows inside the header,
        // and only the outer list scrolls.
        mylayoutManager.setCanScrollVertivally(false);
        commentHeaderViewBinding.recycleViewMyselfComment.setLayoutManager(mylayoutManager);
        commentHeaderViewBinding.recycleViewMyselfComment.setAdapter(selfAdapter);
        // This is the reverse mirror: a like toggled in "my comments" is applied to the full list's
        // row with the same comment id.
        selfAdapter.setOnUpdateLikeListener(new OnUpdateLikeListener() {
            @Override
            public void onUpdateData(int position, boolean isLikeFlag) {
                commentAdapter.updateLike(position, isLikeFlag);
            }
        });
        selfAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row in this list is the user's own comment, so a tap only shows the toast.
                ToastUtil.showToastMsg("不能评论自己哦~");
            }
        });
        // It runs last because the player's click handler is attached to a view inside
        // commentHeaderViewBinding.
        initMediaPlayer();

    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        commentHeaderViewBinding.ivPronounce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rankCommentDetail != null) {
                    // Nothing happens when the rank is not loaded yet or has no audio URL.
                    if (!TextUtils.isEmpty(rankCommentDetail.getAudio())) {
                        commentHeaderViewBinding.ivPronounce.setImageResource(R.drawable.voice_play_animation);
                        // The animation drawable is fetched again on each tap, since the image
                        // resource was just reset; the prepare, pause, resume and completion paths
                        // all use this instance.
                        animationDrawable = (AnimationDrawable) commentHeaderViewBinding.ivPronounce.getDrawable();
                        if (mediaPlayer == null) {
                            // After completion the player is released and set to null, so the next
                            // tap builds a new one.
                            mediaPlayer = new MediaPlayer();
                        }
                        // A progress total of -1 with the player idle means nothing has been
                        // prepared yet, so the audio is loaded and prepared. Otherwise the tap
                        // toggles between pause and resume.
                        if (progressReadValue == -1 && !mediaPlayer.isPlaying()) {
                            try {
                                mediaPlayer.setDataSource(rankCommentDetail.getAudio());
                                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                // Preparation runs asynchronously. Playback, the progress timer
                                // and the play-count report all start only in onPrepared.
                                mediaPlayer.prepareAsync();
                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        animationDrawable.start();
                                        mediaPlayer.start();
                                        setTimerTask(rankCommentDetail.getAudioTime());
                                        updatePlayNum();
                                    }
                                });
                            } catch (IOException e) {
                                e.printStackTrace();
                                // reset returns the player to its idle state so that a later tap
                                // can call setDataSource again. The icon is also set back to the
                                // static image.
                                mediaPlayer.reset();
                                commentHeaderViewBinding.ivPronounce.setImageResource(R.drawable.ic_actual_train_voice_btn);
                                ToastUtil.showToastMsg("音频加载失败");
                            } catch (IllegalStateException e) {
                                // A second tap while preparation is still pending passes the -1
                                // check again. MediaPlayer then rejects setDataSource from a
                                // non-idle state with IllegalStateException, which is only logged
                                // here.
                                e.printStackTrace();
                            }
                        } else {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                                animationDrawable.stop();
                                // Removing message 0 stops the progress loop while paused.
                                // Resuming restarts it through updateProgress.
                                progressHandler.removeMessages(0);
                            } else {
                                animationDrawable.start();
                                mediaPlayer.start();
                                updateProgress();
                            }
                        }
                        // The completion listener is set again on each tap, so a newly created
                        // player also gets it.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                if (animationDrawable.isRunning()) {
                                    animationDrawable.stop();
                                }
                                commentHeaderViewBinding.ivPronounce.setImageResource(R.drawable.ic_actual_train_voice_btn);
                                commentHeaderViewBinding.tvRecordCurrentTime.setText("00:00");
                                commentHeaderViewBinding.progressBarValue.setProgress(0);
                                progressHandler.removeMessages(0);
                                // Setting the value back to -1 and nulling the player makes the
                                // next tap prepare the audio from scratch.
                                progressReadValue = -1;
                                mediaPlayer.release();
                                mediaPlayer = null;
                                schedule=0;
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 更新播放次数
     */
    private void updatePlayNum() {
        // The server is told about each playback once it is prepared and started; resuming after a
        // pause does not report it again.
        AppRepository.getHomeIndexRepository().playAudio(rankId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object response) {
                        if(rankCommentDetail!=null){
                            // The count shown is raised locally by one instead of being fetched
                            // again.
                            rankCommentDetail.setPlayNum(rankCommentDetail.getPlayNum()+1);
                            commentHeaderViewBinding.tvPlayRecordNum.setText(rankCommentDetail.getPlayNum()+"次播放");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Each page asks for 5 comments, and the end-of-list test below compares against the same
        // 5.
        DialogUtils.showLoadingDialog(this, "正在加载数据…");
        AppRepository.getHomeIndexRepository().getVoiceComment(rankId, mPageNum, 5L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<VoiceCommentVo>() {
                    @Override
                    public void onNext(VoiceCommentVo response) {
                        rankCommentDetail = response.getRank();
                        selfCommentList = response.getSelfCommentList();
                        // The activity-level binding is rebound on every page, but the header is
                        // filled only on page 1 by initHeaderData.
                        binding.setVm(VoiceCommentDetailVm.transform(rankCommentDetail));
                        initHeaderData();
                        DialogUtils.closeLoadingDialog();
                        if (response.getCommentPageBean() != null) {
                            rankCommentItemVos = response.getCommentPageBean().getList();
                        } else {
                            rankCommentItemVos = null;
                        }
                        // A short page means there is no more to load. For example, 3 items calls
                        // loadMoreEnd. Exactly 5 calls loadMoreComplete, so scrolling to the
                        // bottom requests the next page.
                        if (rankCommentItemVos == null || rankCommentItemVos.size() < 5) {
                            commentAdapter.loadMoreEnd();
                        } else {
                            commentAdapter.loadMoreComplete();
                        }
                        if (rankCommentItemVos != null && rankCommentItemVos.size() > 0) {
                            addData(rankCommentItemVos);
                        } else {
                            if(emptyLayout!=null){
                                emptyLayout.setEmptyStatus();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The load-more footer shows failure only for later pages; a failed first
                        // load has no footer to update.
                        if (mPageNum > 1) {
                            commentAdapter.loadMoreFail();
                        }
                        setPageError();
                        DialogUtils.closeLoadingDialog();
                    }
                });
    }

    private void setPageError() {
        if(emptyLayout!=null){
            emptyLayout.setErrorStatus();
        }
    }

    private void setPageEmpty() {
        if(emptyLayout!=null){
            emptyLayout.setEmptyStatus();
        }
    }

    /**
     * 初始化录音头部数据
     */
    private void initHeaderData() {
        // Only the first page sets up the header, so load-more responses do not reset the user's
        // comment list or register the like listener again.
        if (mPageNum == 1) {
            if (selfCommentList != null && selfCommentList.size() > 0) {
                // A first page with no comments of the user's own leaves the header's list as it
                // was.
                selfAdapter.setNewData(VoiceCommentItemVm.transform(selfCommentList));
            }
            if (rankCommentDetail != null) {
                commentHeaderViewBinding.setVm(VoiceCommentDetailVm.transform(rankCommentDetail));
                commentHeaderViewBinding.tvRankTime.setText(DateUtil.changeTimeZone(rankCommentDetail.getAudioInRankTime(), DateUtil.PATTERN_DATETIME));
                // audioTime is in seconds. The same value sets the progress total in setTimerTask.
                commentHeaderViewBinding.tvRecordTotalTime.setText(DateUtil.formatSecondToMinuteStr(Long.valueOf(rankCommentDetail.getAudioTime())));
                commentHeaderViewBinding.btnClickLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button stays disabled until the request finishes, either way, so a
                        // second tap cannot send a conflicting toggle.
                        commentHeaderViewBinding.btnClickLike.setEnabled(false);
                        // The requested state is the opposite of the current flag; the local count
                        // changes only after the server accepts it.
                        updateLike(rankCommentDetail.getId(), !rankCommentDetail.isLike());
                    }
                });
                // Counts of 10000 or more are capped on screen. For example, 12345 likes shows
                // "9999+赞", while 9999 shows as is.
                if(rankCommentDetail.getLikeNum()<10000){
                    commentHeaderViewBinding.tvZanNum.setText(rankCommentDetail.getLikeNum()+"赞");
                }else{
                    commentHeaderViewBinding.tvZanNum.setText("9999+赞");
                }

            }
        }
    }

    /**
     * 更新点赞
     */
    private void updateLike(int id, boolean isLikeFlag) {
        AppRepository.getHomeIndexRepository().updateIsLike(id, isLikeFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object response) {
                        commentHeaderViewBinding.btnClickLike.setEnabled(true);
                        status = false;
                        // isLikeFlag is the state just requested. For example, a user who opens
                        // the page unliked, likes and then unlikes moves isChange from 0 to 1 and
                        // back to 0.
                        if (!isLikeFlag) {
                            // isChange records the net like change since the page opened: 1 means
                            // liked, 2 means unliked, and 0 means unchanged (a like taken back). It
                            // is passed back to the caller in onBackPressed.
                            isChange = isChange == 1 ? 0 : 2;
                            rankCommentDetail.setLikeNum(rankCommentDetail.getLikeNum() - 1);
                            rankCommentDetail.setLike(false);
                        } else {
                            isChange = isChange == 2 ? 0 : 1;
                            rankCommentDetail.setLikeNum(rankCommentDetail.getLikeNum() + 1);
                            rankCommentDetail.setLike(true);
                        }
                        commentHeaderViewBinding.checkBoxViewZan.setChecked(rankCommentDetail.isLike());
                        if(rankCommentDetail.getLikeNum()<10000){
                            commentHeaderViewBinding.tvZanNum.setText(rankCommentDetail.getLikeNum()+"赞");
                        }else{
                            commentHeaderViewBinding.tvZanNum.setText("9999+赞");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        status = false;
                        // On failure the button is enabled again and the local like state and
                        // count stay unchanged.
                        commentHeaderViewBinding.btnClickLike.setEnabled(true);
                        LogUtils.loge("点赞失败" + throwable.getMessage());
                    }
                });
    }

    /**
     * 更新评论列表数据
     */
    private void addData(List<VoiceCommentVo.RankCommentItemVo> data) {
        if (mPageNum == 1) {
            // The first page replaces the list. disableLoadMoreIfNotFullPage turns off load-more
            // when those rows do not fill the screen.
            commentAdapter.setNewData(VoiceCommentItemVm.transform(data));
            commentAdapter.disableLoadMoreIfNotFullPage();
        } else {
            // Later pages are appended after the rows already shown.
            commentAdapter.addData(VoiceCommentItemVm.transform(data));
        }
        // The counter advances only after rows arrive. For example, after a full first page it is
        // 2, which the next load-more request uses.
        mPageNum++;
    }

    private void initToolbar() {
        binding.toolbarVoiceComment.setNavigationIcon(R.drawable.ic_navigation);
        setSupportActionBar(binding.toolbarVoiceComment);
        // The built-in title is hidden because the layout's own tvToolbarTitle shows the title and
        // is switched by setToolBarStaus.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarListener();
    }

    private void toolbarListener() {
        binding.toolbarVoiceComment.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through onBackPressed sets the isChange result before the activity closes.
                onBackPressed();
                finish();
            }
        });
    }

    private void showCommentDialog(int rankId, int atAccountId,String accountName) {
        // accountName is null for a top-level comment and the target's name for a reply.
        CommentSheetDialog commentDialog = new CommentSheetDialog(this,accountName);
        commentDialog.setListener(new CommentSheetDialog.CommentListener() {
            @Override
            public void onComment(String comment, boolean isRatAccount) {
                commentDialog.dismiss();
                // The dialog decides whether the reply is really addressed. If not, account 0
                // sends it as a plain comment.
                int accountId = isRatAccount ? atAccountId : 0;
                DialogUtils.showLoadingDialog(VoiceCommentActivity.this, "请稍等……");
                AppRepository.getHomeIndexRepository().commitComment(rankId, accountId, comment)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetRespObserver<VoiceCommentVo.RankCommentItemVo>() {
                            @Override
                            public void onNext(VoiceCommentVo.RankCommentItemVo response) {
                                DialogUtils.closeLoadingDialog();
                                VoiceCommentVo voiceCommentVo = new VoiceCommentVo();
                                // RankCommentItemVo is an inner class, so its constructor needs an
                                // enclosing VoiceCommentVo. The header list gets this object, and
                                // the full list gets response.
                                VoiceCommentVo.RankCommentItemVo rankCommentItemVo = voiceCommentVo.new RankCommentItemVo(response);
                                // The new comment is put at the top of both lists, without
                                // reloading.
                                selfAdapter.addData(0, VoiceCommentItemVm.transform(rankCommentItemVo));
                                commentAdapter.addData(0, VoiceCommentItemVm.transform(response));
                                selfAdapter.notifyDataSetChanged();
                                commentAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // The server's error message is shown in the banner at the top of
                                // the page for three seconds.
                                showCommentDialog(throwable.getMessage());
                                DialogUtils.closeLoadingDialog();
                            }
                        });
            }
        });
        commentDialog.show();

    }

    private void showCommentDialog(String sensitiveStr) {
        binding.tvSensitive.setText(sensitiveStr);
        binding.tvSensitive.setVisibility(View.VISIBLE);
        // The countdown runs 3000 ms in 1000 ms ticks. The ticks do nothing, and on finish the
        // banner is hidden again. onDestroy cancels this shared timer.
        CountDownTimerUtils.getInstance().startCountDown(3000, 1000, new CountDownTimerUtils.CountDownTimerUtilsTickListener() {
            @Override
            public void onTickCallBack(long millisUntilFinished) {

            }
        }, new CountDownTimerUtils.CountDownTimerUtilsFinishListener() {
            @Override
            public void onFinishCallBack() {
                binding.tvSensitive.setVisibility(View.GONE);
            }
        });
    }

    private void setTimerTask(long total) {
        // The total is stored even when it is 0, so a later tap sees the audio as already prepared
        // and only toggles pause and resume.
        progressReadValue = total;
        if (total == 0) {
            return;
        }
        // The first progress update comes one second after playback starts.
        progressHandler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * Built on the thread that creates the activity, which is the main thread, so handleMessage
     * can touch views. Only message 0 is used.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The loop stops once the played seconds reach the total. For example, with a
            // 30-second total, ticks stop when position reaches 30 s.
            if (schedule < progressReadValue) {
                updateProgress();
            }
        }
    };


    /**
     * 更新录音进度条
     */
    private void updateProgress() {
        if (mediaPlayer != null) {
            // Whole seconds are taken from the millisecond position. For example, 12,500 ms with a
            // 30-second total gives schedule 12 and progress (12 / 30) * 100 = 40.
            schedule = mediaPlayer.getCurrentPosition() / 1000;
            commentHeaderViewBinding.progressBarValue.setProgress((int) ((schedule / (double) progressReadValue) * 100));
            commentHeaderViewBinding.tvRecordCurrentTime.setText(DateUtil.formatSecondToMinuteStr(Long.valueOf(schedule)));
            // Each update schedules the next one in 500 ms. The loop ends through the check in
            // handleMessage or when message 0 is removed.
            progressHandler.sendEmptyMessageDelayed(0, 500);
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("isChange", isChange);
        // Result code 200 carries isChange so the calling screen can update its like state.
        setResult(200, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (progressHandler != null) {
            // Pending ticks are dropped so that no update runs against the released player or the
            // destroyed views.
            progressHandler.removeMessages(0);
        }
        CountDownTimerUtils.getInstance().cancelCountDown();
        super.onDestroy();
    }
}
