/*
 * Runs one timed sentence-building challenge: it shows the sentence's ChineseMeaning text, a grid
 * of answer slots, and a pool of word items the user taps into the slots. Arguments read in
 * onCreate feed onViewCreated, which sets up the countdown and then sorts the items by sort value,
 * splitting them into grid slots and pool words while building the expected answer string. When
 * the timer finishes, or the pool layout asks for verification, the grid contents are joined the
 * same way and compared with that string. The result goes to the OnCallBackListener. The hosting
 * ThoughtMoveChallengeActivity can pause or resume the timer through a stop listener.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentThoughtMoveChallengeBinding;

import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.base.ui.widget.RandomTextsLayout;
import com.pelvilin.android.phoneapp.business.thoughtmove.adapter.TMChallengeGridViewAdapter;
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
 * 思维移步-挑战-主fragment
 *
 */
public class ThoughtMoveChallengeFragment extends BaseFragment {

    /**
     * randowItemDtos feeds the tappable pool (subsection types 3 and 4); gridItemDtos holds the
     * answer slots (types 1, 2 and 3) in sort order and is the list the grid adapter displays.
     */
    private List<TMStudyDetailItemDtoVo> randowItemDtos, gridItemDtos;
    private ThoughMoveResultBody.ThoughtMoveResultDetailBody resultDetailBody;
    /**
     * Expected answer built in initData; startVerifyCallBack compares the user's joined grid text
     * against it character for character.
     */
    private StringBuilder currentResult;
    private long spendTime;
    private TMChallengeGridViewAdapter thoughtGridViewAdapter;
    private static final String CHALLENGE_DETAIL = "challengeDetailVo";
    private static final String POSITION = "position";
    private static final String SPENDTIME = "spendTime";
    private ThoughtMoveChallengeDetailVo challengeDetailVo;
    private List<TMStudyDetailItemDtoVo> detailItemDTOList;
    private TMStudyDetailItemSenVo sentence;
    private FragmentThoughtMoveChallengeBinding binding;
    private int position;
    private OnCallBackListener callBackListener;
    private OnCancelWordListener onCancelWordListener;
    private CountDownTimer countDownTimer;
    /**
     * Countdown length in milliseconds; 15 s unless a non-zero spendTime argument replaces it,
     * e.g. spendTime 20 gives 20000.
     */
    private long defaultCountDownTime = 15 * 1000;
    /**
     * Remaining milliseconds from the last tick, kept so a restart resumes from where the timer
     * stopped instead of starting over.
     */
    private long currentCountDown;

