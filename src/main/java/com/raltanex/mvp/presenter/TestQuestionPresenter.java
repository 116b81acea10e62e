/*
 * Loads a weekly review test and sends back its result. loadTestQuestion parses the question bank
 * JSON into an ordered list of TestQuestionFeed objects, one typed sub-feed per supported question
 * type, and passes the list to the view. submitTestQuestion builds the result form from stored
 * login and level data and turns the server outcome into submitSuccess or submitFail. onAttach
 * creates the two use cases these methods run, and onDestroy disposes them. The remaining methods
 * handle background music and pick a background image for the fragment being shown.
 */
package com.raltanex.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import cn.calmeria.foreign.R;

import com.pelvanex.baselib.ThreadManager;
import com.pelvanex.baselib.domain.For360DefaultObserver;
import com.pelvanex.baselib.log.IxdaRoFileLog;
import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.model.reviewclass.TestQuestionResponse;
import com.pelvanex.baselib.utils.BackgroundMusic;
import com.pelvanex.baselib.utils.ListUtils;
import com.raltanex.App;
import com.raltanex.For360AppHelper;
import com.raltanex.domain.For360TestQuestionSubmitUseCase;
import com.raltanex.domain.For360TestQuestionUseCase;
import com.raltanex.fragment.testquestion.AiFragment;
import com.raltanex.fragment.testquestion.ChoiceLetterFragment;
import com.raltanex.fragment.testquestion.MissionLetterFragment;
import com.raltanex.fragment.testquestion.WordSpellingDragFragment;
import com.raltanex.fragment.testquestion.usefeed.AiFeed;
import com.raltanex.fragment.testquestion.usefeed.ChoiceFeed;
import com.raltanex.fragment.testquestion.usefeed.FlopCardFeed;
import com.raltanex.fragment.testquestion.usefeed.LineFeed;
import com.raltanex.fragment.testquestion.usefeed.MissingLetterFeed;
import com.raltanex.fragment.testquestion.usefeed.SpellingWordFeed;
import com.raltanex.fragment.testquestion.usefeed.TestQuestionFeed;
import com.raltanex.mvp.contract.TestQuestionContract;
import com.pelvanex.baselib.utils.GsonUtils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 周回顾加载数据处理
 */

public class TestQuestionPresenter implements TestQuestionContract.Presenter {

    private TestQuestionContract.View mView;
    private For360TestQuestionUseCase testQuestionUseCase;
    private For360TestQuestionSubmitUseCase testQuestionSubmitUseCase;


    @Override
    public void onAttach(TestQuestionContract.View view, Context context) {
        this.mView = view;
        testQuestionUseCase = new For360TestQuestionUseCase();
        testQuestionSubmitUseCase = new For360TestQuestionSubmitUseCase();
    }

