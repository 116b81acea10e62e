/*
 * Runs a chat-style study screen that reveals the sentences of the study item from the launching
 * intent one at a time. initDataList splits each sentence into chat lines and hint words, storing
 * them in two lists that share one index per sentence. The chat and hint adapters read those lists
 * and advance whenever the chat adapter reports progress. Per-sentence results from the chat
 * adapter build up in resultDetailList and are uploaded inside resultBody, either from the
 * next-page button once every sentence is done or from the back-confirmation dialog. A checkbox
 * slides the video area up or down, and the distance chosen on the way up is stored for the way
 * down.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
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
import cn.calmeria.foreign.databinding.ActivityThoughtMoveStudysBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.widget.ConfirmDialog;
import com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatsAdapter;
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
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/******
 * 思维挪移学习类
 */
public class ThoughtMoveStudysActivity extends BaseActivity {
    private ActivityThoughtMoveStudysBinding binding;
    private ThoughtChatsAdapter thoughtChatAdapter;
    private ThoughtHintAdapter hintAdapter;
    private ThoughtMoveStudyVo thoughtMoveStudyVo;
    /**
     * currentStudyDetailVo, currentSentence and currentDetailItemDTOList hold the sentence being
     * processed by initDataList's loop; collectionSort sorts currentDetailItemDTOList, so that
     * field must be assigned before it is called.
     */
    private ThoughtMoveStudyDetailVo currentStudyDetailVo;
    private List<ThoughtMoveStudyDetailVo> sentenceList;//所有的句子
    /**
     * Per-sentence results reported through the chat adapter's onBackResult; they leave the screen
     * only as part of resultBody.
     */
    private List<ThoughMoveResultBody.ThoughtMoveResultDetailBody> resultDetailList;
    private TMStudyDetailItemSenVo currentSentence;
    private ActualTrainCallBackBean callBackBean;
    private List<TMStudyDetailItemDtoVo> currentDetailItemDTOList;
    /**
     * initDataList adds exactly one entry to each list per element of sentenceList, in the same
     * order, so index k in either list refers to sentence k.
     */
    private List<ThoughtContentSent> chatContentSents, hintContentSents;
    /**
     * Index of the first sentence shown; at its default of 0 the chat starts with one sentence and
     * the hints of sentence 0.
     */
    private int position;
    /**
     * Wall-clock milliseconds; startTime is taken in initDataList, and the difference becomes the
     * uploaded duration in seconds.
     */
    private long startTime, endTime;
    private ThoughMoveResultBody resultBody;
    private String title;
    /**
     * Pixel distance chosen by translateUpAnim and reused by translateDownAnim, so the down move
     * undoes the last up move; it stays 0 until the first up move.
     */
    private float translateY;
    /**
     * Set once getNextTopic passes the last sentence, or after a failed upload; together with
     * isEnd it decides whether a successful upload opens the result screen.
     */
    private boolean isFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        // initBinding and initView read thoughtMoveStudyVo, so the serialized study item is taken
        // from the extras before super.onCreate; without the extra the field stays null.
        if (getIntent().getExtras() != null) {
            thoughtMoveStudyVo = (ThoughtMoveStudyVo) getIntent().getExtras().getSerializable("thoughtMoveStudy");

        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_thought_move_studys);
        if (null != thoughtMoveStudyVo) {
            // The view model only feeds the data binding; sentenceList and title come straight
            // from the study item, for the chat logic and the result screen.
            ThoughtMoveStudyVm vm = ThoughtMoveStudyVm.transform(thoughtMoveStudyVo);
            binding.setVm(vm);
            sentenceList = thoughtMoveStudyVo.getSentenceList();
            title = thoughtMoveStudyVo.getTitle();
        }
    }

    @Override
    protected void initView() {
        // initDataList must come first, because the chat and hint adapter setups read the lists it
        // builds.
        initDataList();
        toolbarListener();
        initChatAdapter();
        initHintAdapter();
        initCheckBox();
        binding.btnNextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isEnd true, a successful upload opens the result screen only if isFinish is
                // set, which getNextTopic does after the last sentence.
                commitResult(true);

            }
        });

        binding.videoPlayerView.setOnCallBackListener(new VideoPlayerTmView.OnCallBackListener() {
            @Override
            public void onCallBack() {
                // Routes the player's callback through the same confirmation dialog as the back
                // key.
                ThoughtMoveStudysActivity.this.onBackPressed();
            }
        });

    }

    /*****
     * 上传思维挪移学习结果
     */
    private void commitResult(final boolean isEnd) {
        DialogUtils.showLoadingDialog(ThoughtMoveStudysActivity.this, "正在上传思维挪移学习成绩...");
        // The upload runs on the io scheduler and its result is delivered on the main thread,
        // where the dialog, toast and activity calls below run.
        AppRepository.getThoughtMoveRepository().commitThoughtMoveStudyTranscript(resultBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ResponseResultVo>() {
                    @Override
                    public void onNext(ResponseResultVo responseResultVo) {
                        LogUtils.loge("学习结果：" + responseResultVo.toString());
                        //学习完成时跳转思维挪移学习结果界面
                        DialogUtils.closeLoadingDialog();
                        // Both flags must hold: a finished study sent from the next-page button
                        // opens the result screen with the server response and title, while a
                        // partial upload from the back dialog just closes the activity.
                        if (isFinish && isEnd) {
                            Intent intent = new Intent(ThoughtMoveStudysActivity.this, ThoughtMoveStudyResultActivity.class);
                            intent.putExtra("result", responseResultVo);
                            intent.putExtra("title", title);
                            startActivity(intent);
                            finish();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.showToastMsg("提交思维挪移学习数据失败");
                        // The activity is not finished on failure; because isFinish is now true, a
                        // later successful upload with isEnd true opens the result screen.
                        isFinish = true;
                        DialogUtils.closeLoadingDialog();

                    }
                });
    }

    /***
     * 初始化 checkBox
     */
    private void initCheckBox() {
        binding.btnCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked slides the video area up and moves the content panel with it; unchecked
                // moves both back by the stored translateY.
                if (isChecked) {
                    translateUpAnim();

                } else {
                    translateDownAnim();

                }
            }
        });
    }

    /***
     * 初始化提示词适配器
     */
    private void initHintAdapter() {

        hintAdapter = new ThoughtHintAdapter();
        hintAdapter.setOnSendViewListener(new ThoughtHintAdapter.OnSendViewListener() {
            @Override
            public void onSendView(View view, String sendContent) {

                // The tapped hint text and its view are handed to onClickView of the chat
                // adapter's inner content adapter.
                if (thoughtChatAdapter != null) {
                    //将点击的提示词句子发送到聊天内容区界面
                    thoughtChatAdapter.getContentAdapter().onClickView(view, sendContent);
                }
            }
        });
        hintAdapter.bindToRecyclerView(binding.recycleViewHint);
        binding.recycleViewHint.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayout.VERTICAL, false));

        // Initial hints are those for sentence position, and they are not shuffled, unlike later
        // sets; a null result leaves the hint list empty.
        ThoughtContentSent sent = getThoughtContentHintSents(position);//获取提示词句子的内容
        if (sent != null) {
            hintAdapter.addData(sent.getSentences());
        }

        hintAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A tap only redraws the hint list; the text itself is forwarded through
                // onSendView.
                hintAdapter.notifyDataSetChanged();
            }
        });

    }

    /*****
     * 聊天内容的适配器
     */
    private void initChatAdapter() {

        // Starts empty; the first sentence is added at the end of this method, after the listener
        // is in place.
        thoughtChatAdapter = new ThoughtChatsAdapter(this, null);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        thoughtChatAdapter.bindToRecyclerView(binding.recycleViewContent);
        binding.recycleViewContent.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayout.VERTICAL, false));
        thoughtChatAdapter.setOnGetNextTopic(new ThoughtChatsAdapter.OnGetNextTopicListener() {
            @Override
            public void getNextTopic(int position) {

                // position is the sentence count the adapter reports as reached. Below
                // sentenceList.size() the chat is rebuilt with sentences 0 to position and
                // shuffled hints for sentence position; with 5 sentences, position 2 shows three
                // chat entries and hint set 2.
                if (position < sentenceList.size()) {
                    isFinish = false;
                    thoughtChatAdapter.setNewData(ThoughtChatsItem.transForm(getThoughtContentSents(position + 1)));
                    //重置提示词的内容
                    ThoughtContentSent sent = getThoughtContentHintSents(position);
                    if (sent != null) {
                        hintAdapter.setNewData(CollectionUtils.shuffle(sent.getSentences()));
                        hintAdapter.setUpdate(true);

                    }

                } else {
                    // At position >= size the study is complete: the next-page button is enabled
                    // and resultBody is filled with finish true, so that button's upload opens the
                    // result screen.
                    isFinish = true;
                    binding.btnNextPage.setEnabled(true);
                    thoughtChatAdapter.notifyDataSetChanged();
                    endTime = System.currentTimeMillis();
                    // The cast applies to the millisecond difference before the integer division,
                    // so 95,400 ms becomes 95 seconds.
                    int duration = (int) (endTime - startTime) / 1000;
                    resultBody.setDuration(duration);
                    resultBody.setResultList(resultDetailList);
                    resultBody.setFinish(true);
                }
                // Reads index position - 1, so position must be between 1 and
                // chatContentSents.size(); with 5 sentences, position 5 records the progress id of
                // the last sentence.
                resultBody.setProgressId(chatContentSents.get(position - 1).getProgressId());
                // Keeps the newest chat entry in view.
                binding.recycleViewContent.smoothScrollToPosition(thoughtChatAdapter.getItemCount() - 1);

            }

            @Override
            public void onBackResult(ThoughMoveResultBody.ThoughtMoveResultDetailBody body) {
                LogUtils.loge("实战训练结果：" + body.toString());
                // Each reported result is appended here; the list is placed into resultBody when
                // the study completes or the user confirms leaving.
                resultDetailList.add(body);

            }

        });
        // position + 1 entries, which at the default position of 0 is a single sentence.
        thoughtChatAdapter.addData(ThoughtChatsItem.transForm(getThoughtContentSents(position + 1)));
        thoughtChatAdapter.disableLoadMoreIfNotFullPage();
    }

    /***
     * 数据初始化
     * 1. 按序号拼接每个句子的分支内容，遇到非逗号的标点符号时拆分为一句聊天内容
     * 2. 类型3的分支以[]标记拼入句子并放入提示词中，类型4的分支只放入提示词中
     * 3. 将数据整合为一(组句子) 一(组提示词)
     */
    private void initDataList() {

        // Timing starts when the data is built, not when the first sentence is answered.
        startTime = System.currentTimeMillis();
        resultBody = new ThoughMoveResultBody();
        // thoughtMoveStudyVo is used without a null check, so this requires the intent extra to
        // have been present.
        resultBody.setSectionId(thoughtMoveStudyVo.getSectionId());
        resultDetailList = new ArrayList<>();
        // currentSentence is assigned only by the loop below, so this branch runs only if it was
        // already set before initDataList is called.
        if (currentSentence != null) {
            callBackBean = new ActualTrainCallBackBean();
            callBackBean.setPosition(currentSentence.getId());
        }
        chatContentSents = new ArrayList<>();
        hintContentSents = new ArrayList<>();
        // With no sentences both lists stay empty, so getThoughtContentSents returns the empty
        // list and no hints are found.
        if (sentenceList != null && sentenceList.size() > 0) {

            for (int k = 0; k < sentenceList.size(); k++) {

                currentStudyDetailVo = sentenceList.get(k);

                currentSentence = currentStudyDetailVo.getSentence();

                currentDetailItemDTOList = currentStudyDetailVo.getDetailItemDTOList();
                StringBuilder contentBuilder = new StringBuilder();
                List<ThoughtHintSent> chatDifferSplitSents = new ArrayList<>();//聊天内容
                List<ThoughtHintSent> hintSents = new ArrayList<>();//提示词
                if (null != currentDetailItemDTOList && currentDetailItemDTOList.size() > 0) {

                    // Sorting by getSort puts the fragments in sentence order before they are
                    // joined.
                    collectionSort();

                    boolean isSymbolLeast = false;
                    // Worked example, after sorting by type and content: 1 I, 1 like, 3 apples, 2
                    // '.', 1 Yes, 2 ','. It yields the chat lines 'I like [apples].' and 'Yes,',
                    // the second flushed after the loop, plus the hint 'apples'.
                    for (TMStudyDetailItemDtoVo detailItemVo : currentDetailItemDTOList) {
                        // Only non-empty content is trimmed, and the trimmed value is written back
                        // into the item.
                        if (!TextUtils.isEmpty(detailItemVo.getContent())) {
                            detailItemVo.setContent(detailItemVo.getContent().trim());
                        }
                        switch (detailItemVo.getSubsectionType()) {
                            // Type 1 is a plain word, separated by one space from any earlier text
                            // in the builder.
                            case 1:
                                if (contentBuilder.length() > 0) {
                                    contentBuilder.append(" ");
                                }
                                contentBuilder.append(detailItemVo.getContent());

                                break;
                            case 2://标点符号
                                // Punctuation attaches without a space; any mark other than a
                                // comma ends a chat line and empties the builder.
                                contentBuilder.append(detailItemVo.getContent());
                                if (!",".equals(detailItemVo.getContent())) {
                                    chatDifferSplitSents.add(new ThoughtHintSent(contentBuilder.toString()));//拼接过程中，放入聊天内容
                                    contentBuilder.delete(0, contentBuilder.length());
                                }

                                // Set for commas too, so the trailing check after the loop flushes
                                // only if text remains after the last split.
                                isSymbolLeast = true;
                                break;
                            // Type 3 is shown in brackets in the chat line and also offered as a
                            // hint.
                            case 3:

                                if (contentBuilder.length() > 0) {
                                    contentBuilder.append(" ");
                                }
                                contentBuilder.append("[" + detailItemVo.getContent() + "]");
                                hintSents.add(new ThoughtHintSent(detailItemVo.getContent()));//放入提示词中
                                break;

                            case 4:
                                // Type 4 goes only to the hints and never into the chat text;
                                // other type values are ignored.
                                hintSents.add(new ThoughtHintSent(detailItemVo.getContent()));
                                break;
                        }
                    }
                    // The builder is flushed here when no punctuation was seen at all, or when
                    // text remains after the last split.
                    if (!isSymbolLeast || contentBuilder.length() > 0) {//防止出现整个拼接的句子都没有以标点符号为结尾，而导致不添加到聊天内容
                        // With no punctuation at all, a line is added even if the builder is
                        // empty, for example for a sentence made only of type 4 items.
                        chatDifferSplitSents.add(new ThoughtHintSent(contentBuilder.toString()));
                        contentBuilder.delete(0, contentBuilder.length());

                    }
                }
                // Added even when the sentence had no fragments, which keeps chat and hint indices
                // aligned with sentenceList; the last argument is always 0 here.
                chatContentSents.add(new ThoughtContentSent(chatDifferSplitSents, currentStudyDetailVo.getAvatar(), currentSentence.getChineseMeaning(), currentStudyDetailVo.getId(), 0));
                hintContentSents.add(new ThoughtContentSent(hintSents));
            }

        }
    }

    /**
     * Returns a new list of the first position chat entries when position fits, and otherwise the
     * shared chatContentSents itself; with 5 entries, position 3 gives entries 0 to 2 and position
     * 7 gives all 5.
     */
    private List<ThoughtContentSent> getThoughtContentSents(int position) {
        if (chatContentSents.size() > 0) {
            if (position <= chatContentSents.size()) {
                List<ThoughtContentSent> list = new ArrayList<>();
                for (int i = 0; i < position; i++) {
                    list.add(chatContentSents.get(i));
                }
                return list;
            } else {
                return chatContentSents;
            }
        }
        return chatContentSents;
    }

    /**
     * Returns the hint entry at index position, or null when the list is empty or position is not
     * below its size.
     */
    private ThoughtContentSent getThoughtContentHintSents(int position) {
        if (hintContentSents.size() > 0 && position < hintContentSents.size()) {
            return hintContentSents.get(position);
        } else {
            return null;
        }
    }

    /****
     * 设置选择句子的监听
     */
    private OnSelectSentenceListener onSelectSentenceListener;

    public void setOnSelectSentenceListener(OnSelectSentenceListener onSelectSentenceListener) {
        this.onSelectSentenceListener = onSelectSentenceListener;
    }

    public interface OnSelectSentenceListener {
        void selectSentence(ThoughtHintSent sent);

    }

    /*****
     * 整体界面向上滑动动画
     */
    private void translateUpAnim() {

        // The panel's current Y picks the distance: at Y 300 it moves 200 px, and at Y 600 it
        // moves 400 px.
        float shuckY = binding.relativeLayoutShuck.getY();
        if (shuckY <= 400) {
            translateY = 200;
        } else {
            translateY = 400;
        }
        binding.layoutVideo.clearAnimation();
        // animate() returns the view's shared ViewPropertyAnimator, so these listeners replace the
        // ones set by translateDownAnim.
        binding.layoutVideo.animate().setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Video playback is paused as soon as the slide starts.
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


                        // The animated value runs from 0 to 1, so the panel's Y and height follow
                        // the video's translation step by step; shuckY 600 and translateY 400 give
                        // Y 400 halfway through.
                        float y = (float) animation.getAnimatedValue();
                        float totalY = shuckY + (-translateY * y);
                        binding.relativeLayoutShuck.setY(totalY);
                        int videoHeight = (int) (binding.layoutVideo.getHeight() + (-translateY * y));
                        // The panel takes the remaining screen height below the shrinking video
                        // area.
                        int shuckHeight = DisplayUtil.getScreenHeightPixels(ThoughtMoveStudysActivity.this) - videoHeight;

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, shuckHeight);
                        binding.relativeLayoutShuck.setLayoutParams(params);
                    }
                })
                .start();
    }

    /*****
     * 整体界面恢复原样
     */
    private void translateDownAnim() {
        // Start point for the panel, which moves back by the translateY stored by the last up
        // move.
        float shuckY = binding.relativeLayoutShuck.getY();
        binding.layoutVideo.clearAnimation();

        binding.layoutVideo.animate().setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Blur and toolbar are hidden at the start, mirroring the up move, which shows
                // them at its end.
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


                        float y = (float) animation.getAnimatedValue();
                        float shuckTotalY = shuckY + (translateY * y);
                        binding.relativeLayoutShuck.setY(shuckTotalY);
                        // The panel height is recomputed from its new Y so the panel still reaches
                        // the bottom of the screen.
                        int shuckHeight = DisplayUtil.getScreenHeightPixels(ThoughtMoveStudysActivity.this) - (int) shuckTotalY;
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, shuckHeight);
                        binding.relativeLayoutShuck.setLayoutParams(params);
                    }
                })
                .start();
    }

    /***
     * 保证句子分支序号的有序规则
     */
    public void collectionSort() {
        // Sorts the field currentDetailItemDTOList in place, so the caller must assign that field
        // first.
        Collections.sort(currentDetailItemDTOList, new Comparator<TMStudyDetailItemDtoVo>() {
            @Override
            public int compare(TMStudyDetailItemDtoVo o1, TMStudyDetailItemDtoVo o2) {

                // Both branches return the same difference, so fragments are ordered by ascending
                // getSort; Collections.sort is stable, so equal values keep their original order.
                if (o1.getSort() - o2.getSort() == 0) {
                    return o1.getSort() - o2.getSort();
                }
                return o1.getSort() - o2.getSort();
            }
        });
    }

    //===========返回按钮的逻辑处理===================

    private void toolbarListener() {
        binding.ivNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back arrow also goes through the confirmation dialog.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused and released along with the activity's lifecycle.
        binding.videoPlayerView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.videoPlayerView.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is replaced, so the activity closes only through the dialog's
        // confirm path.
        confirmDialog();
    }

    public void confirmDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this, getResources().getString(R.string.confirm_back_title), getResources().getString(R.string.confirm_back), getResources().getString(R.string.continue_study));

        dialog.show();
        dialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                dialog.dismiss();
                // With at least one result, a partial record with finish false is uploaded, and
                // because isEnd is false the activity closes after success without the result
                // screen; with no results it closes at once.
                if (resultDetailList != null && resultDetailList.size() > 0) {
                    endTime = System.currentTimeMillis();
                    int duration = (int) (endTime - startTime) / 1000;
                    resultBody.setDuration(duration);
                    resultBody.setResultList(resultDetailList);
                    resultBody.setFinish(false);
                    commitResult(false);

                } else {
                    finish();
                }
            }

            @Override
            public void doCancel() {
                // Cancel only closes the dialog, and the study continues.
                dialog.dismiss();

            }
        });
    }


}
