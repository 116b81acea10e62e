/*
 * Runs a step-by-step chat-style study screen built from the serialized study object passed in the
 * intent. initDataList turns each sentence into one chat entry and one hint entry, kept in two
 * lists that share the same index. The chat adapter reports each finished step through
 * getNextTopic and onBackResult: the screen then reveals the next chat entry and its hints and
 * collects per-step results into resultBody. A toggle slides the video area up or down by a
 * distance shared between the two animations. Results are uploaded either from the next-page
 * button once every step is done, or from the back path with a partial result.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityThoughtMoveStudyFlexboxBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.widget.ConfirmDialog;
import com.pelvilin.android.phoneapp.business.actualtrain.bean.BaseWordBean;
import com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatFlexBoxAdapter;
import com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatsItem;
import com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtHintAdapter;
import com.pelvilin.android.phoneapp.business.thoughtmove.view.VideoPlayerTmView;
import com.pelvilin.android.phoneapp.business.thoughtmove.vm.ThoughtMoveStudyVm;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainCallBackBean;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMStudyDetailItemDtoVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMStudyDetailItemSenVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughMoveResultBody;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtContentSent;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtHintSent;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveStudyDetailVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveStudyVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.ResponseResultVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.CollectionUtils;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;
import com.pelvilin.android.phoneapp.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 思维挪移学习界面
 */
public class ThoughtMoveStudyFlexBoxActivity extends BaseActivity {

    /**
     * Data-binding object for the layout; every view access in this screen goes through it.
     */
    private ActivityThoughtMoveStudyFlexboxBinding binding;
    private ThoughtMoveStudyVo thoughtMoveStudyVo;
    /**
     * Per-sentence study data from the intent extra; it stays null when the extra is absent.
     */
    private List<ThoughtMoveStudyDetailVo> sentenceList;
    private String title;

    /**
     * Loop cursors that initDataList overwrites on each sentence; collectionSort sorts whatever
     * list currentDetailItemDTOList holds at the moment it is called.
     */
    private ThoughtMoveStudyDetailVo currentStudyDetailVo;
    private TMStudyDetailItemSenVo currentSentence;
    private List<TMStudyDetailItemDtoVo> currentDetailItemDTOList;

    private ActualTrainCallBackBean callBackBean;

    /**
     * Chat entries, one per sentence, in sentence order; hintContentSents holds the matching hints
     * at the same index.
     */
    private List<ThoughtContentSent> chatContentSents;
    /**
     * Per-step results, appended in the order the chat adapter reports them through onBackResult.
     */
    private List<ThoughMoveResultBody.ThoughtMoveResultDetailBody> resultDetailList;
    /**
     * Upload payload; initDataList creates it and fills the section id, and duration, result list,
     * finish flag and progress id are set before commitResult.
     */
    private ThoughMoveResultBody resultBody;
    private List<ThoughtContentSent> hintContentSents;

    private ThoughtChatFlexBoxAdapter thoughtChatAdapter;
    private ThoughtHintAdapter hintAdapter;

    private OnSelectSentenceListener onSelectSentenceListener;

    /**
     * Set true once getNextTopic runs past the last sentence, or after a failed upload;
     * commitResult only opens the result screen when this flag is true.
     */
    private boolean isFinish;

    /**
     * Slide distance chosen in translateUpAnim and reused by translateDownAnim, so that sliding
     * down undoes the earlier slide up.
     */
    private float translateY;//移动的距离

    /**
     * Count of sentences flagged for progress, filled by initDataList. It also serves as the
     * starting step: for example, 2 flagged sentences out of 5 means the chat first shows 3
     * entries, with hints from entry 2.
     */
    private int position; //需计算进度的句子数