    @Override
    public void loadTestQuestion(String quesBankId) {
        // The bank id is written to the file log before the request so a later report can be
        // matched to it.
        IxdaRoFileLog.d(TestQuestionPresenter.class, "提交周报日志试题ID-----quesBankId =" + quesBankId);
        testQuestionUseCase.execute(new For360DefaultObserver<TestQuestionResponse>() {
            @Override
            public void onNext(TestQuestionResponse response) {
                super.onNext(response);
                try {
                    String data = response.getData();
                    JSONObject jsonObject = new JSONObject(data);
                    // A missing "quesBankQDtoList" key gives null, so length() throws and the
                    // catch reports loadError with the exception text.
                    JSONArray jsonArray = jsonObject.optJSONArray("quesBankQDtoList");
                    Log.e("题目数量", jsonArray.length() + "个");
                    List<TestQuestionFeed> testQuestionFeeds = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        // optString returns an empty string for a missing key, so the switch never
                        // receives null; unknown or missing codes fall to default and the question
                        // is dropped.
                        String qtType = jsonObject1.optString("quesTypeCode");
                        String backgroundMusicUrl = jsonObject1.optString("backgroundMusicUrl");
                        Log.e("qtType", qtType);
                        // Each case parses the whole question object into its own feed class and
                        // adds the wrapper only on a non-null result, so the list keeps server
                        // order minus skipped questions.
                        TestQuestionFeed testQuestionFeed = new TestQuestionFeed();
                        testQuestionFeed.setQuesTypeCode(qtType);
                        testQuestionFeed.setBackgroundMusicUrl(backgroundMusicUrl);
                        switch (qtType) {
                            case "QT001":
                                AiFeed aiFeed = GsonUtils.fromJson(jsonObject1.toString(), AiFeed.class);
                                if (aiFeed != null) {
                                    testQuestionFeed.setAiFeed(aiFeed);
                                    testQuestionFeeds.add(testQuestionFeed);
                                }
                                break;
                            //缺失字母
                            case "QT002":
                            // QT002 and QT003 share the missing-letter feed, just as QT004 and
                            // QT005 share the choice feed below.
                            case "QT003":
                                MissingLetterFeed missingLetterFeed = GsonUtils.fromJson(jsonObject1.toString(), MissingLetterFeed.class);
                                if (missingLetterFeed != null) {
                                    testQuestionFeed.setMissingLetterFeed(missingLetterFeed);
                                    testQuestionFeeds.add(testQuestionFeed);
                                }
                                break;
                            //选择
                            case "QT004":
                            case "QT005":
                                ChoiceFeed choiceFeed = GsonUtils.fromJson(jsonObject1.toString(), ChoiceFeed.class);
                                if (choiceFeed != null) {
                                    testQuestionFeed.setChoiceFeed(choiceFeed);
                                    testQuestionFeeds.add(testQuestionFeed);
                                }
                                break;
                            //翻牌
                            case "QT008":
                                FlopCardFeed flopCardFeed = GsonUtils.fromJson(jsonObject1.toString(), FlopCardFeed.class);
                                if (flopCardFeed != null) {
                                    testQuestionFeed.setFlopCardFeed(flopCardFeed);
                                    testQuestionFeeds.add(testQuestionFeed);
                                }
                                break;
                            //连线，只接受 6 条连线数据
                            case "QT006":

                                LineFeed lineFeed = GsonUtils.fromJson(jsonObject1.toString(), LineFeed.class);
                                 // Line questions with no parsed feed or an empty line list are
                                 // skipped without logging.
                                 if (lineFeed == null || ListUtils.isEmpty(lineFeed.getQuesLineList())) {
                                    break;
                                }

                                // Only exactly six lines are accepted; with 5 or 7 the size is
                                // logged and the question is dropped, so the list can be shorter
                                // than the array.
                                if (lineFeed.getQuesLineList().size()==6) {
                                    testQuestionFeed.setLineFeed(lineFeed);
                                    testQuestionFeeds.add(testQuestionFeed);

                                } else {
                                    int size=lineFeed.getQuesLineList().size();
                                    IxdaRoFileLog.d(TestQuestionPresenter.class, "周测题目异常，连线数据问题异常"+size);
                                }
                                break;
                            //拼写单词
                            case "QT007":
                                SpellingWordFeed spellingWordFeed =
                                        GsonUtils.fromJson(jsonObject1.toString(), SpellingWordFeed.class);

                                if (spellingWordFeed != null) {
                                    testQuestionFeed.setSpellingWordFeed(spellingWordFeed);
                                    testQuestionFeeds.add(testQuestionFeed);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    Log.e("题目数量--add", testQuestionFeeds.size() + "个");
                    // Called even when every question was dropped, so the view can receive an
                    // empty list.
                    mView.loadSuccess(testQuestionFeeds);
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.loadError(e.toString());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.loadError(e.getMessage());
            }
        }, For360TestQuestionUseCase.Params.forReviewClass(quesBankId));
    }

    @Override
    public void submitTestQuestion(String quesBankId, String startTime, String curDateTimeStr, String examResult, int reportFlg) {
        // stuName is the English nickname directly followed by the Chinese one, with a trailing
        // space; a null part counts as empty.
        String nickNameEn = For360AppHelper.getInstance().getUserInfo().getLoginInfo().getNickNameEn();
        String nickNameCn = For360AppHelper.getInstance().getUserInfo().getLoginInfo().getNickNameCn();
        // For example, an English nickname "Ab" with a null Chinese one gives "Ab ", and two null
        // parts give a single space.
        String info = (nickNameEn == null ? "" : nickNameEn) + (nickNameCn == null ? "" : nickNameCn) + " ";
        // Capacity 16 holds the nine keys put below without a resize.
        HashMap<String, String> map = new HashMap<>(16);
        map.put("quesBankId", quesBankId);
        map.put("levelCode", For360AppHelper.getInstance().getStuLevelInfo().getLevelCode());
        map.put("stuName", info);
        map.put("stuNo", For360AppHelper.getInstance().getUserInfo().getLoginInfo().getStudentNo());
        map.put("startTime", startTime);
        map.put("endTime", curDateTimeStr);
        map.put("examResult", examResult);
        map.put("phone", For360AppHelper.getInstance().getUserInfo().getLoginInfo().getPhone());
        // reportFlg is sent as text and also decides the view result: 1 gives submitSuccess(true),
        // any other value gives submitSuccess(false).
        map.put("reportFlg", String.valueOf(reportFlg));
        IxdaRoFileLog.d(TestQuestionPresenter.class, "提交周报日志-----quesBankId =" + quesBankId + " 试卷结果 = " + examResult);
        testQuestionSubmitUseCase.execute(new For360DefaultObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                super.onNext(response);
                // A response that is not successful produces no view callback at all.
                if (response.isSuccess()) {
                    if (reportFlg == 1) {
                        mView.submitSuccess(true);
                    } else {
                        mView.submitSuccess(false);
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // 超时按提交成功处理
                if (e instanceof SocketTimeoutException) {
                    if (reportFlg == 1) {
                        mView.submitSuccess(true);
                    } else {
                        mView.submitSuccess(false);
                    }
                } else {
                    mView.submitFail();
                }
            }
        }, For360TestQuestionSubmitUseCase.Params.submitTestQuestion(map));
    }

    @Override
    public void playBackGroundMusic(String url) {

        // A null or empty URL leaves any current music playing.
        if (!TextUtils.isEmpty(url)) {
            // The old track is stopped on the calling thread before the new URL starts on a
            // ThreadManager thread.
            BackgroundMusic.getInstance(App.getInstance()).stopBackgroundMusic();
            ThreadManager.runThread(() -> {
                BackgroundMusic.getInstance(App.getInstance()).playBackgroundMusicUrl(url, true);
            });
        }

    }

    @Override
    public void showOrHideBackGround(Fragment fragment) {
        // After onDestroy the view is null and no background change is made.
        if (mView == null) {
            return;
        }
        // Fragments of any other class, including null, fall through to hideBackGround.
        if (fragment instanceof WordSpellingDragFragment) {
            mView.showBackGround(R.mipmap.icon_test_word_spell_bg);
        } else if (fragment instanceof MissionLetterFragment) {
            mView.showBackGround(R.mipmap.icon_test_question_missing_letter_bg);
        } else if (fragment instanceof ChoiceLetterFragment) {
            mView.showBackGround(R.mipmap.icon_test_question_choice_bg);
        } else if (fragment instanceof AiFragment) {
            mView.showBackGround(R.mipmap.icon_test_question_ai_bg);
        } else {
            mView.hideBackGround();
        }
    }

    @Override
    public void onDestroy() {
        if (mView != null) {
            mView = null;
        }
        // Both use cases are disposed whether or not a request is still running.
        testQuestionUseCase.dispose();
        testQuestionSubmitUseCase.dispose();
    }

}
