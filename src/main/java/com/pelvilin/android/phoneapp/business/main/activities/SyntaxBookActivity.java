/*
 * Shows one book's words split into two tabs, grasped and not grasped, and the count of each.
 * initView builds two SyntaxBookFrament pages that differ only in their "type" argument, binds
 * them to a tab strip and pager, and starts one request per page. Each request hands its word list
 * and first-letter index to its own fragment and rewrites both counters. A failed request puts the
 * fragment in its no-network state and retries the same request when the connection returns. The
 * pager position and the highlighted counter share one index, so the counter list must stay in
 * page order.
 */
package com.pelvilin.android.phoneapp.business.main.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivitySyntaxBookBinding;

import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.business.main.fragment.SyntaxBookFrament;
import com.pelvilin.android.phoneapp.models.vos.main.WordBean;
import com.pelvilin.android.phoneapp.models.vos.main.WordBookBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.BookUtils;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.NoNetUtils;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SyntaxBookActivity extends BaseActivity {
    private ActivitySyntaxBookBinding binding;

    /**
     * Values passed as the "type" argument, telling each fragment which list it holds; 0 is the
     * first page and 1 the second.
     */
    private int TPYE_HAS_GRASPED = 0;
    private int TPYE_HAS_NOT_GRASPED = 1;

    /**
     * Index of the selected page; it starts at 0, matching the initial highlight and the
     * setCurrentItem call below.
     */
    private int curPosition = 0;
    /**
     * Counter views in page order: index 0 is the grasped count and index 1 the ungrasped count,
     * so a page position picks its own counter.
     */
    List<TextView> numTvList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar and the (unused) intent are handled before the base onCreate runs.
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    private void getIntentData() {
        getIntent();
    }

    @Override
    protected void initBinding() {

        // Inflates the layout and sets it as the content view; every later access to views goes
        // through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_syntax_book);

    }

    @Override
    protected void initView() {
        // The add order here must match the fragment and title order below, since
        // setIndexHightBlack selects by page position.
        numTvList.add(binding.tvGraspedBook);
        numTvList.add(binding.tvUngraspedBook);
        BookUtils.setIndexHightBlack(0, numTvList);

        // Titles and fragments are parallel lists: title i labels fragment i.
        List<String> mTitles = new ArrayList<>();
        mTitles.add(getString(R.string.grasped_words));
        mTitles.add(getString(R.string.str_not_grasped_words));

        List<Fragment> mFragments = new ArrayList<>();

        // The grasped page gets type 0 and the not-grasped page gets type 1; the fragment reads
        // this from its arguments.
        SyntaxBookFrament fragmet1 = new SyntaxBookFrament();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", TPYE_HAS_GRASPED);
        fragmet1.setArguments(bundle1);
        mFragments.add(fragmet1);

        SyntaxBookFrament fragmet2 = new SyntaxBookFrament();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", TPYE_HAS_NOT_GRASPED);
        fragmet2.setArguments(bundle2);
        mFragments.add(fragmet2);


        // The title array is built with the list's exact size, so it holds exactly the two titles
        // in order.
        binding.tabLayoutWordsNameSyntaxBook.setViewPager(binding.vpSyntaxBook, mTitles.toArray(new String[mTitles.size()]), this, mFragments);
        binding.vpSyntaxBook.setCurrentItem(curPosition);
        // With only two pages, a limit of 2 keeps both fragments alive, so the one not shown can
        // still take the list that its request delivers.
        binding.vpSyntaxBook.setOffscreenPageLimit(2);

        binding.vpSyntaxBook.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps curPosition and the highlighted counter in step with the page the user
                // lands on.
                curPosition = position;
                BookUtils.setIndexHightBlack(position, numTvList);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        //获取到已学该书本的数据，刷新已学和生词列表
        getBookListFun_grasped(KeyValueCache.getToken(), fragmet1);
        //获取没有已学该书本的数据，刷新已学和生词列表
        getBookListFun_noGrasped(KeyValueCache.getToken(), fragmet2);

    }


    /**
     * Only the toolbar back button is handled; clicks on any other view id do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar_syntax_book:
                finish();
                break;
        }
    }


    /**
     * 获取该用户该书本已掌握的单词列表和
     */
    public void getBookListFun_grasped(String token, SyntaxBookFrament fragment) {
        // Each of the two requests opens the loading dialog, and each closes it on success or
        // error.
        DialogUtils.showLoadingDialog_loading(this);
        // Runs the request on an IO thread and delivers the result on the main thread, so the
        // views and fragment can be updated directly in the callbacks.
        AppRepository.getPersonalCenterRepository().getBookList(token, 3, 3).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<WordBookBean>() {
                    @Override
                    public void onNext(WordBookBean wordBookBean) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" getBookList 数据:" + wordBookBean);
                        // Derives the first-letter index and the word list from the same response,
                        // so both go to the fragment together.
                        List<String> indexList = BookUtils.getFirstAlphaList(wordBookBean);
                        List<WordBean> wordList = BookUtils.getSyntaxWordList(wordBookBean);
                        if (fragment != null) {
                            fragment.refreshList(wordList, indexList);
                        }
                        //刷新书本学习信息
                        refreshBookNum(wordBookBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe("getBookList  onError 数据:" + throwable.getMessage());
                        ToastUtil.showToastMsg(throwable.getMessage());
                        // On failure the fragment shows its no-network view; the listener calls
                        // this same method again with a freshly read token, and a repeat failure
                        // installs a new listener.
                        if (fragment != null) {
                            fragment.showNoNetState(new NoNetUtils.NetConnectedListener() {
                                @Override
                                public void onNetConnected() {
                                    getBookListFun_grasped(KeyValueCache.getToken(), fragment);
                                }
                            });
                        }
                    }
                });
    }


    /**
     * 获取没有已学该书本的单词列表
     */
    public void getBookListFun_noGrasped(String token, SyntaxBookFrament fragment) {
        DialogUtils.showLoadingDialog_loading(this);
        // Same request as the grasped list except the last argument, 4 instead of 3; the success
        // and error handling mirror that method.
        AppRepository.getPersonalCenterRepository().getBookList(token, 3, 4).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetRespObserver<WordBookBean>() {
                    @Override
                    public void onNext(WordBookBean wordBookBean) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" getBookList 数据:" + wordBookBean);
                        List<String> indexList = BookUtils.getFirstAlphaList(wordBookBean);
                        List<WordBean> wordList = BookUtils.getSyntaxWordList(wordBookBean);
                        if (fragment != null) {
                            fragment.refreshList(wordList, indexList);
                        }
                        //刷新书本学习信息
                        refreshBookNum(wordBookBean);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(throwable.getMessage());
                        LogUtils.logMe("getBookList  onError 数据:" + throwable.getMessage());
                        if (fragment != null) {
                            fragment.showNoNetState(new NoNetUtils.NetConnectedListener() {
                                @Override
                                public void onNetConnected() {
                                    getBookListFun_noGrasped(KeyValueCache.getToken(), fragment);
                                }
                            });
                        }

                    }
                });
    }

    //刷新书本学习信息
    private void refreshBookNum(WordBookBean wordBookBean) {

        // Counts stay null when the response is null, and NumConvertUtils turns each into the int
        // that is shown. Both requests call this and each rewrites both counters, so the response
        // that arrives last sets what is shown.
        Object countNotGrasp = null;
        Object countHasGrasp = null;
        if (wordBookBean != null) {
            countNotGrasp = wordBookBean.getCountNotGrasp();
            countHasGrasp = wordBookBean.getCountHasGrasp();
        }
        LogUtils.logMe("未学习:" + NumConvertUtils.getIntValueFromObj(countNotGrasp));
        LogUtils.logMe("已学习:" + NumConvertUtils.getIntValueFromObj(countHasGrasp));

        // Prefixing "" turns the int into text; passing an int to TextView.setText would be taken
        // as a string resource id.
        binding.tvUngraspedBook.setText("" + NumConvertUtils.getIntValueFromObj(countNotGrasp));
        binding.tvGraspedBook.setText("" + NumConvertUtils.getIntValueFromObj(countHasGrasp));

    }

}