    private long startTime;
    private long endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置状态透明
        setTranslucentStatus();
        // The extras are read before super.onCreate, so thoughtMoveStudyVo and needBackDialog are
        // already set before the base class runs.
        if (getIntent().getExtras() != null) {
            thoughtMoveStudyVo = (ThoughtMoveStudyVo) getIntent().getExtras().getSerializable("thoughtMoveStudy");
            //控制是否弹出对话框
            needBackDialog = getIntent().getExtras().getBoolean("needBackDialog", false);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding() {
        // Copies the title and sentence list from the study object; when the object is null, both
        // fields stay null.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_thought_move_study_flexbox);
        if (thoughtMoveStudyVo != null) {
            binding.setVm(ThoughtMoveStudyVm.transform(thoughtMoveStudyVo));
            sentenceList = thoughtMoveStudyVo.getSentenceList();
            title = thoughtMoveStudyVo.getTitle();
        }
    }

    @Override
    protected void initView() {

        // Must run first, because the adapter setup below reads chatContentSents, hintContentSents
        // and position, which this call fills.
        initDataList();

        //返回上一页面
        toolbarListener();

        //初始化对话
        initChatAdapter();

        //初始化提示
        initHintAdapter();

        //视频点击事件
        initCheckBox();

        //下一页
        binding.btnNextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button is only enabled in getNextTopic once every step is done, so this
                // upload carries finish=true and leads to the result screen.
                commitResult(true);
            }
        });

        // The video view's callback takes the same back path as the toolbar and the system back
        // key.
        binding.videoPlayerView.setOnCallBackListener(new VideoPlayerTmView.OnCallBackListener() {
            @Override
            public void onCallBack() {
                ThoughtMoveStudyFlexBoxActivity.this.onBackPressed();
            }
        });

    }

    /**
     * Shows a loading dialog and uploads resultBody off the main thread, then handles the reply on
     * the main thread. On success, the result screen opens with the response and title only if
     * both isFinish and fromFinish are true; otherwise the screen just closes. On failure, the
     * dialog closes, isFinish becomes true, and the screen stays open.
     */
    private void commitResult(final boolean fromFinish) {

        DialogUtils.showLoadingDialog(ThoughtMoveStudyFlexBoxActivity.this, "正在上传思维挪移学习成绩...");

        AppRepository.getThoughtMoveRepository().commitThoughtMoveStudyTranscript(resultBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ResponseResultVo>() {
                    @Override
                    public void onNext(ResponseResultVo vo) {
                        LogUtils.loge("学习结果：" + vo.toString());
                        DialogUtils.closeLoadingDialog();
                        if (isFinish && fromFinish) {
                            Intent intent = new Intent(ThoughtMoveStudyFlexBoxActivity.this, ThoughtMoveStudyResultActivity.class);
                            intent.putExtra("result", vo);
                            intent.putExtra("title", title);
                            startActivity(intent);
                            // RESULT_OK is only returned on the completed path; the early finish
                            // on the other branch sets no result here.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                        // After a failed upload, isFinish is set, so a later tap on the next-page
                        // button, which passes fromFinish true, leads to the result screen if that
                        // upload succeeds.
                        isFinish = true;
                        DialogUtils.closeLoadingDialog();
                        super.onError(th);
                    }
                });
    }


    private void initCheckBox() {

        binding.btnCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked slides the video area up, and unchecked slides it back down by the same
                // translateY.
                if (isChecked) {

                    translateUpAnim();

                } else {

                    translateDownAnim();

                }
            }
        });
    }


    private void initHintAdapter() {

        hintAdapter = new ThoughtHintAdapter();
        hintAdapter.setOnSendViewListener(new ThoughtHintAdapter.OnSendViewListener() {
            @Override
            public void onSendView(View view, String word) {
                if (thoughtChatAdapter != null) {
                    thoughtChatAdapter.setView(view, word);
                }
            }
        });
        hintAdapter.bindToRecyclerView(binding.recycleViewHint);
        binding.recycleViewHint.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.VERTICAL, false));
        // Starts the hints at index position, matching the chat, which starts by showing entries 0
        // through position.
        ThoughtContentSent contentHintSent = getThoughtContentHintSents(position);
        if (contentHintSent != null) {
            hintAdapter.addData(contentHintSent.getSentences());
        }
        hintAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A tap only redraws the hint list; the word is handed over through onSendView.
                hintAdapter.notifyDataSetChanged();

            }
        });

    }


    private void initChatAdapter() {

        // Starts with no data, then gets its first entries at the end of this method, after the
        // listener is attached.
        thoughtChatAdapter = new ThoughtChatFlexBoxAdapter(this, null);

        ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -1);

        thoughtChatAdapter.bindToRecyclerView(binding.recycleViewContent);
        binding.recycleViewContent.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.VERTICAL, false));

        thoughtChatAdapter.setOnGetNextTopic(new ThoughtChatFlexBoxAdapter.OnGetNextTopicListener() {
            @Override
            public void getNextTopic(int index) {

                if (index < sentenceList.size()) {

                    isFinish = false;
                    // Replaces the whole chat list with the first index + 1 entries, instead of
                    // appending, so entries already shown are rebuilt from chatContentSents.
                    thoughtChatAdapter.setNewData(ThoughtChatsItem.transForm(getThoughtContentSents(index + 1)));
                    ThoughtContentSent contentHintSents = getThoughtContentHintSents(index);
                    if (contentHintSents != null) {
                        // Hints are shuffled, so their order does not give away the answer order.
                        hintAdapter.setNewData(CollectionUtils.shuffle(contentHintSents.getSentences()));
                        hintAdapter.setUpdate(true);
                    }

                } else {

                    isFinish = true;
                    binding.btnNextPage.setEnabled(true);
                    thoughtChatAdapter.notifyDataSetChanged();
                    endTime = System.currentTimeMillis();
                    // The cast applies to the millisecond difference before the division, which
                    // gives whole seconds: for example, 125400 ms becomes 125.
                    int duration = (int) (endTime - startTime) / 1000;
                    resultBody.setDuration(duration);
                    resultBody.setResultList(resultDetailList);
                    resultBody.setFinish(true);


                }

                // Records the progress id of the last entry the user finished, which is index - 1,
                // so that an upload from either path saves how far the user got.
                resultBody.setProgressId(chatContentSents.get(index - 1).getProgressId());
                // Scrolls to the newest chat entry.
                binding.recycleViewContent.smoothScrollToPosition(thoughtChatAdapter.getItemCount() - 1);

            }

            @Override
            public void onBackResult(ThoughMoveResultBody.ThoughtMoveResultDetailBody body) {
                LogUtils.loge("实战训练结果：" + body.toString());
                // Results are only appended, so their count equals the number of steps reported.
                // doConfirm compares this count with the number of sentences.
                resultDetailList.add(body);
            }
        });

        // Initial view: the entries up to and including the first step that is not flagged for
        // progress.
        thoughtChatAdapter.addData(ThoughtChatsItem.transForm(getThoughtContentSents(position + 1)));

        thoughtChatAdapter.disableLoadMoreIfNotFullPage();
    }

    /**
     * Builds the two parallel lists from sentenceList, and counts sentences flagged for progress
     * into position; for example, flags true, true, false give position 2. Items within each
     * sentence are sorted, trimmed and split by subsection type into chat words and hint
     * sentences. When sentenceList is null or empty, both lists stay empty.
     */
    private void initDataList() {

        //开始学习的时间
        startTime = System.currentTimeMillis();

        // Note that this call reads thoughtMoveStudyVo directly.
        resultBody = new ThoughMoveResultBody();
        resultBody.setSectionId(thoughtMoveStudyVo.getSectionId());
        resultDetailList = new ArrayList<>();

        if (currentSentence != null) {
            callBackBean = new ActualTrainCallBackBean();
            callBackBean.setPosition(currentSentence.getId());
        }

        chatContentSents = new ArrayList<>();
        hintContentSents = new ArrayList<>();

        if (sentenceList != null && sentenceList.size() > 0) {

            for (int i = 0; i < sentenceList.size(); i++) {

                currentStudyDetailVo = sentenceList.get(i);

                currentSentence = currentStudyDetailVo.getSentence();

                currentDetailItemDTOList = currentStudyDetailVo.getDetailItemDTOList();

                boolean progress = currentStudyDetailVo.isProgress();

                ///是否计算进度
                int progressFlag = 0;
                // position is only incremented, never reset, so this method must run only once per
                // screen.
                if (progress) {
                    ++position;
                    progressFlag = 1;
                }

                List<ThoughtHintSent> sentList = new ArrayList<>();
                List<BaseWordBean> beanList = new ArrayList<>();

                if (currentDetailItemDTOList != null && currentDetailItemDTOList.size() > 0) {

                    //进行排序
                    collectionSort();

                    for (TMStudyDetailItemDtoVo detailItemDtoVo : currentDetailItemDTOList) {

                        // Trimming only happens when the content is not empty, so null content
                        // stays null.
                        if (!TextUtils.isEmpty(detailItemDtoVo.getContent())) {
                            detailItemDtoVo.setContent(detailItemDtoVo.getContent().trim());
                        }

                        //统一进度进行显示
                        if (progress && detailItemDtoVo.getSubsectionType() == 3) {
                            detailItemDtoVo.setSubsectionType(1);
                        }

                        // Types 1 and 2 go only to the chat words; type 3 goes to both the chat
                        // words and the hints; type 4 goes only to the hints. Any other type is
                        // dropped.
                        switch (detailItemDtoVo.getSubsectionType()) {
                            case 1: {
                                beanList.add(new BaseWordBean(detailItemDtoVo));
                                break;
                            }
                            case 2: {
                                beanList.add(new BaseWordBean(detailItemDtoVo));
                                break;
                            }
                            case 3: {

                                sentList.add(new ThoughtHintSent(detailItemDtoVo.getContent()));
                                beanList.add(new BaseWordBean(detailItemDtoVo));
                                break;
                            }
                            case 4: {
                                sentList.add(new ThoughtHintSent(detailItemDtoVo.getContent()));
                                break;
                            }
                        }
                    }

                }

                // Every sentence adds one chat entry and one hint entry, including sentences that
                // have no items, so the two lists stay the same length and share their index.
                chatContentSents.add(new ThoughtContentSent(
                        currentStudyDetailVo.getAvatar(),
                        beanList,
                        currentSentence.getChineseMeaning(),
                        currentStudyDetailVo.getId(),
                        0, progressFlag));
                hintContentSents.add(new ThoughtContentSent(sentList));

            }

        }

    }


    //获取对话语句集
    private List<ThoughtContentSent> getThoughtContentSents(int index) {

        // Returns a new list with the first index entries; for example, with size 4 and index 2 it
        // returns entries 0 and 1. When index is above the size, or the list is empty, it returns
        // chatContentSents itself, not a copy.
        if (chatContentSents.size() > 0 && index <= chatContentSents.size()) {

            List<ThoughtContentSent> contentSents = new ArrayList<>();
            for (int i = 0; i < index; i++) {
                contentSents.add(chatContentSents.get(i));
            }

            return contentSents;

        }

        return chatContentSents;
    }


    //获取提示语句集
    private ThoughtContentSent getThoughtContentHintSents(int index) {

        // Returns null for an index at or beyond the size, or for a negative index, so callers
        // must check before using the result.
        if (hintContentSents.size() > 0 && index < hintContentSents.size()) {

            return hintContentSents.get(index);

        }

        return null;

    }


    public void setOnSelectSentenceListener(OnSelectSentenceListener onSelectSentenceListener) {
        this.onSelectSentenceListener = onSelectSentenceListener;
    }

    /**
     * Callback type for handing over a chosen hint sentence; the listener is only stored by the
     * setter above.
     */
    public interface OnSelectSentenceListener {
        void selectSentence(ThoughtHintSent sentence);
    }


    private void translateUpAnim() {

        final float viewY = binding.relativeLayoutShuck.getY();

        // Chooses the slide distance from the shell's current Y in steps: up to 400 gives 200, up
        // to 500 gives 320, up to 600 gives 400, up to 700 gives 500, and above that gives 550.
        // For example, a Y of 550 gives 400.
        if (viewY <= 400) {

            translateY = 200;

        } else if (viewY <= 500) {

            translateY = 320;

        } else if (viewY <= 600) {

            translateY = 400;

        } else if (viewY <= 700) {
            translateY = 500;

        } else {

            translateY = 550;

        }

        binding.layoutVideo.clearAnimation();
        // On releases older than this one, the up slide is skipped entirely, while
        // translateDownAnim has no such check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

            binding.layoutVideo.animate().setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    //视频暂停
                    binding.videoPlayerView.onPause();
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    binding.viewBlurImg.setVisibility(View.VISIBLE);
                    binding.toolbarThoughtMoveStudy.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).translationYBy(-translateY).setDuration(500)
                    .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {

                            // The animated value runs from 0 to 1 over the 500 ms, so delY moves
                            // from 0 to -translateY, in step with the video layout.
                            float value = (float) animation.getAnimatedValue();
                            float delY = -translateY * value;
                            binding.relativeLayoutShuck.setY(viewY + delY);
                            // The shell fills the screen below the video's bottom edge. For
                            // example, with a 1920 px screen, a 600 px video, translateY 400 and a
                            // value of 0.5, delY is -200, the edge is at 400, and the height is
                            // 1520.
                            int layoutY = (int) (binding.layoutVideo.getHeight() + delY);
                            int screenHeightPixels = DisplayUtil.getScreenHeightPixels(ThoughtMoveStudyFlexBoxActivity.this);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, screenHeightPixels - layoutY);
                            binding.relativeLayoutShuck.setLayoutParams(layoutParams);
                        }
                    }).start();
        }
    }

    private void translateDownAnim() {

        // viewY is captured once, so each frame is placed from the position where the slide
        // started.
        final float viewY = binding.relativeLayoutShuck.getY();

        binding.layoutVideo.clearAnimation();

        binding.layoutVideo.animate().setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

                // The blur and toolbar are hidden when the slide starts, which reverses what
                // translateUpAnim shows at its end.
                binding.viewBlurImg.setVisibility(View.GONE);
                binding.toolbarThoughtMoveStudy.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).translationYBy(translateY).setDuration(500)
                .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {

                        float value = (float) animation.getAnimatedValue();
                        float delY = translateY * value;
                        binding.relativeLayoutShuck.setY(viewY + delY);
                        int screenHeightPixels = DisplayUtil.getScreenHeightPixels(ThoughtMoveStudyFlexBoxActivity.this);
                        // Here the height comes from the shell's own Y rather than from the video
                        // height: for example, with a 1920 px screen, viewY 300 and delY 200, the
                        // height is 1420.
                        int layoutY = (int) (viewY + delY);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, screenHeightPixels - layoutY);
                        binding.relativeLayoutShuck.setLayoutParams(layoutParams);
                    }
                }).start();

    }

    //集合排序
    public void collectionSort() {

        // Sorts in ascending order of getSort. Collections.sort is stable, so items with equal
        // sort values keep their order from the input list.
        Collections.sort(currentDetailItemDTOList, new Comparator<TMStudyDetailItemDtoVo>() {
            @Override
            public int compare(TMStudyDetailItemDtoVo o1, TMStudyDetailItemDtoVo o2) {
                int seq = o1.getSort() - o2.getSort();
                if (seq == 0) {
                    return o1.getSort() - o2.getSort();
                }
                return seq;
            }
        });

    }


    private void toolbarListener() {
        binding.ivNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back button takes the same path as the system back key, including
                // the optional confirmation.
                onBackPressed();
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        //视频暂停
        binding.videoPlayerView.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放视频
        binding.videoPlayerView.onDestroy();
    }


    //返回时是否弹出确认对话框
    private boolean needBackDialog;

    @Override
    public void onBackPressed() {
        // needBackDialog comes from the intent extras and defaults to false, so without it the
        // screen goes straight to doConfirm.
        if (needBackDialog) {
            confirmDialog();
        } else {
            doConfirm();
        }
    }

    public void confirmDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this,
                getResources().getString(R.string.confirm_back_title),
                getResources().getString(R.string.confirm_back),
                getResources().getString(R.string.continue_study));
        confirmDialog.show();
        // Confirming closes the dialog and runs the activity's doConfirm; cancelling only closes
        // the dialog and keeps the user on the screen.
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                confirmDialog.dismiss();
                ThoughtMoveStudyFlexBoxActivity.this.doConfirm();
            }

            @Override
            public void doCancel() {
                confirmDialog.dismiss();
            }
        });
    }

    /**
     * Decides how a back exit ends. With no results recorded, the screen just closes. When only
     * one sentence lies beyond the progress-flagged ones, it also closes without uploading.
     * Otherwise, a partial result with finish=false is uploaded, and commitResult closes the
     * screen afterwards.
     */
    public void doConfirm() {
        if (resultDetailList != null && resultDetailList.size() > 0) {
            if (chatContentSents.size() - position == 1) {
                finish();
            } else {
                // When every step has a result, the progress id is set from the second-to-last
                // entry. For example, with 5 entries it comes from entry 3. With fewer than 2
                // entries, there is no such entry, so the screen just closes.
                if (resultDetailList.size() == chatContentSents.size()) {
                    if (chatContentSents.size() < 2) {
                        finish();
                        return;
                    }
                    int progressId = chatContentSents.get(chatContentSents.size() - 2).getProgressId();
                    resultBody.setProgressId(progressId);
                }
                endTime = System.currentTimeMillis();
                int duration = (int) (endTime - startTime) / 1000;
                resultBody.setDuration(duration);
                resultBody.setResultList(resultDetailList);
                resultBody.setFinish(false);
                ////提交成绩
                commitResult(false);
            }

        } else {
            finish();
        }
    }


}
