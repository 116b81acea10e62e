/*
 * Runs one timed fill-in-the-blank question. It shows a sentence's Chinese meaning, lays out the
 * sorted sentence items with bracketed blanks in tvWords, and offers word tiles that drop into
 * those blanks. onCreate reads the arguments, and onViewCreated then builds the timer, the text
 * and the tiles in that order, while initData fills the lists that later grading reads. When the
 * countdown runs low or the tile layout asks, startVerifyCallBack rebuilds the user's sentence,
 * compares it with the expected one and hands a result body to the OnCallBackListener. The host
 * activity pauses and resumes the timer through a listener the fragment registers on it.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentThoughtMoveChallengesBinding;

import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.base.ui.widget.RandomTextsLayout;
import com.pelvilin.android.phoneapp.business.actualtrain.helper.ReplaceSpanSelect;
import com.pelvilin.android.phoneapp.business.actualtrain.helper.SpanController;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMStudyDetailItemDtoVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMStudyDetailItemSenVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughMoveResultBody;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveChallengeDetailVo;
import com.pelvilin.android.phoneapp.utils.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 题目Fragment
 */
public class ThoughtMoveChallengesFragment extends BaseFragment implements ReplaceSpanSelect.OnClick {
    private TMStudyDetailItemSenVo sentence;
    private List<TMStudyDetailItemDtoVo> detailItemDTOList;
    private ThoughtMoveChallengeDetailVo challengeDetailVo;

    private FragmentThoughtMoveChallengesBinding binding;
    private SpanController spanController;
    /**
     * Expected answer: the trimmed contents of type 1, 2 and 3 items, with a space before type 1
     * and 3 items once text exists; grading compares against it verbatim.
     */
    private StringBuilder currentResult;
    /**
     * Text given to SpanController: like currentResult but with each type 3 item wrapped in
     * brackets, which marks where a blank goes.
     */
    private StringBuilder stringBuilder;
    private OnCallBackListener callBackListener;
    private long spendTime;
    private int position;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left at the last tick; a resume restarts from it, or from defaultCountDownTime
     * while it is still 0.
     */
    private long currentCountDown;
    /**
     * Used when spendTime is 0; otherwise onCreate replaces it with spendTime seconds.
     */
    private long defaultCountDownTime = 15000L;
    private ThoughMoveResultBody.ThoughtMoveResultDetailBody resultDetailBody;
    /**
     * Items offered as tiles: every type 3 answer plus the type 4 items, which never appear in the
     * sentence.
     */
    private List<TMStudyDetailItemDtoVo> randomItemDtos;
    private OnCancelWordListener onCancelWordListener;
    private List<String> bftContents = new ArrayList<>();
    /**
     * Items of types 1, 2 and 3 in sentence order; grading overwrites the content of the blank
     * entries with the user's picks.
     */
    private List<TMStudyDetailItemDtoVo> rightContents = new ArrayList<>();
    /**
     * For each blank, in order, its index in rightContents, so the i-th answer from the
     * SpanController lands on the i-th blank.
     */
    private List<Integer> positions = new ArrayList<>();

