/*
 * Lays out a sentence as a wrapping row of word items, where some items are fixed text and others
 * are blank slots filled one word at a time. setData rebuilds the children from a list of word
 * beans and keeps the blank slots and their expected beans in two parallel lists. setWord writes a
 * word into the first blank slot and, once the last blank is filled, compares every slot with its
 * expected word. Tapping a filled slot clears it and hands the removed word's JSON to the
 * listener.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import com.google.android.flexbox.FlexboxLayout;
import com.pelvilin.android.phoneapp.business.actualtrain.bean.BaseWordBean;
import com.pelvilin.android.phoneapp.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class WordFlexboxLayout extends FlexboxLayout implements View.OnClickListener {


    /**
     * Holds the root views of the blank (type 3) slots only, in display order. Index i matches
     * contentWords index i, which the answer check in setWord relies on.
     */
    private List<View> childView = new ArrayList<>();
    private List<BaseWordBean> contentWords = new ArrayList<>();
    /**
     * A slot counts as empty exactly when its text equals this string; getEmptyNum, setWord and
     * onClick all compare against it.
     */
    private static final String BLANKS = "                 ";
    private WordFlexboxLayout.OnUpdateWordListener onUpdateWordListener;

    public WordFlexboxLayout(Context context) {
        this(context, null);
    }

    public WordFlexboxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setData(List<BaseWordBean> baseWordBeans) {
        // Both lists are cleared together with the views so their indexes stay aligned with the
        // newly added slots.
        removeAllViews();
        childView.clear();
        contentWords.clear();
        addViews(baseWordBeans);
    }


    private void addViews(List<BaseWordBean> baseWordBeans) {
        if (baseWordBeans != null && baseWordBeans.size() > 0) {
            for (int i = 0; i < baseWordBeans.size(); i++) {
                FlexboxLayout.LayoutParams layoutparaams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                BaseWordBean baseWordBean = baseWordBeans.get(i);
                View childView = View.inflate(getContext(), R.layout.item_word_layout, null);
                TextView tv_word = childView.findViewById(R.id.tv_word);
                View view_underline = childView.findViewById(R.id.view_underline);

                // Each word view carries its bean as JSON in its tag. setWord replaces a slot's
                // tag with the inserted word, so onClick reports what was filled in rather than
                // the expected answer.
                tv_word.setTag(GsonUtils.toJson(baseWordBean));
                tv_word.setText(baseWordBean.getContent());
                // Types 1 and 2 are fixed, non-clickable text and differ only in right margin. Any
                // other type is added with no margins.
                if (baseWordBean.getSubsectionType() == 1) {
                    layoutparaams.setMargins(0, 0, 40, 0);
                    tv_word.setText(baseWordBean.getContent());
                    tv_word.setClickable(false);
                    view_underline.setVisibility(View.INVISIBLE);
                } else if (baseWordBean.getSubsectionType() == 2) {
                    layoutparaams.setMargins(0, 0, 10, 0);
                    tv_word.setText(baseWordBean.getContent());
                    tv_word.setClickable(false);
                    view_underline.setVisibility(View.INVISIBLE);
                } else if (baseWordBean.getSubsectionType() == 3) {
                    tv_word.setOnClickListener(this);
                    layoutparaams.setMargins(0, 0, 40, 0);
                    this.childView.add(childView);
                    tv_word.setText(BLANKS);
                    view_underline.setMinimumWidth(80);
                    view_underline.setVisibility(View.VISIBLE);
                    contentWords.add(baseWordBean);
                }
                addView(childView, layoutparaams);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_word) {
            TextView textView = (TextView) v;
            String content = textView.getText().toString();
            String  baseWordBean = (String)v.getTag();
            // Clicking an already empty slot does nothing; a filled one is cleared and the
            // listener receives the JSON from its tag.
            if (!BLANKS.equals(content)) {
                textView.setText(BLANKS);
                if (onUpdateWordListener != null){
                    onUpdateWordListener.updateWord(baseWordBean);
                }
            }
        }
    }

    /**
     * @param baseWordBeanJson
     * 0:填入成功
     * 1:全部填满
     * 2:有填入错误的
     * -1 错误
     */
    public int setWord(String baseWordBeanJson) {
        if(!TextUtils.isEmpty(baseWordBeanJson)){
            BaseWordBean baseWordBean = GsonUtils.fromJson(baseWordBeanJson, BaseWordBean.class);
            int emptyNum = getEmptyNum();
            if (emptyNum == 0) { //全部填满
                return -1;
            } else if (emptyNum == 1) {
                // Zeroing the count when exactly one slot is empty keeps the loop below from
                // returning 0, so it falls through to the answer check. With two or more blanks,
                // the loop fills the first one and returns 0 at once.
                emptyNum = 0;  // 需要判断 单个填满
            }
            for (int i = 0; i < childView.size(); i++) {
                FrameLayout childView = (FrameLayout)this.childView.get(i);
                TextView tv_word = childView.findViewById(R.id.tv_word);
                String content = tv_word.getText().toString();
                if (BLANKS.equals(content)) {
                    tv_word.setText(baseWordBean.getContent());
                    tv_word.setTag(GsonUtils.toJson(baseWordBean));
                    if(emptyNum!=0){
                        return 0;
                    }
                }
            }
            // Example: slots expecting "a" and "b" but holding "b" and "a" return 2 at index 0; if
            // they hold "a" and "b" they return 1.
            for (int i = 0; i < childView.size(); i++) {
                FrameLayout childView = (FrameLayout)this.childView.get(i);
                BaseWordBean contentWord = contentWords.get(i);
                TextView tv_word = childView.findViewById(R.id.tv_word);
                if(!contentWord.getContent().equals(tv_word.getText().toString())){
                    return 2;
                }
            }
            return  1;
        }
        return -1;
    }

    /**
     * Counts slots whose text is exactly BLANKS. Each slot root must be a FrameLayout or the cast
     * fails.
     */
    public int getEmptyNum() {
        int index = 0;
        for (View v : childView) {
            FrameLayout frameLayout = (FrameLayout) v;
            TextView tv_word = frameLayout.findViewById(R.id.tv_word);
            String content = tv_word.getText().toString();
            if (BLANKS.equals(content)) {
                index++;
            }
        }
        return index;
    }

    public WordFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnUpdateWordListener(OnUpdateWordListener onUpdateWordListener) {
        this.onUpdateWordListener = onUpdateWordListener;
    }

    public interface OnUpdateWordListener{
        void updateWord(String baseWordBeanJson);
    }
}
