/*
 * Fetches the user's English ability analysis with the cached token and shows it as a radar chart
 * of four skill scores, three number labels with progress bars, and a list built from nested
 * lists. A loading dialog covers the request. On failure an error toast appears along with a
 * no-network view whose refresh button retries the same request. The share icon first checks
 * permissions, then either opens the share panel or, when App.NEED_NEWSHARE is set, renders the
 * analysis view to a bitmap, saves it and opens StudyShareActivity with the file path. That bitmap
 * is kept for reuse and recycled on destroy.
 */
package com.pelvilin.android.phoneapp.business.main.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityDataAnalysisBinding;

import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.business.main.adapter.DataAnalysisAdapter;
import com.pelvilin.android.phoneapp.business.share.StudyShareActivity;
import com.pelvilin.android.phoneapp.models.vos.main.GetEnglishAnalyzeBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.BitmapUtils;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.NoNetUtils;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;
import com.pelvilin.android.phoneapp.utils.ShareDrawableUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.pelvilin.android.phoneapp.utils.UmengSdkUtils;
import com.umeng.socialize.UMShareAPI;
import com.raltanex.App;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DataAnalysisActivity extends BaseActivity {


    ActivityDataAnalysisBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    private void getIntentData() {
        Intent intent = getIntent();
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_data_analysis);
    }

    @Override
    protected void initView() {
        // The analysis is requested once when the view is set up; later requests come only from
        // the no-network refresh.
        getEnglishAnalyzeFun(KeyValueCache.getToken());
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar_data_analysis:
                finish();
                break;
            case R.id.titlebar_right_iv:
                // go2share runs from this listener's onNoNeedCheckPermissions callback;
                // onRequestPermissionsResult is the other path that reaches it.
                UmengSdkUtils.getInstance().checkPermissions(this, new UmengSdkUtils.UmengNoNeedCheckPermissionsUnder23Listener() {
                    @Override
                    public void onNoNeedCheckPermissions() {
                        go2share();
                    }
                });
                break;
        }
    }

    public void getEnglishAnalyzeFun(String token) {

        DialogUtils.showLoadingDialog_loading(this);

        // subscribeOn(io) runs the network call off the main thread, and observeOn(mainThread)
        // delivers onNext and onError there, so both can update views directly.
        AppRepository
                .getPersonalCenterRepository()
                .getEnglishAnalyze(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<GetEnglishAnalyzeBean>() {
                    @Override
                    public void onNext(GetEnglishAnalyzeBean getEnglishAnalyzeBean) {

                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" getEnglishAnalyze 数据:" + (getEnglishAnalyzeBean != null ? getEnglishAnalyzeBean.toString() : null));

                        fillData(getEnglishAnalyzeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        ToastUtil.showToastMsg(e.getMessage());

                        LogUtils.logMe("getEnglishAnalyze  onError 数据:" + e.getMessage());
                        // The refresh listener reads the token again from KeyValueCache, so a
                        // token that changed since the first attempt is the one used.
                        NoNetUtils.getInstance().showNoNetState(DataAnalysisActivity.this, null, binding.llNoNet, binding.btnRefresh, new NoNetUtils.NetConnectedListener() {
                            @Override
                            public void onNetConnected() {
                                getEnglishAnalyzeFun(KeyValueCache.getToken());
                            }
                        });
                    }
                });

    }

    private void fillData(GetEnglishAnalyzeBean getEnglishAnalyzeBean) {
        // A null response leaves the screen unchanged. A null ability object skips the chart and
        // bars, but the list below is still set up.
        if (getEnglishAnalyzeBean != null) {

            GetEnglishAnalyzeBean.AbilityVOBean abilityVO = getEnglishAnalyzeBean.getAbilityVO();

            if (abilityVO != null) {

                //雷达图
                Double hearing = 0.0D;

                // Each missing score counts as 0, so the maximum and the chart always get four
                // numbers.
                if (abilityVO.getHearing() != null) {
                    hearing = NumConvertUtils.getDoubleValueFromObj(abilityVO.getHearing());
                }

                Double reading = 0.0D;
                if (abilityVO.getReading() != null) {
                    reading = NumConvertUtils.getDoubleValueFromObj(abilityVO.getReading());
                }

                Double spoken = 0.0D;
                if (abilityVO.getSpoken() != null) {
                    spoken = NumConvertUtils.getDoubleValueFromObj(abilityVO.getSpoken());
                }

                Double writing = 0.0D;

                if (abilityVO.getWriting() != null) {
                    writing = NumConvertUtils.getDoubleValueFromObj(abilityVO.getWriting());
                }

                // For non-negative scores, dividing by maxScore + 10 keeps every scaled value
                // below 100, and a zero maximum divides by 10 instead of by zero. Example: hearing
                // 90, writing 60, reading 80 and spoken 70 give maxScore 90 and a divisor of 100,
                // so the scaled values are 90, 60, 80 and 70.
                Double maxScore = Math.max(Math.max(hearing, writing), Math.max(reading, spoken));

                // Raw points run in the order hearing, writing, reading, spoken, and the scaled
                // array below uses the same order, so each axis pairs a raw score with its scaled
                // one.
                Float[] points = new Float[]{NumConvertUtils.getFloatValueFromObj_float(hearing.floatValue())
                        , NumConvertUtils.getFloatValueFromObj_float(writing.floatValue())
                        , NumConvertUtils.getFloatValueFromObj_float(reading.floatValue())
                        , NumConvertUtils.getFloatValueFromObj_float(spoken.floatValue())};

                binding.radarViewDataAnalysis.setPoints(true, points, new Float[]{
                        NumConvertUtils.getFloatValueFromObj_float((float) (hearing / (maxScore + 10)) * 100),
                        NumConvertUtils.getFloatValueFromObj_float((float) (writing / (maxScore + 10)) * 100),
                        NumConvertUtils.getFloatValueFromObj_float((float) (reading / (maxScore + 10)) * 100),
                        NumConvertUtils.getFloatValueFromObj_float((float) (spoken / (maxScore + 10)) * 100)});

                //三个进度条

                int vocabulary = 0;

                if (abilityVO.getVocabulary() != null) {
                    vocabulary = NumConvertUtils.getIntValueFromObj(abilityVO.getVocabulary());
                }

                int voice = 0;

                if (abilityVO.getVoice() != null) {
                    voice = NumConvertUtils.getIntValueFromObj(abilityVO.getVoice());
                }

                int syntax = 0;

                if (abilityVO.getSyntax() != null) {
                    syntax = NumConvertUtils.getIntValueFromObj(abilityVO.getSyntax());
                }

                // Labels show the counts through convert2Bigger999, while the progress bars get
                // the unconverted counts, which a ProgressBar clamps to its own maximum.
                binding.tvVocDataAnalysis.setText(NumConvertUtils.convert2Bigger999(vocabulary));
                binding.tvVoiceDataAnalysis.setText(NumConvertUtils.convert2Bigger999(voice));
                binding.tvSyntaxDataAnalysis.setText(NumConvertUtils.convert2Bigger999(syntax));

                LogUtils.logMe("vocabulary:" + vocabulary);
                binding.progressBarVocDataAnalysis.setProgress(vocabulary);
                binding.progressBarVoiceDataAnalysis.setProgress(voice);
                binding.progressBarSyntaxDataAnalysis.setProgress(syntax);

            }

            List<List<GetEnglishAnalyzeBean.ListBean>> getEnglishAnalyzeBeanList = getEnglishAnalyzeBean.getList();

            // A new adapter and layout manager are set on every call, so a repeated request
            // replaces the earlier list instead of adding to it.
            DataAnalysisAdapter dataAnalysisAdapter = new DataAnalysisAdapter();

            binding.rvDataAnalysis.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

            binding.rvDataAnalysis.setAdapter(dataAnalysisAdapter);

            // A null list leaves the new adapter empty.
            if (getEnglishAnalyzeBeanList != null) {
                dataAnalysisAdapter.replaceData(getEnglishAnalyzeBeanList);
            }

        }
    }


    /**
     * The rendered share image, created lazily in go2share and reused across share taps until it
     * is recycled.
     */
    Bitmap bitmapShare;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI so the share library can finish flows that return
        // through an activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the array lengths are compared: a mismatch shows the toast, and equal lengths go
        // straight to go2share.
        if (grantResults.length != permissions.length) {
            Toast.makeText(this, "第三方登录所需权限申请失败", Toast.LENGTH_SHORT).show();
        } else {
            go2share();
        }
    }


    private void go2share() {

        // When NEED_NEWSHARE is false, the share panel opens with a fixed title and the login
        // logo, and no bitmap is made.
        if(!App.NEED_NEWSHARE){
            UmengSdkUtils.getInstance().shareShow(this, "分享", R.mipmap.img_logo_login);
            return;
        }

        // The bitmap is rendered from childAnalysis only when none exists or the old one was
        // recycled, so repeated shares reuse the first image.
        if (null == bitmapShare || bitmapShare.isRecycled()) {
            bitmapShare = ShareDrawableUtils.createShareBitmap(binding.childAnalysis, "我正在参加示例课程");
        }
        // The string returned by saveBitmap is passed to StudyShareActivity as the "filePath"
        // extra.
        String f = BitmapUtils.saveBitmap(this, bitmapShare);
        Intent intent = new Intent(this, StudyShareActivity.class);
        intent.putExtra("filePath", f);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The share bitmap is recycled on destroy, unless it is already recycled, to free its
        // pixel memory.
        if (null != bitmapShare) {
            if (!bitmapShare.isRecycled()) {
                bitmapShare.recycle();
            }
        }
    }

}
