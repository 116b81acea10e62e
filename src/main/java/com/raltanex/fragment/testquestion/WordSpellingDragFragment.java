/*
 * Runs one spelling question: the learner drags shuffled letter tiles into ordered answer slots,
 * then gets a star score. The feed arrives through the arguments in onCreate. onCreateView binds
 * the views, and initView builds a shuffled tile list for recycleWord and an ordered slot list for
 * recycleWordSelect, linked by matching ids. The slot adapter's DragListener drives the rest: it
 * hides or removes tiles and counts errors. On dragFinish it sends the star count, replays the
 * placed letters and then replays the prompt audio. fetchData starts the prompt audio, endPlay
 * repeats it three times per round, and the result is sent only once the finish flag is set.
 */
package com.raltanex.fragment.testquestion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.main.fragment.LazyFragment;
import com.pelvanex.baselib.Event;
import com.pelvanex.baselib.EventBusUtil;
import com.pelvanex.baselib.HandleUtils;
import com.raltanex.For360AppHelper;
import com.raltanex.adapter.wordspelldrag.For360WordSpellingAdapter;
import com.raltanex.adapter.wordspelldrag.For360WordSpellingResultAdapter;
import com.raltanex.bean.WordSpellingInfo;
import com.raltanex.for360player.KisPlayerCallBack;
import com.raltanex.for360player.TipSoundUtils;
import com.raltanex.fragment.testquestion.usefeed.SpellingWordFeed;
import com.raltanex.fragment.testquestion.usefeed.TestQuestionResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WordSpellingDragFragment extends LazyFragment {
    private static final String INTENT_KEY = "intent_key";

    /**
     * Stores the feed under INTENT_KEY as a Serializable, so the feed and every nested object it
     * holds must be Serializable; onCreate reads it back.
     */
    public static WordSpellingDragFragment newInstance(SpellingWordFeed spellingWordFeed) {
        WordSpellingDragFragment fragment = new WordSpellingDragFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(INTENT_KEY, spellingWordFeed);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_test_question_word_spell, container, false);
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    SpellingWordFeed spellingWordFeed;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the field stays null, and initView would then fail on its first
            // access, so instances must be created through newInstance.
            spellingWordFeed = (SpellingWordFeed) getArguments().get(INTENT_KEY);
        }
    }

    @BindView(R.id.recycleWordSelect)
    RecyclerView recycleWordSelect;
    @BindView(R.id.recycleWord)
    RecyclerView recycleWord;

    For360WordSpellingResultAdapter wordSpellingResultAdapter;
    For360WordSpellingAdapter wordSpellingAdapter;
    /**
     * Tiles shown in recycleWord; the list is shuffled, and the drag callback shrinks it as tiles
     * are placed.
     */
    private List<WordSpellingInfo> wordSpellingInfoList = new ArrayList<>();
    /**
     * Answer slots in the feed's original order; each holds the correct letter its tile must
     * match.
     */
    private List<WordSpellingInfo> wordSpellingInfoResults = new ArrayList<>();

    /**
     * Replaced by quesADto.infoA in initView before the slot adapter receives it.
     */
    private String spellingWord = "Hello";
    /**
     * Set by the last dragFinish and read by buildResult.
     */
    int starCount = 1;

    String questionAnswerId;

    private void initView() {
        spellingWord = spellingWordFeed.getQuesADto().getInfoA();
        // Starts at -1 and is incremented before use, so ids run 0..n-1 in feed order; with three
        // entries, the tile and the slot for the second entry both get id 1, which still pairs
        // them after the shuffle.
        int i = -1;
        for (SpellingWordFeed.SpellingInfo spellingInfo : spellingWordFeed.getQuesQDto()) {
            i++;
            WordSpellingInfo wordSpellingInfo = new WordSpellingInfo();
            wordSpellingInfo.setId(i);
            wordSpellingInfo.setLetterVoice(spellingInfo.getAudioUrl());
            wordSpellingInfo.setWordText(spellingInfo.getInfoC());
            wordSpellingInfoList.add(wordSpellingInfo);

            // A separate object per slot carries correctLetter instead of wordText, so the two
            // lists never share instances.
            WordSpellingInfo wordSpellingInfo1 = new WordSpellingInfo();
            wordSpellingInfo1.setId(i);
            wordSpellingInfo1.setCorrectLetter(spellingInfo.getInfoC());
            wordSpellingInfo1.setLetterVoice(spellingInfo.getAudioUrl());
            wordSpellingInfoResults.add(wordSpellingInfo1);

            // Filled here with audio in feed order; dragFinish clears it and refills it from the
            // slot adapter's data.
            voiceList.add(spellingInfo.getAudioUrl());
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycleWord.setLayoutManager(linearLayoutManager);
        // Only the tile list is shuffled, and only after the ids are assigned; the slot list keeps
        // the spelling order.
        Collections.shuffle(wordSpellingInfoList);
        wordSpellingAdapter = new For360WordSpellingAdapter(wordSpellingInfoList);
        recycleWord.setAdapter(wordSpellingAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        recycleWordSelect.setLayoutManager(linearLayoutManager2);

        wordSpellingResultAdapter = new For360WordSpellingResultAdapter(wordSpellingInfoResults, spellingWord, new For360WordSpellingResultAdapter.DragListener() {
            @Override
            public void success() {

            }

            @Override
            public void startDrag() {
                // Hides the tile's touch view while a drag lasts; dropDrag shows it again.
                wordSpellingAdapter.setTouchViewVisibility(View.INVISIBLE);
            }

            @Override
            public void dropDrag() {
                wordSpellingAdapter.setTouchViewVisibility(View.VISIBLE);
            }

            @Override
            public void drag(WordSpellingInfo wordSpellingInfo) {
                // A placed tile leaves the tile list, so each tile can be used only once.
                wordSpellingAdapter.removeItem(wordSpellingInfo);
            }

            @Override
            public void error() {
                TipSoundUtils.playErrorSound();
                // Each wrong drop adds one error; dragFinish feeds the total into the star rule.
                errorCount++;
            }

            @Override
            public void dragFinish() {
                questionAnswerId = spellingWordFeed.getQuesADto().getQuesAId();
                // The star count comes from the error total via QuestionTestRule; it is sent at
                // once with event code 2003 and kept for buildResult.
                starCount = QuestionTestRule.getResultStar(errorCount);
                EventBusUtil.sendEvent(new Event(2003, starCount));

                // After a 2000 ms delay, the placed letters are read back in slot order and played
                // as one sequence; the callback returns early when isFinish() reports true.
                HandleUtils.sUiHandler.postDelayed(() -> {
                    if (isFinish()) {
                        return;
                    }
                    List<WordSpellingInfo> data = wordSpellingResultAdapter.getData();

                    voiceList.clear();

                    for (WordSpellingInfo wordSpellingInfo : data) {
                        voiceList.add(wordSpellingInfo.getLetterVoice());
                    }

                    For360AppHelper.getInstance().playLetter(voiceList, new For360AppHelper.LetterPlayVoice() {
                        @Override
                        public void playFinish() {
                            // Marks the round finished and resets the counter, so the prompt plays
                            // three more times before endPlay sends the result.
                            isFinish = true;
                            playCount = 3;
                            For360AppHelper.getInstance().getMediaPlayer().play(voiceUrl, kisPlayerCallBack);
                        }
                    });
                }, 2000);
            }
        });
        recycleWordSelect.setAdapter(wordSpellingResultAdapter);
    }

    /**
     * Wrong drops counted by error(); only dragFinish reads it.
     */
    int errorCount = 0;
    /**
     * Set only after the letter playback ends; endPlay sends the result only when it is true.
     */
    boolean isFinish = false;

    String voiceUrl;

    @Override
    public void fetchData() {
        // The prompt audio is the feed's own audioUrl; playback starts 500 ms after fetchData.
        voiceUrl = spellingWordFeed.getAudioUrl();
        HandleUtils.sUiHandler.postDelayed(() -> {
            For360AppHelper.getInstance().getMediaPlayer().play(voiceUrl, kisPlayerCallBack);
        }, 500);
    }

    /**
     * Plays left in the current round; endPlay decrements it after each completion or error.
     */
    int playCount = 3;

    /**
     * A completion and an error each count as one play, so a failing URL still ends the round.
     * Example: from 3, the first end gives 2 and a replay, the second gives 1 and a replay, and
     * the third gives 0 and a stop, so the prompt plays three times; at 0 the result is sent only
     * if the round is finished.
     */
    private void endPlay() {
        playCount--;
        if (playCount == 0) {
            if (isFinish) {
                EventBusUtil.sendEvent(new Event<>(2004, buildResult()));
            }
        } else {
            For360AppHelper.getInstance().getMediaPlayer().play(voiceUrl, kisPlayerCallBack);
        }
    }

    /**
     * Routes both onComplete and onError into endPlay; onPrepared does nothing.
     */
    KisPlayerCallBack kisPlayerCallBack = new KisPlayerCallBack() {
        @Override
        public void onPrepared() {

        }

        @Override
        public void onError(int error) {
            endPlay();
        }

        @Override
        public void onComplete() {
            endPlay();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    List<String> voiceList = new ArrayList<>();

    /**
     * Packs the feed's type code and question id with the answer id and star count captured in
     * dragFinish; quesBankId is left unset.
     */
    private TestQuestionResult buildResult() {
        TestQuestionResult testQuestionResult = new TestQuestionResult();
        testQuestionResult.setQuesTypeCode(spellingWordFeed.getQuesTypeCode());
        testQuestionResult.setQuesBankQId(spellingWordFeed.getQuesBankQId());
        testQuestionResult.setQuesBankAId(questionAnswerId);
        testQuestionResult.setStar(starCount);
        return testQuestionResult;
    }
}
