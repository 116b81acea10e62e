/*
 * Lays out a sequence of word items in wrapping rows, where some items are fixed text and others
 * are blank slots the user fills one word at a time. setData rebuilds every item and records only
 * the blank slots in childView. setWord fills the first empty slot and reports progress, and
 * getEmptyNum counts the empty slots. Tapping a filled slot empties it and hands its word to the
 * OnUpdateWordListener. A slot counts as empty exactly when its text equals BLANKS, and each
 * slot's tag keeps the expected word for grading.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import com.google.android.flexbox.FlexboxLayout;
import com.pelvilin.android.phoneapp.business.actualtrain.bean.BaseWordBean;

import java.util.ArrayList;
import java.util.List;

public class MyFlexboxLayout extends FlexboxLayout implements View.OnClickListener {

    /**
     * Holds the inflated item roots of blank slots only, in the order they were added; setWord and
     * getEmptyNum scan it front to back, so the first empty entry is the one filled next.
     */
    private List<View> childView = new ArrayList<>();

    private OnUpdateWordListener onUpdateWordListener;

    /**
     * Placeholder text of an empty slot; emptiness is tested by exact string equality with this
     * value, and its spaces give the blank a visible width above the underline.
     */
    private static final String BLANKS = "                 ";

    public MyFlexboxLayout(Context context) {
        this(context, null);
    }

    public MyFlexboxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both the views and childView are cleared first, so slots from earlier data are never scanned
     * or filled.
     */
    public void setData(List<BaseWordBean> wordBeanList) {
        removeAllViews();
        childView.clear();
        addViews(wordBeanList);
    }

    private void addViews(List<BaseWordBean> wordBeanList) {
        // Null or empty input leaves the layout empty, so a later setWord returns -1 because no
        // blank exists.
        if (wordBeanList == null || wordBeanList.size() <= 0) {
            return;
        }
        for (int i = 0; i < wordBeanList.size(); i++) {
            // each child needs its own params, otherwise margins set later apply to all children
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(-2, -2);
            BaseWordBean baseWordBean = wordBeanList.get(i);
            View wordViewParent = View.inflate(getContext(), R.layout.item_word_layout, null);
            TextView wordView = wordViewParent.findViewById(R.id.tv_word);
            View underline = wordViewParent.findViewById(R.id.view_underline);
            // The tag keeps the expected word even for blank slots, whose text is replaced by
            // BLANKS below; setWord compares tag against text to grade the answer.
            wordView.setTag(baseWordBean.getContent());
            wordView.setText(baseWordBean.getContent());
            // Types 1 and 2 become non-clickable text that differ only in right margin (40 versus
            // 10), type 3 becomes an underlined blank, and any other type keeps its content text,
            // zero margins and the item layout's own underline visibility.
            if (baseWordBean.getSubsectionType() == 1) {
                params.setMargins(0, 0, 40, 0);
                wordView.setText(baseWordBean.getContent());
                wordView.setClickable(false);
                underline.setVisibility(View.INVISIBLE);
            } else if (baseWordBean.getSubsectionType() == 2) {
                params.setMargins(0, 0, 10, 0);
                wordView.setText(baseWordBean.getContent());
                wordView.setClickable(false);
                underline.setVisibility(View.INVISIBLE);
            } else if (baseWordBean.getSubsectionType() == 3) {
                wordView.setOnClickListener(this);
                params.setMargins(0, 0, 40, 0);
                childView.add(wordViewParent);
                wordView.setText(BLANKS);
                underline.setVisibility(View.VISIBLE);
            }
            addView(wordViewParent, params);
        }

    }

    @Override
    public void onClick(View v) {
        // Only the word TextView of a blank slot has this listener, so the id check limits
        // handling to blanks.
        int id = v.getId();
        if (id == R.id.tv_word) {
            TextView tv = (TextView) v;
            String str = tv.getText().toString();
            // Tapping a slot that is already empty does nothing, so the listener is never handed
            // the placeholder.
            if (BLANKS.equals(str)) {
                return;
            }
            // Emptying the slot lets a later setWord refill it, since setWord picks the first
            // empty slot.
            tv.setText(BLANKS);
            if (onUpdateWordListener != null) {
                onUpdateWordListener.updateWord(str);
            }
        }
    }

    public interface OnUpdateWordListener {
        void updateWord(String word);
    }

    /**
     * Fills the first blank with the word.
     * Returns -1 if nothing was filled, 0 if blanks remain, 1 if all blanks are filled correctly,
     * 2 if all blanks are filled but some are wrong.
     */
    public int setWord(String word) {
        if (TextUtils.isEmpty(word)) {
            return -1;
        }
        int emptyNum = getEmptyNum();
        if (emptyNum == 0) {
            return -1;
        }
        // With exactly one blank left, the loop fills it without returning and the method goes on
        // to grade every blank.
        boolean lastWords = emptyNum == 1;
        for (int i = 0; i < childView.size(); i++) {
            // The cast assumes the item layout's root is a FrameLayout; any other root type throws
            // here.
            FrameLayout wordFrameLayout = (FrameLayout) childView.get(i);
            TextView wordView = wordFrameLayout.findViewById(R.id.tv_word);
            if (BLANKS.equals(wordView.getText().toString())) {
                wordView.setText(word);
                if (!lastWords) {
                    return 0;
                }
            }
        }
        // Grading compares each blank's tag, its expected content, with its current text. Example:
        // blanks expecting "am" and "a" filled with "am" and "the" return 2; filled with "am" and
        // "a" they return 1.
        for (int i = 0; i < childView.size(); i++) {
            FrameLayout wordFrameLayout = (FrameLayout) childView.get(i);
            TextView wordView = wordFrameLayout.findViewById(R.id.tv_word);
            Object tag = wordView.getTag();
            String s = wordView.getText().toString();
            if (!tag.equals(s)) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * Fixed-text items are not in childView, so only blank slots whose text equals BLANKS are
     * counted.
     */
    public int getEmptyNum() {
        int count = 0;
        for (View v : childView) {
            FrameLayout wordFrameLayout = (FrameLayout) v;
            TextView wordView = wordFrameLayout.findViewById(R.id.tv_word);
            if (BLANKS.equals(wordView.getText().toString())) {
                count++;
            }
        }
        return count;
    }

    public void setOnUpdateWordListener(OnUpdateWordListener onUpdateWordListener) {
        this.onUpdateWordListener = onUpdateWordListener;
    }

}