    /**
     * spendTime is in seconds and position is the question's index; both travel in the arguments
     * so they survive fragment re-creation.
     */
    public static ThoughtMoveChallengesFragment newInstance(ThoughtMoveChallengeDetailVo challengeDetailVo, int position, int spendTime) {
        ThoughtMoveChallengesFragment fragment = new ThoughtMoveChallengesFragment();
        Bundle args = new Bundle();
        args.putSerializable("challengeDetailVo", challengeDetailVo);
        args.putInt("position", position);
        args.putInt("spendTime", spendTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            spendTime = getArguments().getInt("spendTime");
            // Example: spendTime 20 gives a 20000 ms countdown; 0 keeps the 15000 ms default.
            if (spendTime != 0) {
                defaultCountDownTime = spendTime * 1000L;
            }

            challengeDetailVo = (ThoughtMoveChallengeDetailVo) getArguments().getSerializable("challengeDetailVo");
            if (challengeDetailVo != null) {
                sentence = challengeDetailVo.getSentence();
                detailItemDTOList = challengeDetailVo.getDetailItemDTOList();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_thought_move_challenges, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initCountDown(defaultCountDownTime);
        initView();
        // initData must run before initRandomText, because it fills randomItemDtos and creates
        // spanController, which the tiles and grading read.
        initData();
        initRandomText();
    }

    private void initData() {
        resultDetailBody = new ThoughMoveResultBody.ThoughtMoveResultDetailBody();
        randomItemDtos = new ArrayList<>();
        currentResult = new StringBuilder();
        stringBuilder = new StringBuilder();
        // With no items nothing is built and spanController stays null.
        if (detailItemDTOList != null && detailItemDTOList.size() > 0) {
            collectionSort();
            // index mirrors the size of rightContents, so for a type 3 item it is recorded before
            // the increment and names that item's slot.
            int index = 0;
            for (TMStudyDetailItemDtoVo detailItemDtoVo : detailItemDTOList) {
                if (!TextUtils.isEmpty(detailItemDtoVo.getContent())) {
                    detailItemDtoVo.setContent(detailItemDtoVo.getContent().trim());
                }
                switch (detailItemDtoVo.getSubsectionType()) {
                    case 1:
                        index = index + 1;
                        addBlank(detailItemDtoVo);
                        currentResult.append(detailItemDtoVo.getContent());
                        rightContents.add(detailItemDtoVo);
                        stringBuilder.append(detailItemDtoVo.getContent());
                        break;
                    // Type 2 text is joined directly to the previous text with no separating
                    // space.
                    case 2:
                        index = index + 1;
                        currentResult.append(detailItemDtoVo.getContent());
                        rightContents.add(detailItemDtoVo);
                        stringBuilder.append(detailItemDtoVo.getContent());
                        break;
                    case 3:
                        addBlank(detailItemDtoVo);
                        currentResult.append(detailItemDtoVo.getContent());
                        rightContents.add(detailItemDtoVo);
                        randomItemDtos.add(detailItemDtoVo);
                        positions.add(index);
                        stringBuilder.append("[" + detailItemDtoVo.getContent() + "]");
                        bftContents.add(detailItemDtoVo.getContent());
                        index = index + 1;
                        break;
                    case 4:
                        // Type 4 items only become tiles; they are not part of the expected
                        // answer.
                        randomItemDtos.add(detailItemDtoVo);
                        bftContents.add(detailItemDtoVo.getContent());
                        break;
                }
            }
            if (currentResult.length() > 0) {
                resultDetailBody.setRightAnswer(currentResult.toString());
            }
            spanController = new SpanController(this);
            spanController.makeData(binding.tvWords, stringBuilder.toString());
        }
    }

    /**
     * Adds a separating space to both builders unless they are still empty, so neither starts with
     * a space.
     */
    private void addBlank(TMStudyDetailItemDtoVo detailItemDtoVo) {
        if (currentResult.length() > 0) {
            currentResult.append(" ");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.append(" ");
        }
    }

    private void initView() {
        if (sentence != null) {
            binding.tvSentence.setText(sentence.getChineseMeaning());
        }
    }


    private void initCountDown(long time) {
        if (time != 0) {
            binding.tvCountDown15s.setText(DateUtil.format(time, DateUtil.PATTERN_S) + "’s");
        }
        // The 1 ms tick interval keeps currentCountDown close to the real remaining time for pause
        // and resume.
        countDownTimer = new CountDownTimer(time, 1L) {
            @Override
            public void onTick(long millisUntilFinished) {
                currentCountDown = millisUntilFinished;
                binding.tvCountDown15s.setText(DateUtil.format(millisUntilFinished, DateUtil.PATTERN_S) + "’s");
                // Grades as soon as less than one second is left, cancelling the timer first,
                // rather than waiting for onFinish.
                if (currentCountDown < 1000L) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    startVerifyCallBack(true);
                }
            }

            @Override
            public void onFinish() {
                // Also grades when the timer ends without having graded on a tick.
                startVerifyCallBack(true);
            }
        };
        // Pages other than position 0 start counting right away; position 0 waits for the
        // activity's resume signal.
        if (position != 0) {
            startCountDown();
        }
        ((ThoughtMoveChallengeActivity) getActivity()).setCountDownTimerListener(new ThoughtMoveChallengeActivity.OnStopCountDownListener() {
            @Override
            public void onStopCountDown(boolean start) {
                if (countDownTimer == null) {
                    // Ended by DestoryCountDown or onDestroyView: this page's timer is not paused or resumed.
                    return;
                }
                // Resuming replaces the timer with a new one for the remaining time; initCountDown
                // already starts it for non-zero positions, so only position 0 is started here.
                if (start) {
                    initCountDown(currentCountDown != 0 ? currentCountDown : defaultCountDownTime);
                    if (position == 0) {
                        startCountDown();
                    }
                } else {
                    // Pausing cancels but keeps currentCountDown for the next resume.
                    countDownTimer.cancel();
                }
            }
        });
    }

    public void startCountDown() {
        // Starts after a one-second delay and rechecks the field, since the timer may have been
        // destroyed meanwhile.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }
        }, 1000L);
    }

    private void initRandomText() {
        if (randomItemDtos != null && randomItemDtos.size() > 0) {
            binding.randomTextLayout.initWordListener(this);
            binding.randomTextLayout.setTexts(randomItemDtos);
            binding.randomTextLayout.setListener(new RandomTextsLayout.ItemClickListener() {
                @Override
                public int verifyGrid() {
                    List<String> list = spanController.getAllListAnswer();
                    int num = 0;
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (TextUtils.isEmpty(list.get(i))) {
                                num++;
                            }
                        }
                        return num;
                    }
                    return -1;
                }

                @Override
                public void startVerify(boolean complete) {
                    startVerifyCallBack(complete);
                }

                @Override
                public void onItemClick(View v, TMStudyDetailItemDtoVo text) {
                    // The tile's content is read from the view's tag, not from the text argument;
                    // empty tags are ignored.
                    String content = (String) v.getTag();
                    if (!TextUtils.isEmpty(content)) {
                        spanController.setData(content, v);
                    }
                }
            });
        }
    }


    /**
     * Builds and reports the result; complete is passed through to the listener unchanged.
     */
    private void startVerifyCallBack(boolean complete) {
        List<String> list = spanController.getAllListAnswer();
        boolean hasAnswer = false;
        // hasAnswer becomes true if at least one blank holds text.
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i))) {
                hasAnswer = true;
                break;
            }
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < positions.size(); i++) {
            int index = positions.get(i);
            rightContents.get(index).setContent(list.get(i));
        }
        for (TMStudyDetailItemDtoVo detailItemDtoVo : rightContents) {
            // Spacing mirrors addBlank, so a fully correct fill yields exactly the currentResult
            // string.
            if (stringBuffer.length() > 0 && detailItemDtoVo.getSubsectionType() != 2) {
                stringBuffer.append(" ");
            }
            stringBuffer.append(detailItemDtoVo.getContent());
        }
        resultDetailBody.setPosition(position);
        if (hasAnswer) {
            resultDetailBody.setAccountAnswer(stringBuffer.toString());
        } else {
            // Placeholder text stored when every blank is empty.
            resultDetailBody.setAccountAnswer("未填写答案");
        }
        resultDetailBody.setRight(currentResult.toString().equals(stringBuffer.toString()));
        if (challengeDetailVo != null) {
            resultDetailBody.setQuestion(challengeDetailVo.getSentence().getChineseMeaning());
            resultDetailBody.setSentenceId(challengeDetailVo.getSentence().getId());
        }
        if (callBackListener != null) {
            callBackListener.onCallBack(resultDetailBody, complete);
        }
    }

    //集合排序
    public void collectionSort() {
        // Ascending by sort; the tie branch repeats the same difference, so equal sorts compare as
        // 0 and Collections.sort keeps their input order.
        Collections.sort(detailItemDTOList, new Comparator<TMStudyDetailItemDtoVo>() {
            @Override
            public int compare(TMStudyDetailItemDtoVo o1, TMStudyDetailItemDtoVo o2) {
                int i = 0;
                i = o1.getSort() - o2.getSort();
                if (i == 0) {
                    i = o1.getSort() - o2.getSort();
                }
                return i;
            }
        });
    }

    /**
     * Cancels and nulls the timer so later resume signals from the activity are ignored.
     */
    public void DestoryCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the timer before the view is torn down, so no tick or grading runs afterwards.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    public void setCancelWordListener(OnCancelWordListener wordListener) {
        this.onCancelWordListener = wordListener;
    }

    @Override
    public void OnClick(TextView v, int clickPosition, ReplaceSpanSelect replaceSpanSelect) {
        // A span with no object holds no placed tile, so there is nothing to undo.
        if (replaceSpanSelect.mObject == null) {
            return;
        }
        // Shows the tile again so it can be picked once more, then empties the blank and redraws
        // tvWords.
        if (replaceSpanSelect.mObject instanceof View) {
            ((View) replaceSpanSelect.mObject).setVisibility(View.VISIBLE);
        }
        replaceSpanSelect.mText = "";
        replaceSpanSelect.mObject = null;
        binding.tvWords.invalidate();
    }

    public interface OnCancelWordListener {
        void onCancelWord(TMStudyDetailItemDtoVo detailItemDtoVo);
    }

    /**
     * complete is true when the timer triggered grading; from the tile layout it is whatever
     * startVerify received.
     */
    public interface OnCallBackListener {
        void onCallBack(ThoughMoveResultBody.ThoughtMoveResultDetailBody detailBody, boolean complete);
    }

    public void setOnCallBackListener(OnCallBackListener listener) {
        this.callBackListener = listener;
    }
}
