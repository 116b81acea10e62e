package com.pelvilin.android.phoneapp.base.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveChallengeFragment;
import com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveChallengesFragment;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMStudyDetailItemDtoVo;
import com.pelvilin.android.phoneapp.utils.CollectionUtils;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;

import java.util.List;

/**
 * The word choices of a thought-move challenge, laid out in random order and wrapped onto lines.
 * Tapping a word hands it to the listener and hides it, but only while a blank is free
 * (verifyGrid() != 0); the tap that fills the last blank asks the listener to check the answer.
 * A word taken back out of the sentence shows again.
 */
public class RandomTextsLayout extends FlexboxLayout implements View.OnClickListener {
    private ItemClickListener listener;

    public interface ItemClickListener {
        /**
         * Number of blanks still empty, or -1 when the sentence has no blanks.
         */
        int verifyGrid();

        /**
         * Every blank is filled; false because time has not run out.
         */
        void startVerify(boolean isTimeOutVerify);

        void onItemClick(View view, TMStudyDetailItemDtoVo item);
    }

    public RandomTextsLayout(Context context) {
        this(context, null);
    }

    public RandomTextsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the words in a random order. Each word's view carries its text as tag.
     */
    public void setTexts(List<TMStudyDetailItemDtoVo> items) {
        removeAllViews();
        int margin = DisplayUtil.dpToPixel(getContext(), 6);
        int padH = DisplayUtil.dpToPixel(getContext(), 14);
        int padV = DisplayUtil.dpToPixel(getContext(), 6);
        for (TMStudyDetailItemDtoVo item : CollectionUtils.shuffle(items)) {
            if (item == null || TextUtils.isEmpty(item.getContent())) {
                continue;
            }
            TextView tv = new TextView(getContext());
            tv.setText(item.getContent());
            tv.setTag(item.getContent());
            tv.setTag(R.id.random_texts_item, item);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setPadding(padH, padV, padH, padV);
            tv.setBackgroundResource(R.drawable.bg_random_text_phoneapputils);
            tv.setOnClickListener(this);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            addView(tv, lp);
        }
    }

    /**
     * Links to the challenge page so that a word it takes back out of a blank shows here again.
     */
    public void initWordListener(ThoughtMoveChallengeFragment fragment) {
        fragment.setCancelWordListener(new ThoughtMoveChallengeFragment.OnCancelWordListener() {
            @Override
            public void onCancelWord(TMStudyDetailItemDtoVo item) {
                showWord(item);
            }
        });
    }

    public void initWordListener(ThoughtMoveChallengesFragment fragment) {
        fragment.setCancelWordListener(new ThoughtMoveChallengesFragment.OnCancelWordListener() {
            @Override
            public void onCancelWord(TMStudyDetailItemDtoVo item) {
                showWord(item);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (listener == null || listener.verifyGrid() == 0) {
            return;
        }
        listener.onItemClick(v, (TMStudyDetailItemDtoVo) v.getTag(R.id.random_texts_item));
        v.setVisibility(View.INVISIBLE);
        if (listener.verifyGrid() == 0) {
            listener.startVerify(false);
        }
    }

    /**
     * Shows again a hidden word with the item's text.
     */
    private void showWord(TMStudyDetailItemDtoVo item) {
        if (item == null || item.getContent() == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.VISIBLE && item.getContent().equals(child.getTag())) {
                child.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
