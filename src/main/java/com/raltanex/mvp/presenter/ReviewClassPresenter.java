/*
 * Drives the weekly review detail screen. It fetches the review word list, records a completion
 * report and plays raw audio resources through the shared media player. onAttach must run first,
 * because it creates the two use cases, keeps the Context and takes the player from
 * For360AppHelper. The other methods read these fields. Results reach the screen only through the
 * ReviewClassContract.View callbacks. onDestroy clears the view, pauses and stops the player and
 * disposes both use cases.
 */
package com.raltanex.mvp.presenter;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import com.google.gson.reflect.TypeToken;
import com.pelvanex.baselib.domain.For360DefaultObserver;
import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.model.bean.home.ReviewClassDetailBean;
import com.pelvanex.baselib.model.reviewclass.ReviewClassDetailResponse;
import com.raltanex.For360AppHelper;
import com.raltanex.domain.For360ReviewClassDetailUseCase;
import com.raltanex.domain.For360ReviewClassInsertReportUseCase;
import com.raltanex.for360player.KisMediaPlay;
import com.raltanex.for360player.KisPlayerCallBack;
import com.raltanex.for360player.PlayFinishCallBack;
import com.raltanex.mvp.contract.ReviewClassContract;
import com.pelvanex.baselib.utils.GsonUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 周回顾展示详情
 */

public class ReviewClassPresenter implements ReviewClassContract.Presenter {

    /**
     * Set in onAttach and cleared in onDestroy; all request callbacks report through it.
     */
    private ReviewClassContract.View mView;
    private Context mContext;
    private For360ReviewClassInsertReportUseCase for360ReviewClassInsertReportUseCase;
    private For360ReviewClassDetailUseCase for360LetterClassDetailUseCase;
    /**
     * Shared player taken from For360AppHelper; it may be null, so stopPlayMusic and onDestroy
     * check it and playRawMusic fetches it again.
     */
    private KisMediaPlay kisMediaPlay;

    @Override
    public void onAttach(ReviewClassContract.View view, Context context) {
        this.mView = view;
        this.mContext = context;
        for360LetterClassDetailUseCase = new For360ReviewClassDetailUseCase();
        for360ReviewClassInsertReportUseCase = new For360ReviewClassInsertReportUseCase();
        kisMediaPlay = For360AppHelper.getInstance().getMediaPlayer();
    }

    @Override
    public void getReviewDetailList(String id) {
        // The request carries the logged-in member id and token from For360AppHelper plus the
        // given review id.
        for360LetterClassDetailUseCase.execute(new For360DefaultObserver<ReviewClassDetailResponse>() {
            @Override
            public void onNext(ReviewClassDetailResponse response) {
                super.onNext(response);
                try {
                    // The response field is itself a JSON string whose object holds a
                    // "wordInfoList" array; for example {"wordInfoList":[{...},{...}]} yields two
                    // beans.
                    String wordInfoList = response.getWordInfoList();
                    JSONObject jsonObject = new JSONObject(wordInfoList);
                    JSONArray jsonArray = jsonObject.optJSONArray("wordInfoList");
                    // optJSONArray gives null when the key is missing or not an array; length()
                    // then throws, and the catch below turns that into loadLetterError, the same
                    // outcome as an empty array.
                    if (jsonArray.length() > 0) {
                        List<ReviewClassDetailBean> reviewClassDetailBeans =
                                GsonUtils.fromJson(jsonArray.toString(), new TypeToken<List<ReviewClassDetailBean>>() {
                                });
                        // The view receives showReviewDetailList only with a non-empty list; a
                        // null or empty Gson result is reported as an error.
                        if (reviewClassDetailBeans != null && reviewClassDetailBeans.size() > 0) {
                            mView.showReviewDetailList(reviewClassDetailBeans);
                        } else {
                            mView.loadLetterError();
                        }
                    } else {
                        mView.loadLetterError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.loadLetterError();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Request failures use the same loadLetterError path as parse failures, so the
                // view handles one error case.
                mView.loadLetterError();
            }
        }, For360ReviewClassDetailUseCase.Params.forReviewClass(For360AppHelper.getInstance().getLoginMemberId(), For360AppHelper.getInstance().get360Token(), id));

    }


    @Override
    public void onDestroy() {
        mView = null;
        // Pause then stop, so the screen leaves no audio running.
        if (kisMediaPlay != null) {
            kisMediaPlay.onPause();
            kisMediaPlay.onStop();
        }
        for360ReviewClassInsertReportUseCase.dispose();
        for360LetterClassDetailUseCase.dispose();
    }

    @Override
    public void insertReport(String levelCode, String quesBankId) {
        // Without student level info no report is sent and the view never gets an insertReport
        // callback.
        if (For360AppHelper.getInstance().getStuLevelInfo() == null) {
            return;
        }
        String finalLevelCode = For360AppHelper.getInstance().getStuLevelInfo().getLevelCode();
        String levelName = For360AppHelper.getInstance().getStuLevelInfo().getLevelName();
        String lessonCode = For360AppHelper.getInstance().getServiceCode();
        String serverAuth = For360AppHelper.getInstance().getServiceAuthStartDate();
        // The level code from the stored level info goes first, and the caller's levelCode is
        // passed separately as the sixth argument.
        For360ReviewClassInsertReportUseCase.Params params =
                new For360ReviewClassInsertReportUseCase.Params(finalLevelCode, levelName, lessonCode, serverAuth, 2, levelCode, quesBankId);

        for360ReviewClassInsertReportUseCase.execute(new For360DefaultObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                super.onNext(response);
                // Any delivered response counts as success; its content is not inspected.
                mView.insertReport(true);

            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.insertReport(false);
            }
        }, params);


    }

    @Override
    public void stopPlayMusic() {
        if (kisMediaPlay != null) {
            kisMediaPlay.onPause();
        }
    }

    @Override
    public void playRawMusic(int resId, PlayFinishCallBack playFinishCallBack) {
        // The descriptor is opened from the raw resource before the player is checked; an unknown
        // resId makes openRawResourceFd throw.
        AssetFileDescriptor afd = mContext.getResources().openRawResourceFd(resId);
        if (kisMediaPlay == null) {
            kisMediaPlay = For360AppHelper.getInstance().getMediaPlayer();
        }
        kisMediaPlay.play(afd, new KisPlayerCallBack() {
            @Override
            public void onPrepared() {

            }

            @Override
            public void onComplete() {
                // Completion and playback error both call playFinish, so the caller carries on the
                // same way either way; a null callback is allowed.
                if (playFinishCallBack != null) {
                    playFinishCallBack.playFinish();
                }
            }

            @Override
            public void onError(int error) {
                if (playFinishCallBack != null) {
                    playFinishCallBack.playFinish();
                }
            }
        });
    }
}
