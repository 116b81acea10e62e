/*
 * Hosts a three-page word book screen (error, strange and grasped words), keeps its header counts
 * current, and moves selected words between books. initView builds one WordsFrament per page,
 * wires them into the tab ViewPager, and starts one getBookList request per page. curPosition
 * follows the selected page and picks the target fragment for the title-bar edit button and the
 * move button. A successful moveBookNew leaves edit mode and reloads both the source page and the
 * target page. Each list response also redraws all three counts through refreshBookNum.
 */
package com.pelvilin.android.phoneapp.business.main.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityWordsBookBinding;

import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.business.main.fragment.WordsFrament;
import com.pelvilin.android.phoneapp.business.main.vm.WordsVm;
import com.pelvilin.android.phoneapp.models.vos.main.WordBean;
import com.pelvilin.android.phoneapp.models.vos.main.WordBookBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.BookUtils;
import com.pelvilin.android.phoneapp.utils.ConfirmDialogUtils;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.NoNetUtils;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 单词本
 */
public class WordsBookActivity extends BaseActivity implements Presenter {

    /**
     * These constants are used three ways: as the "type" argument of each fragment, as the
     * ViewPager page index, and as the index into wordsFramentList. The three uses must stay in
     * step, because onPageSelected and moveBookNew index the list directly by position.
     */
    public static final int TPYE_ERROR_BOOK = 0;
    public static final int TPYE_STRANGE_BOOK = 1;
    public static final int TPYE_GRASPED_WORDS = 2;

    /**
     * Assigned in initBinding; every view access below goes through it.
     */
    private ActivityWordsBookBinding binding;
    /**
     * Index of the page now shown. It is updated only in onPageSelected and read by onClick,
     * getTypeInt and moveBookNew.
     */
    private int curPosition = 0;
    /**
     * Page on which the edit button was last pressed. The starting value of -1 makes the first
     * press always take the "different page" branch of clickRightEditBtn.
     */
    private int curPositionPre = -1;
    /**
     * Holds the same three fragments as fragmentList, but typed as WordsFrament so their selection
     * and refresh methods can be called by page index.
     */
    List<WordsFrament> wordsFramentList = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Count TextViews in page order (error, strange, grasped), so a page index also picks the
     * matching count view.
     */
    List<TextView> numTvList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both calls run before super.onCreate.
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    private void getIntentData() {
        getIntent();
    }

    @Override
    protected void initBinding() {
        // Inflates the layout and registers this activity as the click Presenter. WordsVm supplies
        // the title and the initial "edit" text for the title bar.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_words_book);
        binding.setListener(this);
        WordsVm wordsVm = new WordsVm();
        wordsVm.titleStr.set(getString(R.string.words_book));
        wordsVm.rightTextStr.set(getString(R.string.string_edit));
        binding.setVmWord(wordsVm);
        binding.executePendingBindings();
    }

