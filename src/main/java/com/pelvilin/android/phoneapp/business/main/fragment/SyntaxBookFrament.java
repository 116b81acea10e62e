/*
 * Shows a scrollable word list beside a letter index column and keeps the two in step.
 * onCreateView inflates the layout once, and init binds the views, waits for the index column's
 * height, and builds the index adapter before the word adapter. Callers push data through
 * refreshList, which fills the index first and then fills the words or shows the empty view.
 * Tapping a letter scrolls the words to that letter's section, and scrolling the words moves the
 * highlighted letter; both listeners share positonIndexClicked. The selection methods compare the
 * adapter's selected words with the wordBeanList copy.
 */
package com.pelvilin.android.phoneapp.business.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.business.main.adapter.RightLetterNaviAdapterNew;
import com.pelvilin.android.phoneapp.business.main.adapter.SyntaxBookAdapter;
import com.pelvilin.android.phoneapp.models.vos.main.AlphaBean;
import com.pelvilin.android.phoneapp.models.vos.main.WordBean;
import com.pelvilin.android.phoneapp.utils.AlphaFunctionUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.NoNetUtils;
import com.pelvilin.android.phoneapp.utils.StringComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SyntaxBookFrament extends BaseFragment {

    ListView lv_words;
    ListView lv_right_letter;
    private RightLetterNaviAdapterNew rightLetterNaviAdapterNew;
    private SyntaxBookAdapter adapter;
    private List<WordBean> wordBeanList = new ArrayList<>();
    LinearLayout ll_right_letter;
    LinearLayout ll_empty_syntax;
    private int height_rightLetterView;
    /**
     * Index of the letter last tapped, or -1 when none. The tap listener sets it, the next scroll
     * callback reads and clears it, and onResume clears it again.
     */
    private int positonIndexClicked = -1;


    private RelativeLayout rr_content;
    private LinearLayout ll_no_net;
    private Button btn_refresh;

    protected View rootView;// 缓存Fragment view

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and kept, and init() runs only then, so both adapters keep
        // their data when the view is returned again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
            init();
        }
        return rootView;
    }

    public void init() {
        lv_words = (ListView) rootView.findViewById(R.id.lv_words);
        lv_right_letter = (ListView) rootView.findViewById(R.id.lv_right_letter);
        ll_right_letter = (LinearLayout) rootView.findViewById(R.id.ll_right_letter);
        ll_empty_syntax = (LinearLayout) rootView.findViewById(R.id.ll_empty_syntax);
        rr_content = (RelativeLayout) rootView.findViewById(R.id.rr_content);
        ll_no_net = (LinearLayout) rootView.findViewById(R.id.ll_no_net);
        btn_refresh = (Button) rootView.findViewById(R.id.btn_refresh);
        ll_empty_syntax.setVisibility(View.GONE);
        // The height listener is registered before the adapters exist. It only passes the height
        // on when rightLetterNaviAdapterNew is non-null, and initViewNew has built it before the
        // first layout pass runs.
        getRightLetterViewHeight();
        initViewNew();
    }

    private void initViewNew() {
        // The index adapter must exist first because the word list's scroll listener calls
        // rightLetterNaviAdapterNew with no null check.
        initRightLetterListNew();
        initWordsList();
    }


    /**
     * The letter index is refreshed before the words. The wordBeanList field keeps a copy of the
     * words, and geUnSelectedWordList works from that field.
     */
    public void refreshList(List<WordBean> wordBeanList, List<String> firstAlphaList) {
        // A null list becomes an empty one so geUnSelectedWordList can always clone and cast it to
        // ArrayList.
        this.wordBeanList = wordBeanList != null ? new ArrayList<>(wordBeanList) : new ArrayList<WordBean>();
        // The letters come from the caller's firstAlphaList, not from the words, so the two lists
        // are expected to match.
        List<AlphaBean> showAlphaList = AlphaFunctionUtils.getShowAlphaListNew(firstAlphaList);
        Log.e("666", "showAlphaList:" + (showAlphaList != null ? showAlphaList.toString() : ""));
        reFreshFirstAlphaListData(showAlphaList);
        LogUtils.logMe(" firstAlphaList: " + firstAlphaList);
        // The caller's list is passed here, not the copy; reFreshWordsListData makes its own list
        // for the adapter.
        reFreshWordsListData(wordBeanList);
    }

    /**
     * listivew右边字母列表高度 赋值
     */
    private void getRightLetterViewHeight() {
        ll_right_letter.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height is only known after layout, which is why it is read in this callback
                // rather than in init.
                height_rightLetterView = ll_right_letter.getHeight();
                if (null != rightLetterNaviAdapterNew) rightLetterNaviAdapterNew.setListHeight(height_rightLetterView);

                // Removing the listener makes it fire once, so later size changes of the column
                // are not passed to the adapter.
                ll_right_letter.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void sortData(List<WordBean> list) {
        if (null == list) return;
        for (int i = 0; i < list.size(); i++) {
            WordBean wordBean = list.get(i);
            if (wordBean != null) {
                String name = wordBean.getName();
                String upperCase = "";
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(name.substring(0, 1))) {
                    upperCase = name.substring(0, 1).toUpperCase();
                }

                if (upperCase.matches("[A-Z]")) {
                    wordBean.setSortLetters(upperCase.toUpperCase());
                } else {
                    wordBean.setSortLetters("#");
                }
            }
        }
        Collections.sort(list, new StringComparator());
    }

    /**
     * 整合的老代码
     */
    @Deprecated
    private void initView() {
        // This path builds the index from wordBeanList itself instead of from a caller-given
        // letter list.
        initRightLetterList();
        initWordsList();
    }

    private void initWordsList() {
        adapter = new SyntaxBookAdapter(getActivity());
        lv_words.setAdapter(adapter);

        lv_words.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int i1, int i2) {
                // The section is used as a character code. A top row in the 'C' section gives 67 -
                // 65 = 2, and the '#' section gives 26, after the 26 letters.
                int curSelectPostion = adapter.getSectionForPosition(firstVisibleItem);
                int curLetterPostion = curSelectPostion - (int) 'A';
                if (curSelectPostion == (int) '#') {// '#' section is the last letter index
                    curLetterPostion = 26;
                }
                // After a tap, the scroll caused by setSelection only moves the highlight when the
                // top section's index is at or past the tapped one. For example, if 25 is tapped
                // but the list can only bring section 23 to the top, 25 stays highlighted.
                if (positonIndexClicked <= curLetterPostion)
                    rightLetterNaviAdapterNew.setIndexSelectedAndNotify(curLetterPostion);
                // Clearing it to -1 lets every later scroll with an index of 0 or more update the
                // highlight.
                positonIndexClicked = -1;

            }
        });
    }

    @Deprecated
    private void initRightLetterList() {
        // The letters are derived from the words already held, so this needs wordBeanList to be
        // filled before it runs.
        List<AlphaBean> showAlphaList = AlphaFunctionUtils.getShowAlphaList(wordBeanList);
        rightLetterNaviAdapterNew = new RightLetterNaviAdapterNew(getActivity());
        lv_right_letter.setAdapter(rightLetterNaviAdapterNew);
        Log.e("666", "height_rightLetterView:" + height_rightLetterView);
        rightLetterNaviAdapterNew.setData(showAlphaList);
        lv_right_letter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                positonIndexClicked = i;
                rightLetterNaviAdapterNew.setIndexSelectedAndNotify(i);
                AlphaBean item = (AlphaBean) rightLetterNaviAdapterNew.getItem(i);
                String key = item.getName();
                // The adapter is looked up by the letter's first char. A result of -1 means no
                // word sits in that section, and the list is left where it is.
                int position = adapter.getPositionForSection(key.charAt(0));
                if (position != -1) {
                    lv_words.setSelection(position);
                }
            }
        });

    }


    /**
     * Copies into a fresh list, so a null argument clears the index. Before init, when there is no
     * adapter yet, the data is dropped.
     */
    public void reFreshFirstAlphaListData(List<AlphaBean> firstAlphaList) {
        List<AlphaBean> list = new ArrayList<>();
        if (firstAlphaList != null) {
            list.addAll(firstAlphaList);
        }
        if (null != rightLetterNaviAdapterNew) {
            rightLetterNaviAdapterNew.setData(list);
        }

    }

    /**
     * A non-empty list hides the empty view and shows the words. A null or empty list shows the
     * empty view, hides the list and hands the adapter an empty list. The null checks let this run
     * before init has bound the views.
     */
    public void reFreshWordsListData(List<WordBean> wordAllList) {
        List<WordBean> list = new ArrayList<>();
        if (wordAllList != null && wordAllList.size() > 0) {
            LogUtils.logMe(" reFreshWordsListData  非 空数据");
            if (null != ll_empty_syntax) ll_empty_syntax.setVisibility(View.GONE);
            if (null != lv_words) lv_words.setVisibility(View.VISIBLE);
            list.addAll(wordAllList);
        } else {
            LogUtils.logMe(" reFreshWordsListData   空数据");
            LogUtils.logMe(" wordBeanList: " + wordAllList);
            if (null != ll_empty_syntax) ll_empty_syntax.setVisibility(View.VISIBLE);
            if (null != lv_words) lv_words.setVisibility(View.GONE);
        }
        if (null != adapter) {
            adapter.setData(list);
        }
    }


    /**
     * No letters are set here; they arrive later through reFreshFirstAlphaListData from
     * refreshList.
     */
    private void initRightLetterListNew() {
        rightLetterNaviAdapterNew = new RightLetterNaviAdapterNew(getActivity());
        lv_right_letter.setAdapter(rightLetterNaviAdapterNew);
        Log.e("666", "height_rightLetterView:" + height_rightLetterView);
        lv_right_letter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The index is recorded before the jump so the scroll callback triggered by
                // setSelection can see it.
                positonIndexClicked = i;
                rightLetterNaviAdapterNew.setIndexSelectedAndNotify(i);
                AlphaBean item = (AlphaBean) rightLetterNaviAdapterNew.getItem(i);
                String key = item.getName();
                int position = adapter.getPositionForSection(key.charAt(0));
                if (position != -1) {
                    lv_words.setSelection(position);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any leftover tap so the first scroll after returning updates the highlight.
        positonIndexClicked = -1;
    }

    public void showSelectBtn(boolean isShow) {
        if (null != adapter) {
            adapter.setShowEditImage(isShow);
            // The data is unchanged, so a notify is needed to redraw the visible rows with or
            // without the edit image.
            adapter.notifyDataSetChanged();
        }
    }

    public boolean getShowSelectBtnBoolean() {
        if (null != adapter) {
            return adapter.isShowEditImageBoolean();
        }
        return false;
    }

    public List<WordBean> geSelectedWordList() {
        List<WordBean> list = new ArrayList<>();
        if (null != adapter) {
            // Before init there is no adapter, and an empty list is returned instead.
            return adapter.getSelectedwordBeanList();
        }
        return list;
    }

    public List<WordBean> geUnSelectedWordList() {
        ArrayList<WordBean> selectedwordBeanList = new ArrayList<>();
        if (null != adapter) {
            selectedwordBeanList = (ArrayList<WordBean>) adapter.getSelectedwordBeanList();
        }
        // Clones the full word list and removes every element equal to a selected word. For
        // example, with 5 words and 2 selected, 3 remain. The cast needs wordBeanList to be an
        // ArrayList, which the two-argument refreshList ensures.
        ArrayList<WordBean> clone = (ArrayList<WordBean>) ((ArrayList<WordBean>) wordBeanList).clone();
        clone.removeAll(selectedwordBeanList);
        return clone;
    }

    @Deprecated
    public void refreshList(List<WordBean> wordBeanList) {
        // Keeps the caller's list as given and calls both adapters without null checks, so this
        // must run after init.
        this.wordBeanList = wordBeanList;
        List<AlphaBean> showAlphaList = AlphaFunctionUtils.getShowAlphaList(wordBeanList);
        rightLetterNaviAdapterNew.setData(showAlphaList);
        adapter.setData(wordBeanList);
    }

    /**
     * 仅整合测试用，其他任何地方勿用
     */
    @Deprecated
    public List<WordBean> getWordBeanList() {
        return wordBeanList;
    }

    public void showNoNetState(NoNetUtils.NetConnectedListener listener) {
        // Hands the content area, the no-net panel and its refresh button to NoNetUtils, which
        // switches between them and reports back through the listener.
        NoNetUtils.getInstance().showNoNetState(getContext(), rr_content, ll_no_net, btn_refresh, listener);
    }


    /**
     * Read once by onCreateView when it first inflates the view.
     */
    public int getLayoutResource() {
        return R.layout.fragment_syntax;
    }
}
