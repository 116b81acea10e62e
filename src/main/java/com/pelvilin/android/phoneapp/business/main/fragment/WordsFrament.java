/*
 * Keeps a word list and a letter index column in step for the words screen, with WordBeanAdapter
 * rows and an ll_empty_myword view when there are no words. onCreateView inflates and initializes
 * only once, and init wires the index adapter before the word adapter so the scroll listener can
 * rely on it. refreshList first loads the letters and then the words, and keeps a copy of the
 * words for the unselected-words query. A letter tap jumps the list to its section; list scrolling
 * moves the highlight back, and the two listeners coordinate through positonIndexClicked.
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
import com.pelvilin.android.phoneapp.business.main.adapter.WordBeanAdapter;
import com.pelvilin.android.phoneapp.models.vos.main.AlphaBean;
import com.pelvilin.android.phoneapp.models.vos.main.WordBean;
import com.pelvilin.android.phoneapp.utils.AlphaFunctionUtils;
import com.pelvilin.android.phoneapp.utils.NoNetUtils;
import com.pelvilin.android.phoneapp.utils.StringComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WordsFrament extends BaseFragment {
    ListView lv_words;
    ListView lv_right_letter;
    private RightLetterNaviAdapterNew rightLetterNaviAdapterNew;
    private WordBeanAdapter adapter;
    private List<WordBean> wordBeanList = new ArrayList<>();
    LinearLayout ll_right_letter;
    LinearLayout ll_empty_myword;
    private int height_rightLetterView;
    /**
     * Tapped letter index, or -1. It is set on a tap and cleared by the next scroll callback and
     * by onResume, so only the scroll caused by the tap is filtered.
     */
    private int positonIndexClicked = -1;

    private RelativeLayout rr_content;
    private LinearLayout ll_no_net;
    private Button btn_refresh;


    protected View rootView;// 缓存Fragment view

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // The view is inflated once and reused, and init() runs only then, so both adapters
            // keep their words and letters when the view is returned again.
            rootView = inflater.inflate(getLayoutResource(), container, false);
            init();
        }
        return rootView;
    }

    public void init() {
        lv_words = (ListView) rootView.findViewById(R.id.lv_words);
        lv_right_letter = (ListView) rootView.findViewById(R.id.lv_right_letter);
        ll_right_letter = (LinearLayout) rootView.findViewById(R.id.ll_right_letter);
        ll_empty_myword = (LinearLayout) rootView.findViewById(R.id.ll_empty_myword);
        ll_empty_myword.setVisibility(View.GONE);
        rr_content = (RelativeLayout) rootView.findViewById(R.id.rr_content);
        ll_no_net = (LinearLayout) rootView.findViewById(R.id.ll_no_net);
        btn_refresh = (Button) rootView.findViewById(R.id.btn_refresh);
        // The listener is added now but fires after layout, by which time initViewNew has created
        // the index adapter that receives the height.
        getRightLetterViewHeight();
        initViewNew();

    }

    private void initViewNew() {
        // The order matters because the word list's onScroll uses rightLetterNaviAdapterNew
        // without a null check.
        initRightLetterListNew();
        initWordsList();
    }

    /**
     * Letters are refreshed before the words. The wordBeanList field keeps a copy of the words,
     * and geUnSelectedWordList reads that field.
     */
    public void refreshList(List<WordBean> wordBeanList, List<String> firstAlphaList) {
        // Null becomes an empty ArrayList so the clone and cast in geUnSelectedWordList always
        // work.
        this.wordBeanList = wordBeanList != null ? new ArrayList<>(wordBeanList) : new ArrayList<WordBean>();
        // The index letters come from firstAlphaList, independent of the words passed alongside.
        List<AlphaBean> showAlphaList = AlphaFunctionUtils.getShowAlphaListNew(firstAlphaList);
        Log.e("666", "showAlphaList:" + (showAlphaList != null ? showAlphaList.toString() : ""));
        reFreshFirstAlphaListData(showAlphaList);
        // The original argument is passed on; reFreshWordsListData copies it again for the
        // adapter.
        reFreshWordsListData(wordBeanList);
    }

    /**
     * listivew右边字母列表高度 赋值
     */
    private void getRightLetterViewHeight() {
        ll_right_letter.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The measured height is only available once layout has run, which is why it is
                // read here.
                height_rightLetterView = ll_right_letter.getHeight();
                if (null != rightLetterNaviAdapterNew)
                    rightLetterNaviAdapterNew.setListHeight(height_rightLetterView);

                // Removed after the first call, so only the first measured height reaches the
                // adapter.
                ll_right_letter.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    @Deprecated
    private void initView() {
        // This path derives the letters from wordBeanList, so the words must be loaded before it
        // runs.
        initRightLetterList();
        initWordsList();
    }

    private void initWordsList() {
        adapter = new WordBeanAdapter(getActivity());
        lv_words.setAdapter(adapter);
        lv_words.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int i1, int i2) {
                // The section is used as a character code. For example, 'M' gives 77 - 65 = 12,
                // and '#' is forced to 26, the slot after 'Z'.
                int curSelectPostion = adapter.getSectionForPosition(firstVisibleItem);
                int curLetterPostion = curSelectPostion - (int) 'A';
                if (curSelectPostion == (int) '#') {// '#' section is the last letter index
                    curLetterPostion = 26;
                }
                // This skips the highlight update when the top section is before the tapped
                // letter. For example, with 24 tapped and the list stopping at section 22 near the
                // end, the tapped letter stays highlighted.
                if (positonIndexClicked <= curLetterPostion)
                    rightLetterNaviAdapterNew.setIndexSelectedAndNotify(curLetterPostion);
                // After reset, any scroll yielding an index of 0 or more moves the highlight.
                positonIndexClicked = -1;
            }
        });
    }

    @Deprecated
    private void initRightLetterList() {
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
                // The section is looked up by the tapped letter's first character. -1 means no
                // matching words, so the list does not move.
                int position = adapter.getPositionForSection(key.charAt(0));
                if (position != -1) {
                    lv_words.setSelection(position);
                }
            }
        });

    }


    /**
     * The adapter gets its own list, and null clears the index. Nothing happens if init has not
     * yet built the adapter.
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
     * Chooses between the list and the empty view by size. For example, 0 or null words show
     * ll_empty_myword and hide lv_words, and the adapter is still given an empty list so old rows
     * disappear.
     */
    public void reFreshWordsListData(List<WordBean> wordAllList) {
        List<WordBean> list = new ArrayList<>();
        if (wordAllList != null && wordAllList.size() > 0) {
            if (null != ll_empty_myword) ll_empty_myword.setVisibility(View.GONE);
            if (null != lv_words) lv_words.setVisibility(View.VISIBLE);
            list.addAll(wordAllList);
        } else {
            if (null != ll_empty_myword) ll_empty_myword.setVisibility(View.VISIBLE);
            if (null != lv_words) lv_words.setVisibility(View.GONE);
        }
        if (null != adapter) {
            adapter.setData(list);
        }
    }


    /**
     * Only the adapter and tap handling are set up here; letters are supplied later by
     * reFreshFirstAlphaListData.
     */
    private void initRightLetterListNew() {
        rightLetterNaviAdapterNew = new RightLetterNaviAdapterNew(getActivity());
        lv_right_letter.setAdapter(rightLetterNaviAdapterNew);
        Log.e("666", "height_rightLetterView:" + height_rightLetterView);
        lv_right_letter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Recorded first, because setSelection below triggers onScroll, which reads this
                // value.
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
        // Clears any stale tap so the next scroll updates the highlight.
        positonIndexClicked = -1;
    }


    public void showSelectBtn(boolean isShow) {
        if (null != adapter) {
            adapter.setShowEditImage(isShow);
            // Changing the flag alone does not redraw rows, so notifyDataSetChanged refreshes the
            // visible ones.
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
            // Before init there is no adapter, and an empty list is returned.
            return adapter.getSelectedwordBeanList();
        }
        return list;
    }

    public List<WordBean> geUnSelectedWordList() {
        ArrayList<WordBean> selectedwordBeanList = new ArrayList<>();
        if (null != adapter) {
            selectedwordBeanList = (ArrayList<WordBean>) adapter.getSelectedwordBeanList();
        }
        // Copies all words and removes those equal to a selected one. For example, 10 words with 4
        // selected leaves 6. The cast relies on wordBeanList being an ArrayList, as refreshList
        // and the field's initial value provide.
        ArrayList<WordBean> clone = (ArrayList<WordBean>) ((ArrayList<WordBean>) wordBeanList).clone();
        clone.removeAll(selectedwordBeanList);
        return clone;
    }

    public void showNoNetState(NoNetUtils.NetConnectedListener listener) {
        // NoNetUtils toggles between rr_content and the no-net panel and calls the listener via
        // the refresh button.
        NoNetUtils.getInstance().showNoNetState(getContext(), rr_content, ll_no_net, btn_refresh, listener);
    }


    @Deprecated
    private void initTestData() {
        // Appends 150 sample words to wordBeanList. Names cycle through 'a' to 'z', except that i
        // 14, 16, 28 and 29 become "@", "655", "#" and "#". Each word then gets a sort letter and
        // the whole list is sorted.
        for (int i = 0; i < 150; i++) {
            WordBean wordBean = new WordBean();
            // i % 26 picks the letter; for example, i = 27 gives 1, so 'b' and "bname27".
            char t = (char) ((char) (i % 26) + 'a');
            String ss = t + "name" + i;

            wordBean.setName(ss);
            if (i > 27 && i < 30) {

                wordBean.setName("#");
                ss = "#";
            }
            if (i == 14) {

                wordBean.setName("@");
                ss = "@";
            }
            if (i == 16) {

                wordBean.setName("655");
                ss = "655";
            }

            wordBean.setMeaning("未知");

            String upperCase = "";
            if (!TextUtils.isEmpty(ss) && !TextUtils.isEmpty(ss.substring(0, 1))) {
                upperCase = ss.substring(0, 1).toUpperCase();
            }

            // Only single letters A to Z keep their own sort letter; "@", "655" and "#" all fall
            // into the "#" group.
            if (upperCase.matches("[A-Z]")) {
                wordBean.setSortLetters(upperCase.toUpperCase());
            } else {
                wordBean.setSortLetters("#");
            }

            wordBeanList.add(wordBean);
        }


        Collections.sort(wordBeanList, new StringComparator());


    }

    /**
     * 仅整合测试用，其他任何地方勿用
     */
    @Deprecated
    public List<WordBean> getWordBeanList() {
        return wordBeanList;
    }

    @Deprecated
    public void refreshList(List<WordBean> wordBeanList) {
        // Keeps the caller's list itself and calls both adapters unguarded, so this only works
        // after init.
        this.wordBeanList = wordBeanList;
        List<AlphaBean> showAlphaList = AlphaFunctionUtils.getShowAlphaList(wordBeanList);
        rightLetterNaviAdapterNew.setData(showAlphaList);
        adapter.setData(wordBeanList);
    }


    public int getLayoutResource() {
        // Used once by onCreateView on the first inflation.
        return R.layout.fragment_words;
    }
}