    @Override
    protected void initView() {

        numTvList.add(binding.tvErrorBook);
        numTvList.add(binding.tvUngraspedBook);
        numTvList.add(binding.tvGraspedBook);
        // Page 0 is passed here because curPosition starts at 0 and onPageSelected only runs on
        // later page changes.
        BookUtils.setIndexHightBlack(0,numTvList);

        binding.titlebarRightTv.setText(R.string.string_edit);

        List<String> tabNameList = new ArrayList<>();
        tabNameList.add(getString(R.string.error_book));
        tabNameList.add(getString(R.string.strange_book));
        tabNameList.add(getString(R.string.grasped_words));

        // Replaces the list made at field declaration. wordsFramentList is appended to rather than
        // replaced, so calling initView twice would leave six entries in it.
        fragmentList = new ArrayList<>();

        //错词本
        WordsFrament fragment_errorBook = new WordsFrament();
        Bundle wordBook_errorBook = new Bundle();
        wordBook_errorBook.putInt("type",TPYE_ERROR_BOOK);
        fragment_errorBook.setArguments(wordBook_errorBook);
        fragmentList.add(fragment_errorBook);

        //陌生词本
        WordsFrament fragment_ungraspedBook = new WordsFrament();
        Bundle wordBook_ungraspedBook = new Bundle();
        wordBook_ungraspedBook.putInt("type",TPYE_STRANGE_BOOK);
        fragment_ungraspedBook.setArguments(wordBook_ungraspedBook);
        fragmentList.add(fragment_ungraspedBook);

        //已掌握单词本
        WordsFrament fragment_graspedBook = new WordsFrament();
        Bundle wordBook_graspedBook = new Bundle();
        wordBook_graspedBook.putInt("type",TPYE_GRASPED_WORDS);
        fragment_graspedBook.setArguments(wordBook_graspedBook);
        fragmentList.add(fragment_graspedBook);

        wordsFramentList.add(fragment_errorBook);
        wordsFramentList.add(fragment_ungraspedBook);
        wordsFramentList.add(fragment_graspedBook);

        // Tab titles and fragments are passed in the same order, so tab i shows fragment i.
        binding.tabLayoutWordsBookName.setViewPager(binding.vpWordsBook,tabNameList.toArray(new String[tabNameList.size()]), this, fragmentList);

        binding.vpWordsBook.setCurrentItem(curPosition);
        // With three pages, a limit of 2 keeps every page's fragment alive from any position. The
        // stored fragment references therefore stay attached when their page is off screen.
        binding.vpWordsBook.setOffscreenPageLimit(2);
        // 切换页面时退出编辑状态并更新按钮文字
        binding.vpWordsBook.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Sets curPosition before anything else so later clicks act on the page now shown.
                curPosition = position;
                LogUtils.logMe("onPageSelected   viewpager");
                WordsFrament wordsFrament = wordsFramentList.get(position);
                // Switching pages leaves edit mode on the new page and hides the move button.
                // curPositionPre is not reset, so clickRightEditBtn decides show or toggle by
                // comparing pages.
                wordsFrament.showSelectBtn(false);
                binding.tvMoveToHasGrasped.setVisibility(View.GONE);
                binding.titlebarRightTv.setText(R.string.string_edit);

                // The move target depends on the page: on the grasped page the button says "move
                // to" the strange book, and on the other two it says "move to" the grasped book.
                // This matches getTypeInt.
                if (position == TPYE_GRASPED_WORDS){
                    binding.tvMoveToHasGrasped.setText("移至" + getString(R.string.strange_book));
                }else {
                    binding.tvMoveToHasGrasped.setText("移至" + getString(R.string.grasped_words));
                }

                BookUtils.setIndexHightBlack(position,numTvList);
            }
        });

        // Three requests start at once, each showing the loading dialog. Each response refreshes
        // only its own fragment.
        getBookListFun_errorBook(KeyValueCache.getToken(),fragment_errorBook);
        getBookListFun_noGrasped(KeyValueCache.getToken(),fragment_ungraspedBook);
        getBookListFun_grasped(KeyValueCache.getToken(),fragment_graspedBook);
    }

    //触摸时改变颜色
    private void setTvColor(TextView textView){
        // Sets a darker gray while pressed and a lighter gray on release. Other actions, such as
        // cancel or move, fall through with no color change. Returning true consumes the whole
        // gesture.
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        textView.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_999999));
                        break;
                    case MotionEvent.ACTION_UP:
                        textView.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_333333));
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Stays null if curPosition is outside the fragment list. Both helpers below accept a null
        // fragment.
        WordsFrament wordsFrament = null;
        if (wordsFramentList != null && wordsFramentList.size() > 0
                && curPosition >= 0 && curPosition < wordsFramentList.size()){
            LogUtils.logMe("curPosition: "+curPosition);
            wordsFrament = wordsFramentList.get(curPosition);
        }
        switch (view.getId()){
            case R.id.titlebar_right_tv:
                clickRightEditBtn(wordsFrament);
                break;

            case R.id.iv_back_toolbar:
                finish();
                break;

            case R.id.tv_move_to_has_grasped:
                LogUtils.logMe("tv_move_to_has_grasped ");
                clickMoveWordBtn(wordsFrament);
                break;

        }
    }

    private void clickMoveWordBtn(WordsFrament wordsFrament) {
        // An empty string means no selected word had a non-empty id, or there was no fragment. In
        // that case a toast is shown and no dialog opens.
        String bookIdStrTrimed = getBookIdStr(wordsFrament);
        LogUtils.logMe("bookIdStrTrimed 传参  bookIdStrTrimed: "+bookIdStrTrimed);
        int typeInt = getTypeInt();
        LogUtils.logMe("bookIdStrTrimed 传参  typeInt: "+typeInt);

        if (TextUtils.isEmpty(bookIdStrTrimed)){
            ToastUtil.showToastMsg("选择移动的单词个数为0，请选择单词后再移动");
            return;
        }

        // The request is sent only after the user confirms. The id string and type captured here
        // are the ones sent, even if the selection changes while the dialog is open.
        ConfirmDialogUtils.showConfirmDialog_moveWord(this,typeInt, new ConfirmDialogUtils.ConfirmBtnListener() {
            @Override
            public void onConfirmClicked() {
                moveBookNew(KeyValueCache.getToken(),bookIdStrTrimed,typeInt,wordsFrament);
            }
        });
    }

    private int getTypeInt() {
        // Returns 2 on the grasped page and 1 on either of the other pages. For example, on the
        // error book page (0) it returns 1.
        return curPosition == TPYE_GRASPED_WORDS ? TPYE_GRASPED_WORDS : 1;
    }

    /**
     * Joins the ids of the selected words with commas and drops the trailing comma. Null beans and
     * empty ids are skipped. For example, ids "12", "" and "30" give "12,30". With no fragment, or
     * nothing usable, it returns "".
     */
    private String getBookIdStr(WordsFrament wordsFrament) {
        if (wordsFrament != null){
            List<WordBean> wordBeanList = wordsFrament.geSelectedWordList();
            LogUtils.logMe("wordBeanList : "+wordBeanList);
            StringBuffer bookIdStrBuffer = new StringBuffer();
            for (int i = 0; i < wordBeanList.size(); i++){
                WordBean wordBean = wordBeanList.get(i);
                if (wordBean != null && !TextUtils.isEmpty(wordBean.getWordId())){
                    bookIdStrBuffer.append(wordBean.getWordId()).append(",");
                }
            }

            String bookIdStr = bookIdStrBuffer.toString();
            if (!TextUtils.isEmpty(bookIdStr)){
                LogUtils.logMe("bookIdStr : "+bookIdStr);
                String bookIdStrTrimed = bookIdStr.substring(0,bookIdStr.length() - 1);
                LogUtils.logMe("bookIdStrTrimed : "+bookIdStrTrimed);
                return bookIdStrTrimed;
            }
        }

        return "";
    }

    private void clickRightEditBtn(WordsFrament wordsFrament) {
        // A press on a page other than the last edited one clears selection mode on all fragments
        // and turns it on for the current page. A repeated press on the same page toggles it. For
        // example: edit on page 0, swipe to page 1 and back (which hides the buttons), then press
        // again; the toggle branch reads false and shows the buttons again.
        if (curPositionPre != curPosition){
            for (int i = 0; i < wordsFramentList.size(); i++){
                if (wordsFramentList.get(i) != null){
                    wordsFramentList.get(i).showSelectBtn(false);
                }
            }
            if (wordsFrament != null){
                wordsFrament.showSelectBtn(true);
                binding.tvMoveToHasGrasped.setVisibility(View.VISIBLE);
                binding.titlebarRightTv.setText(R.string.str_edit_cancel);
            }
        }else {
            if (wordsFrament != null){
                WordsFrament wordsFrament2 = wordsFrament;
                // The state is read before it is flipped, so the move button and the title text
                // follow the new state: they are hidden and say "edit" when the old state was
                // showing.
                boolean showSelectBtnBoolean  = wordsFrament2.getShowSelectBtnBoolean();
                LogUtils.logMe("showSelectBtnBooleanGet: "+showSelectBtnBoolean);
                wordsFrament2.showSelectBtn(!showSelectBtnBoolean);
                binding.tvMoveToHasGrasped.setVisibility(showSelectBtnBoolean ? View.GONE : View.VISIBLE);
                binding.titlebarRightTv.setText(showSelectBtnBoolean ? R.string.string_edit : R.string.str_edit_cancel);
            }
        }
        // Stores the page so the next press on this page takes the toggle branch.
        curPositionPre = curPosition;
    }

    //刷新单词本维护单词个数
    private void refreshBookNum(WordBookBean wordBookBean) {

        // If the bean is null, the three values stay null and are still passed to NumConvertUtils,
        // so the count views are always rewritten.
        Object countHasGrasp_obj = null;
        Object countNewWord_obj = null;
        Object countWrongWord_obj = null;

        if (wordBookBean != null){
            countHasGrasp_obj = wordBookBean.getCountHasGrasp();
            countNewWord_obj = wordBookBean.getCountNewWord();
            countWrongWord_obj = wordBookBean.getCountWrongWord();
        }

        // Each response carries all three counts, so whichever page's response arrives last sets
        // all three header numbers.
        binding.tvErrorBook.setText(""+ NumConvertUtils.getIntValueFromObj(countWrongWord_obj));
        binding.tvUngraspedBook.setText(""+ NumConvertUtils.getIntValueFromObj(countNewWord_obj));
        binding.tvGraspedBook.setText(""+ NumConvertUtils.getIntValueFromObj(countHasGrasp_obj));
    }

    public void getBookListFun_errorBook(String token, WordsFrament wordsFrament) {
        DialogUtils.showLoadingDialog_loading(WordsBookActivity.this);
        // Third argument 1 for this page. The sibling loaders pass 2 and 3, and all three pass
        // TPYE_GRASPED_WORDS as the second argument. The request runs on the io scheduler and the
        // callbacks run on the main thread, so views can be touched in them.
        AppRepository.getPersonalCenterRepository().getBookList(token,TPYE_GRASPED_WORDS,1)
                .subscribeOn(Schedulers.io())//处理线程
                .observeOn(AndroidSchedulers.mainThread())//回调线程
                .subscribe(new NetRespObserver<WordBookBean>() {
                    @Override
                    public void onNext(WordBookBean wordModel) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" getBookList 数据:" + (wordModel != null?wordModel.toString():null));

                        // The index letters and the word list are both taken from the same
                        // response and handed to the fragment together.
                        List<String> firstAlphaList = BookUtils.getFirstAlphaList(wordModel);
                        List<WordBean> wordList = BookUtils.getWordList(wordModel);
                        if (wordsFrament != null){
                            wordsFrament.refreshList(wordList,firstAlphaList);
                        }

                        refreshBookNum(wordModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getBookList  onError 数据:" + e.getMessage());
                        if (wordsFrament != null){
                            // On failure the page shows a no-network state. When it reports a
                            // connection, the same loader runs again with a freshly read token
                            // rather than the old one.
                            wordsFrament.showNoNetState(new NoNetUtils.NetConnectedListener() {
                                @Override
                                public void onNetConnected() {
                                    getBookListFun_errorBook(KeyValueCache.getToken(),wordsFrament);
                                }
                            });
                        }
                    }
                });
    }

    public void getBookListFun_noGrasped(String token, WordsFrament wordsFrament) {
        DialogUtils.showLoadingDialog_loading(WordsBookActivity.this);
        // Same flow as the error book loader, but with third argument 2. It feeds the strange book
        // page and retries itself on reconnect.
        AppRepository.getPersonalCenterRepository().getBookList(token,TPYE_GRASPED_WORDS,TPYE_GRASPED_WORDS)
                .subscribeOn(Schedulers.io())//处理线程
                .observeOn(AndroidSchedulers.mainThread())//回调线程
                .subscribe(new NetRespObserver<WordBookBean>() {
                    @Override
                    public void onNext(WordBookBean wordModel) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" getBookList 数据:" + (wordModel != null?wordModel.toString():null));

                        List<String> firstAlphaList = BookUtils.getFirstAlphaList(wordModel);
                        List<WordBean> wordList = BookUtils.getWordList(wordModel);
                        if (wordsFrament != null){
                            wordsFrament.refreshList(wordList,firstAlphaList);
                        }
                        refreshBookNum(wordModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getBookList  onError 数据:" + e.getMessage());
                        if (wordsFrament != null){
                            wordsFrament.showNoNetState(new NoNetUtils.NetConnectedListener() {
                                @Override
                                public void onNetConnected() {
                                    getBookListFun_noGrasped(KeyValueCache.getToken(),wordsFrament);
                                }
                            });
                        }
                    }
                });
    }

    public void getBookListFun_grasped(String token, WordsFrament wordsFrament) {
        DialogUtils.showLoadingDialog_loading(WordsBookActivity.this);
        // Same flow again, with third argument TPYE_GRASPED_WORDS + 1 (3). It feeds the grasped
        // page and retries itself on reconnect.
        AppRepository.getPersonalCenterRepository().getBookList(token,TPYE_GRASPED_WORDS,TPYE_GRASPED_WORDS + 1)
                .subscribeOn(Schedulers.io())//处理线程
                .observeOn(AndroidSchedulers.mainThread())//回调线程
                .subscribe(new NetRespObserver<WordBookBean>() {
                    @Override
                    public void onNext(WordBookBean wordModel) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" getBookList 数据:" + (wordModel != null?wordModel.toString():null));

                        List<String> firstAlphaList = BookUtils.getFirstAlphaList(wordModel);
                        List<WordBean> wordList = BookUtils.getWordList(wordModel);

                        if (wordsFrament != null){
                            wordsFrament.refreshList(wordList,firstAlphaList);
                        }

                        refreshBookNum(wordModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getBookList  onError 数据:" + e.getMessage());
                        if (wordsFrament != null){
                            wordsFrament.showNoNetState(new NoNetUtils.NetConnectedListener() {
                                @Override
                                public void onNetConnected() {
                                    getBookListFun_grasped(KeyValueCache.getToken(),wordsFrament);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * bookIds is the comma-joined id string from getBookIdStr, and type comes from getTypeInt.
     */
    public void moveBookNew(String token, String bookIds, Integer type, WordsFrament wordsFrament) {
        DialogUtils.showLoadingDialog_loading(WordsBookActivity.this);
        AppRepository.getPersonalCenterRepository().moveBookNew(token,bookIds,type)
                .subscribeOn(Schedulers.io())//处理线程
                .observeOn(AndroidSchedulers.mainThread())//回调线程
                .subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" moveBook 数据:" + (o != null?o.toString():""));

                        //移动完后进入非编辑状态
                        wordsFrament.showSelectBtn(false);
                        binding.tvMoveToHasGrasped.setVisibility(View.GONE);
                        binding.titlebarRightTv.setText(R.string.string_edit);

                        //移动完刷新页面
                        if (curPosition == TPYE_ERROR_BOOK){
                            getBookListFun_errorBook(KeyValueCache.getToken(),wordsFrament);
                            getBookListFun_grasped(KeyValueCache.getToken(),wordsFramentList.get(TPYE_GRASPED_WORDS));
                        }
                        if (curPosition == TPYE_STRANGE_BOOK){
                            getBookListFun_noGrasped(KeyValueCache.getToken(),wordsFrament);
                            getBookListFun_grasped(KeyValueCache.getToken(),wordsFramentList.get(TPYE_GRASPED_WORDS));
                        }
                        if (curPosition == TPYE_GRASPED_WORDS){
                            getBookListFun_grasped(KeyValueCache.getToken(),wordsFrament);
                            getBookListFun_noGrasped(KeyValueCache.getToken(),wordsFramentList.get(TPYE_STRANGE_BOOK));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the dialog and a toast are handled. Edit mode and the
                        // selection stay as they were, so the user can retry.
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("moveBook  onError 数据:" + e.getMessage());
                    }
                });
    }
}
