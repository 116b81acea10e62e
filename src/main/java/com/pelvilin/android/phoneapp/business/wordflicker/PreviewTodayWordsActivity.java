/*
 * Shows a list of word entries passed in as JSON through the launching Intent, lets the user mark
 * which ones are grasped through the adapter, and posts the learning result to the word-flash
 * repository. Intent extras are read in onCreate, then initView builds the WordBean rows, sets up
 * the adapter with a header showing the word count, and passes any cached per-word state to the
 * adapter. The grasped button commits with isFinish true. On success that either opens the result
 * screen for the last batch or fetches the next batch and opens the learn screen. The back icon or
 * back press asks for confirmation, then commits with isFinish false through a second request,
 * caching the list, word state and response before finishing. Both commit paths share totalTime,
 * sectionId and progressId.
 */
package com.pelvilin.android.phoneapp.business.wordflicker;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityPreivewTodayWordsBinding;

import com.google.gson.reflect.TypeToken;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.business.wordflicker.adapter.WordBeanRecyclerAdapter;
import com.pelvilin.android.phoneapp.models.vos.main.WordBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.PreViewTodayCacheDataBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlashReqBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerCommitLearnResultBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerGetLearnContentBeanVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.ConfirmDialogUtils;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.GsonUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 预览页：展示上一界面传入的今日单词，并提交学习结果。
 */