    /**
     * spendTime is in seconds; passing 0 keeps the 15 s default.
     */
    public static ThoughtMoveChallengeFragment newInstance(ThoughtMoveChallengeDetailVo detail, int position, int spendTime) {
        ThoughtMoveChallengeFragment fragment = new ThoughtMoveChallengeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CHALLENGE_DETAIL, detail);
        bundle.putInt(POSITION, position);
        bundle.putInt(SPENDTIME, spendTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(POSITION);
            spendTime =getArguments().getInt(SPENDTIME);
            if(spendTime != 0){
                defaultCountDownTime = spendTime * 1000;
            }
            // sentence and detailItemDTOList stay null without a detail object, and the init
            // methods then skip their work.
            challengeDetailVo = ((ThoughtMoveChallengeDetailVo) getArguments().getSerializable(CHALLENGE_DETAIL));
            if(challengeDetailVo != null){
                sentence = challengeDetailVo.getSentence();
                detailItemDTOList = challengeDetailVo.getDetailItemDTOList();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_thought_move_challenge, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only builds the timer here; it starts a second later through startCountDown, after the
        // grid and pool have been filled.
        initCountDown(defaultCountDownTime);
        initView();
        initData();
        initGridView();
        initRandomText();
    }


    private void initData() {
        resultDetailBody = new ThoughMoveResultBody.ThoughtMoveResultDetailBody();
        gridItemDtos = new ArrayList<>();
        randowItemDtos = new ArrayList<>();
        currentResult = new StringBuilder();
        if (detailItemDTOList != null && detailItemDTOList.size() > 0) {
            collectionSort();
            for (TMStudyDetailItemDtoVo itemDto : detailItemDTOList) {
                if (currentResult.length() > 0 && itemDto.getSubsectionType() != 2 && itemDto.getSubsectionType() != 4) {
                    currentResult.append(" ");
                }
                switch (itemDto.getSubsectionType()) {
                    case 1:
                        gridItemDtos.add(itemDto);
                        currentResult.append(itemDto.getContent());
                        break;
                    case 2:
                        gridItemDtos.add(itemDto);
                        currentResult.append(itemDto.getContent());
                        break;
                    case 3:
                        // The grid gets a separate object for a type 3 item, so filling or
                        // clearing its slot does not touch the pool's instance.
                        gridItemDtos.add(new TMStudyDetailItemDtoVo(itemDto));
                        currentResult.append(itemDto.getContent());
                        randowItemDtos.add(itemDto);
                        break;
                    case 4:
                        randowItemDtos.add(itemDto);
                        break;

                }
            }
            // rightAnswer is left unset when no grid text was collected.
            if (currentResult.length() > 0) {
                resultDetailBody.setRightAnswer(currentResult.toString());
            }
        }
    }

    private void initView() {
        if (sentence != null) {
            binding.tvSentence.setText(sentence.getChineseMeaning());
        }
    }

    /**
     * The 1 ms tick interval keeps the on-screen count updated as often as the timer allows. When
     * it finishes, the answer is verified as a timeout.
     */
    private void initCountDown(long millisInFuture) {
        countDownTimer = new CountDownTimer(millisInFuture, 1) {
            @Override
            public void onTick(long millis) {
                currentCountDown = millis;
                binding.tvCountDown15s.setText(DateUtil.format(millis, DateUtil.PATTERN_S) + "’s");
            }

            @Override
            public void onFinish() {
               startVerifyCallBack(true);
            }
        };
        // Only non-first positions start on their own. The first one waits for the activity's
        // restart signal.
        if(position != 0)
            startCountDown();
        ((ThoughtMoveChallengeActivity) getActivity()).setCountDownTimerListener(new ThoughtMoveChallengeActivity.OnStopCountDownListener() {
            @Override
            public void onStopCountDown(boolean isRestart) {
                // A restart replaces the timer with a new one for the remaining time. The
                // recursive initCountDown call starts it by itself for position != 0, so only
                // position 0 needs the explicit start below. Each position is therefore started
                // exactly once.
                if (isRestart) {
                    if (countDownTimer != null)
                        countDownTimer.cancel();
                    initCountDown(currentCountDown > 0 ? currentCountDown : defaultCountDownTime);
                    if (position == 0)
                        startCountDown();
                }else {
                    // A stop only cancels; currentCountDown keeps the last remaining time for a
                    // later resume.
                    countDownTimer.cancel();
                }
            }
        });
    }

    /**
     * Delays the start by one second. The null check skips the start if onDestroyView has cleared
     * the timer in the meantime.
     */
    public void startCountDown(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (countDownTimer != null)
                    countDownTimer.start();
            }
        }, 1000);
    }


    /**
     * Pool setup runs only when there is at least one pool word.
     */
    private void initRandomText() {

        if (randowItemDtos != null && randowItemDtos.size() > 0) {
            binding.randomTextLayout.initWordListener(this);
            binding.randomTextLayout.setTexts(randowItemDtos);
            binding.randomTextLayout.setListener(new RandomTextsLayout.ItemClickListener() {
                @Override
                public int verifyGrid() {
                    // Reports how many grid slots are still empty, or -1 when there is no grid at
                    // all.
                    if (gridItemDtos != null && gridItemDtos.size() > 0) {
                        int count = 0;
                        for (int i = 0; i < gridItemDtos.size(); i++) {
                            if (TextUtils.isEmpty(gridItemDtos.get(i).getContent())) {
                                count += 1;
                            }
                        }
                        return count;
                    }
                    return -1;
                }

                @Override
                public void startVerify(boolean isTimeOutVerify) {
                    startVerifyCallBack(isTimeOutVerify);

                }

                @Override
                public void onItemClick(View itemView, TMStudyDetailItemDtoVo itemDto) {
                    // A tapped pool word fills the first empty slot, in sort order, and is marked
                    // with state 1. Slots that already hold text are never overwritten. If none
                    // are empty, the grid is only redrawn.
                    for (int i = 0; i < gridItemDtos.size(); i++) {
                        if (TextUtils.isEmpty(gridItemDtos.get(i).getContent())) {
                            gridItemDtos.get(i).setContent(itemDto.getContent());
                            gridItemDtos.get(i).setState(1); //标记为点击过
                            break;
                        }
                    }
                    thoughtGridViewAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * The user's answer is joined with the same spacing rule as the expected string. The grid
     * never contains type 4 items, so the two strings line up exactly. An empty slot still adds
     * its space, so any unfilled slot makes the answer wrong.
     */
    private void startVerifyCallBack(boolean isTimeOutVerify) {
        //回调结果
        if (gridItemDtos != null && gridItemDtos.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < gridItemDtos.size(); i++) {
                if(buffer.length() > 0 && gridItemDtos.get(i).getSubsectionType() != 2){
                    buffer.append(" ");
                }
                buffer.append(gridItemDtos.get(i).getContent());
            }

            resultDetailBody.setPosition(position);
            resultDetailBody.setAccountAnswer(buffer.toString());
            // isRight is an exact string match; letter case and spacing must match as well.
            resultDetailBody.setRight(buffer.toString().equals(currentResult.toString()));

            if (challengeDetailVo!= null) {
                resultDetailBody.setQuestion(challengeDetailVo.getSentence().getChineseMeaning());
                resultDetailBody.setSentenceId(challengeDetailVo.getSentence().getId());
            }
            // The result is only reported when the grid is non-empty and a callback listener has
            // been set.
            if (callBackListener != null) {
                callBackListener.onCallBack(resultDetailBody,isTimeOutVerify);
            }
        }
    }


    private void initGridView() {
        if (gridItemDtos != null && gridItemDtos.size() > 0) {
            thoughtGridViewAdapter = new TMChallengeGridViewAdapter(getContext(), gridItemDtos);
            binding.gridViewChallenge.setAdapter(thoughtGridViewAdapter);
            //取消某个字
            binding.gridViewChallenge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    TMStudyDetailItemDtoVo item = gridItemDtos.get(position);
                    // Any slot other than type 1 can be cleared, including type 2 slots that were
                    // filled from the start.
                    if (item.getSubsectionType() != 1) {
                        if (onCancelWordListener != null) {
                            // The listener is told before the slot is cleared, so the item it
                            // receives still carries the removed word.
                            onCancelWordListener.onCancelWord(item);
                        }
                        binding.randomTextLayout.setClickable(true);
                        gridItemDtos.get(position).setContent("");
                        thoughtGridViewAdapter.notifyDataSetChanged();
                    }

                }
            });
        }
    }



    /**
     * 集合排序
     */
    public void collectionSort() {
        // Sorts the list from the detail object in place, ascending by getSort(); equal sort
        // values compare as 0 in both branches.
        Collections.sort(detailItemDTOList, new Comparator<TMStudyDetailItemDtoVo>() {
            @Override
            public int compare(TMStudyDetailItemDtoVo t1, TMStudyDetailItemDtoVo t2) {
                int i = t1.getSort() - t2.getSort();
                if(i == 0){
                    return t1.getSort() - t2.getSort();
                }
                return i;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Nulling the timer makes a pending delayed start do nothing after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * 取消某个字的监听
     */
    public interface OnCancelWordListener {
        /**
         * Called when a filled grid slot is tapped to take its word back out.
         */
        void onCancelWord(TMStudyDetailItemDtoVo item);
    }

    public void setCancelWordListener(OnCancelWordListener itemListener) {
        onCancelWordListener = itemListener;
    }

    /**
     * 结果回调监听
     *
     **/
    public interface OnCallBackListener {
        /**
         * isTimeOutCallBack is true when the countdown finished; otherwise it carries the flag
         * passed by the pool layout's startVerify.
         */
        void onCallBack(ThoughMoveResultBody.ThoughtMoveResultDetailBody bean,boolean isTimeOutCallBack);
    }

    public void setOnCallBackListener(OnCallBackListener listener) {
        this.callBackListener = listener;
    }


}