public class PreviewTodayWordsActivity extends BaseActivity {
    private ActivityPreivewTodayWordsBinding binding;
    private WordBeanRecyclerAdapter wordBeanRecyclerAdapter;
    /**
     * Rows handed to the adapter. It is rebuilt by initData and cached together with the word
     * state after a successful back-commit.
     */
    List<WordBean> wordBeanList = new ArrayList<>();
    /**
     * Taken from the Intent. Both commit paths divide it by 1000 and send the result as whole
     * seconds.
     */
    private long totalTime = 0L;
    private long sectionId;
    private boolean isReturnFromPrePageGet;
    private ArrayList<WordFlickerGetLearnContentBeanVo> wordFlickerGetLearnContentBeanVoList = new ArrayList<>();
    /**
     * Stays -1 when the incoming list has fewer than two entries or the chosen entry or its id is
     * null. commitLearnResultFunObj then closes the screen without sending anything.
     */
    private int progressId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before the base class's onCreate runs, so any setup it triggers
        // already sees the parsed list and ids.
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            totalTime = intent.getLongExtra("totalTime", 0L);
            // A missing extra gives -1, and that value is still sent in requests as it stands.
            sectionId = intent.getLongExtra("sectionId", -1L);
            isReturnFromPrePageGet = intent.getBooleanExtra("isReturnFromPrePage", false);
            String json = intent.getStringExtra("wordFlickerGetLearnContentBeanVoList");
            // The result may be null. Every later use of the list checks for null first.
            wordFlickerGetLearnContentBeanVoList = GsonUtils.fromJson(json, new TypeToken<ArrayList<WordFlickerGetLearnContentBeanVo>>() {
            });
            // The second-to-last entry is used, so at least two entries are needed. For example, a
            // size of 5 reads index 3.
            if (wordFlickerGetLearnContentBeanVoList != null && wordFlickerGetLearnContentBeanVoList.size() > 1) {
                // 进度取倒数第二个单词的 id
                WordFlickerGetLearnContentBeanVo wordFlickerGetLearnContentBeanVo = wordFlickerGetLearnContentBeanVoList.get(wordFlickerGetLearnContentBeanVoList.size() - 2);
                if (wordFlickerGetLearnContentBeanVo != null) {
                    Object idObj = wordFlickerGetLearnContentBeanVo.getId();
                    if (idObj != null) {
                        progressId = NumConvertUtils.getIntValueFromObj(idObj);
                    }
                }
            }
            LogUtils.logMe("PreviewTodayWordsActivity ------------------>   getIntentData() called");
            LogUtils.logMe("totalTime: " + totalTime);
            LogUtils.logMe("sectionId: " + sectionId);
            LogUtils.logMe("progressId: " + progressId);
            LogUtils.logMe("isReturnFromPrePageGet: " + isReturnFromPrePageGet);
            LogUtils.logMe("wordFlickerGetLearnContentBeanVoList: " + json);
        }

    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preivew_today_words);
    }

    @Override
    protected void initView() {
        // Sets the default label before the adapter reports any grasp count through its listener.
        binding.tvHasGraspedWord.setText(R.string.str_finished);
        initData();
        initAdapter();

        // This cache is written by the commit paths below. It is applied only when it holds at
        // least one entry, so an empty or null map leaves the adapter's own states in place.
        HashMap<String, Boolean> stringBooleanHashMap = KeyValueCache.getPreViewTodayDataCache().getWordState();
        LogUtils.logMe("wordState :" + stringBooleanHashMap);

        if (stringBooleanHashMap != null && stringBooleanHashMap.size() > 0) {
            wordBeanRecyclerAdapter.refreshDataAndNotify(stringBooleanHashMap);
        }
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // Cleared first so that calling this again does not append duplicate rows.
        wordBeanList.clear();
        LogUtils.logMe("  preview   wordFlickerGetLearnContentBeanVoList :" + wordFlickerGetLearnContentBeanVoList);
        // A null list gives zero iterations rather than an exception.
        for (int i = 0; i < (wordFlickerGetLearnContentBeanVoList != null ? wordFlickerGetLearnContentBeanVoList.size() : 0); i++) {
            WordFlickerGetLearnContentBeanVo wordFlickerGetLearnContentBeanVo = wordFlickerGetLearnContentBeanVoList.get(i);
            if (wordFlickerGetLearnContentBeanVo != null) {
                // The English text fills the first two arguments. The id is converted to an int
                // and then to a string. Null entries are skipped, so this list can be shorter than
                // the source list.
                WordBean wordBean = new WordBean(
                        wordFlickerGetLearnContentBeanVo.getEnglish(), wordFlickerGetLearnContentBeanVo.getEnglish(),
                        wordFlickerGetLearnContentBeanVo.getChineseMeaning(),
                        true, false, "" + NumConvertUtils.getIntValueFromObj(wordFlickerGetLearnContentBeanVo.getId()));
                wordBean.setHasGrasp(wordFlickerGetLearnContentBeanVo.isHasGrasp());
                wordBeanList.add(wordBean);
            }
        }
        LogUtils.logMe("PreviewTodayWordsActivity    --- >   wordBeanList :" + wordBeanList);
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        View rvHeader = LayoutInflater.from(this).inflate(R.layout.header_preview_today_words, null, false);
        TextView tvTodayWordsNum = rvHeader.findViewById(R.id.tv_today_words_num_preview);
        // The count comes from the source list size, which includes any null entries that initData
        // skipped.
        tvTodayWordsNum.setText("今日单词：" + (wordFlickerGetLearnContentBeanVoList != null ? wordFlickerGetLearnContentBeanVoList.size() : 0) + "个");
        wordBeanRecyclerAdapter = new WordBeanRecyclerAdapter();
        wordBeanRecyclerAdapter.addHeaderView(rvHeader);

        binding.rvPreviewTodayWords.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPreviewTodayWords.setAdapter(wordBeanRecyclerAdapter);
        wordBeanRecyclerAdapter.setOnHasDataListener(new WordBeanRecyclerAdapter.OnHasDataListener() {
            @Override
            public void onHasData(int hasGraspCount) {
                if (hasGraspCount == 0) {
                    binding.tvHasGraspedWord.setText(R.string.str_finished);
                } else {
                    binding.tvHasGraspedWord.setText(R.string.str_i_have_grasped);
                }
            }
        });
        wordBeanRecyclerAdapter.setNewData(wordBeanList);
    }

    /**
     * The back icon goes through the confirm dialog. The grasped button commits straight away as
     * finished, with no word-state map.
     */
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back_toolbar_preview_today_words:
                popTipsAndCommit();
                break;
            case R.id.tv_has_grasped_word:
                saveWordStateAndCommit(true, null);
                break;
        }
    }

    /**
     * isFinish picks the endpoint: the typed commit when true, the untyped one when false. The
     * requests run asynchronously, so the cache save at the end happens right away. It leaves only
     * wordStateMap in the cache, and that map is null on the finish path.
     */
    private void saveWordStateAndCommit(boolean isFinish, HashMap<String, Boolean> wordStateMap) {
        if (wordBeanRecyclerAdapter != null) {
            List<WordFlashReqBean.ResultListBean> wordBeanStateList = wordBeanRecyclerAdapter.getWordBeanStateList();
            LogUtils.logMe("我已掌握   totalTime :" + totalTime + " sectionId=" + sectionId);
            LogUtils.logMe("我已掌握   wordBeanStateList :" + wordBeanStateList);
            // The float division is truncated by the cast. For example, 65432 ms gives 65.432,
            // which becomes 65 seconds. The same expression is recomputed for each request.
            int i = (int) (totalTime / 1000f);
            LogUtils.logMe("(endTime-startTime)/1000: " + i + ",  转换:" + DateUtil.formatBeijing(NumConvertUtils.getIntValueFromObj(i) * 1000, DateUtil.PATTERN_HMS));

            if (isFinish) {
                commitLearnResultFun(KeyValueCache.getToken(), isFinish, wordBeanStateList, (int) (totalTime / 1000f), sectionId);
            } else {
                commitLearnResultFunObj(KeyValueCache.getToken(), isFinish, wordBeanStateList, (int) (totalTime / 1000f), sectionId);
            }

        }
        // On a successful back-commit, the onNext handlers later replace this entry with a fuller
        // bean that holds the list, the state and the response.
        KeyValueCache.savePreViewTodayDataCache(new PreViewTodayCacheDataBean(null, wordStateMap, null));
    }


    public void commitLearnResultFun(String token, boolean isFinish, List<WordFlashReqBean.ResultListBean> wordBeanStateList, int costTime,
                                     long sectionId) {
        // This dialog cannot be dismissed by the user. It is closed in both onNext and onError.
        DialogUtils.showLoadingDialog_noCancelable_committing(this);

        WordFlashReqBean wordFlashReqBean = new WordFlashReqBean(
                costTime, isFinish, progressId, sectionId, wordBeanStateList
        );

        AppRepository.getWordFlashRepository().commitLearnResult(token, wordFlashReqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<WordFlickerCommitLearnResultBean>() {
                    @Override
                    public void onNext(WordFlickerCommitLearnResultBean wordFlickerCommitLearnResultBean) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" commitLearnResult 数据:" + (wordFlickerCommitLearnResultBean != null ? wordFlickerCommitLearnResultBean.toString() : ""));
                        // The not-finished path sets the return flag and caches rows, adapter
                        // state and response, then closes without moving on to another screen.
                        if (!isFinish) {
                            KeyValueCache.saveReturnFromPrePage(true);
                            KeyValueCache.savePreViewTodayDataCache(new PreViewTodayCacheDataBean(wordBeanList,
                                    wordBeanRecyclerAdapter.getWordState(), wordFlickerCommitLearnResultBean));
                            finish();
                            return;
                        }
                        // A null response on the finish path does nothing further. The screen
                        // stays open with the dialog already closed.
                        if (wordFlickerCommitLearnResultBean != null) {
                            boolean lastBatch = wordFlickerCommitLearnResultBean.isIsLastBatch();
                            // For the last batch, the response bean is forwarded to the result
                            // screen, with sectionId narrowed to int.
                            if (lastBatch) {
                                Intent intent = new Intent(PreviewTodayWordsActivity.this, WordFlickerLearnResultActivity.class);
                                intent.putExtra("wordFlickerCommitLearnResultBean", wordFlickerCommitLearnResultBean);
                                intent.putExtra("sectionId", (int) sectionId);
                                startActivity(intent);
                                finish();
                            } else {
                                // Otherwise the next batch for the same section is fetched, and
                                // this screen is replaced by the learn screen.
                                loadFlikcerData();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.closeLoadingDialog();

                        // The error message is shown. A finish commit leaves the screen open so
                        // the button can be pressed again, while a back-commit still closes the
                        // screen.
                        ToastUtil.showToastMsg(t.getMessage());
                        LogUtils.logMe("commitLearnResult  onError 数据:" + t.getMessage());
                        if (!isFinish) {
                            finish();
                        }
                    }
                });

    }

    private void loadFlikcerData() {
        DialogUtils.showLoadingDialog_loading(this);
        // Only reached after a finish commit that is not the last batch. It reuses the sectionId
        // from the Intent.
        AppRepository.getWordFlashRepository().getLearnContent(KeyValueCache.getToken(), sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<List<WordFlickerGetLearnContentBeanVo>>() {
                    @Override
                    public void onNext(List<WordFlickerGetLearnContentBeanVo> wordFlickerGetLearnContentBeanVos) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" getLearnContent 数据:" + wordFlickerGetLearnContentBeanVos);
                        Intent intent = new Intent(PreviewTodayWordsActivity.this, WordFlickerLearnActivity.class);
                        intent.putExtra("sectionId", (int) sectionId);
                        // The list is re-serialized with Gson under the same extra key that
                        // getIntentData reads on this screen.
                        intent.putExtra("wordFlickerGetLearnContentBeanVoList", GsonUtils.toJson(wordFlickerGetLearnContentBeanVos));
                        LogUtils.logMe("PreviewTodayWordsActivity  继续学习   sectionId :" + sectionId);
                        startActivity(intent);
                        // This screen is finished, so going back from the learn screen does not
                        // return here.
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.closeLoadingDialog();
                        // On failure the screen stays open. The user is already past a successful
                        // commit, and the grasped button can trigger the flow again.
                        ToastUtil.showToastMsg(t.getMessage());
                        LogUtils.logMe("getLearnContent  onError 数据:" + t.getMessage());
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving the screen happens only through the confirm dialog and a
        // commit path.
        popTipsAndCommit();
    }

    public void popTipsAndCommit() {
        ConfirmDialogUtils.showConfirmDialog_back(this, new ConfirmDialogUtils.ConfirmBtnListener() {
            @Override
            public void onConfirmClicked() {
                // The adapter's current state map is passed so it can be cached even if the
                // request never runs.
                saveWordStateAndCommit(false, wordBeanRecyclerAdapter.getWordState());
            }
        });
    }

    /**
     * Called only from saveWordStateAndCommit when isFinish is false, so the isFinish checks below
     * always take the not-finished branch. costTime is a long here, unlike the int in
     * commitLearnResultFun.
     */
    public void commitLearnResultFunObj(String token, boolean isFinish, List<WordFlashReqBean.ResultListBean> wordBeanStateList, long costTime,
                                        long sectionId) {
        // Without a progress id, no request is made. The screen closes, and only the state map
        // saved by the caller is kept in the cache.
        if (progressId == -1) {
            finish();
            return;
        }
        // Unlike the finish path, this uses the regular loading dialog.
        DialogUtils.showLoadingDialog_loading(this);
        WordFlashReqBean wordFlashReqBean = new WordFlashReqBean(
                costTime, isFinish, progressId, sectionId, wordBeanStateList
        );
        AppRepository.getWordFlashRepository().commitLearnResultObj(token, wordFlashReqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object wordFlickerCommitLearnResultBean) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" commitLearnResult 数据:" + (wordFlickerCommitLearnResultBean != null ? wordFlickerCommitLearnResultBean.toString() : ""));
                        // The untyped response is turned into the typed bean through its JSON
                        // form. A null response is cached as null.
                        if (!isFinish) {
                            // Marks that the user left this screen part-way. Another screen can
                            // read this flag together with the cached bean written next.
                            KeyValueCache.saveReturnFromPrePage(true);

                            KeyValueCache.savePreViewTodayDataCache(new PreViewTodayCacheDataBean(wordBeanList,
                                    wordBeanRecyclerAdapter.getWordState(),
                                    wordFlickerCommitLearnResultBean != null ? GsonUtils.fromJson(GsonUtils.toJson(wordFlickerCommitLearnResultBean), WordFlickerCommitLearnResultBean.class) : null));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.closeLoadingDialog();

                        // Failure still closes the screen. The cache then holds only the state map
                        // saved by saveWordStateAndCommit, not the row list or a response.
                        ToastUtil.showToastMsg(t.getMessage());
                        LogUtils.logMe("commitLearnResult  onError 数据:" + t.getMessage());
                        if (!isFinish) {
                            finish();
                        }
                    }
                });
    }
}
