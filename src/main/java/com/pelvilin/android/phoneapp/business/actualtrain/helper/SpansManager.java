package com.pelvilin.android.phoneapp.business.actualtrain.helper;

import android.graphics.Color;
import android.graphics.RectF;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns every "____" of a sentence shown in a TextView into a tappable blank (ReplaceSpanEdit).
 * One shared EditText is the input: tapping a blank calls the listener, which moves the input over
 * that blank (drawSpanRect, setEtXY) and marks it (setSpanChecked); mOldSpan is the blank being
 * edited, whose text lives in the EditText until it is written back with setData or
 * setLastCheckedSpanText. The first blank is the one being edited at the start.
 */
public class SpansManager {
    private static final String BLANK = "____";

    private final ReplaceSpanEdit.OnClickListener mListener;
    private final TextView mTvContent;
    private final EditText mEtInput;
    private final List<ReplaceSpanEdit> mSpans = new ArrayList<>();
    /** The sentence split at the blanks: parts.size() == blanks + 1. */
    private final List<String> mParts = new ArrayList<>();
    /** Index of the blank being edited. */
    public int mOldSpan = 0;

    public SpansManager(ReplaceSpanEdit.OnClickListener listener, TextView tvContent, EditText etInput) {
        this.mListener = listener;
        this.mTvContent = tvContent;
        this.mEtInput = etInput;
    }

    public void doFillBlank(String sentence) {
        doFillBlank(sentence, null);
    }

    /**
     * @param answers the expected answers in blank order, used only to make each blank wide enough
     */
    public void doFillBlank(String sentence, List<String> answers) {
        if (sentence == null) {
            sentence = "";
        }
        mSpans.clear();
        mParts.clear();
        SpannableString ss = new SpannableString(sentence);
        int from = 0;
        int idx;
        while ((idx = sentence.indexOf(BLANK, from)) >= 0) {
            int end = idx + BLANK.length();
            // A longer run of underscores is still one blank.
            while (end < sentence.length() && sentence.charAt(end) == '_') {
                end++;
            }
            mParts.add(sentence.substring(from, idx));
            int n = mSpans.size();
            final ReplaceSpanEdit span = new ReplaceSpanEdit(n, answers != null && n < answers.size() ? answers.get(n) : null);
            ss.setSpan(span, idx, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mListener != null) {
                        mListener.OnClick(mTvContent, span.id, span);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // keeps the sentence's own colour, no link underline
                }
            }, idx, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpans.add(span);
            from = end;
        }
        mParts.add(sentence.substring(from));
        mOldSpan = 0;
        if (!mSpans.isEmpty()) {
            mSpans.get(0).mChecked = true;
        }
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mTvContent.setHighlightColor(Color.TRANSPARENT);
        mTvContent.setText(ss);
    }

    /**
     * Writes text into blank spanIndex (ignored when there is no such blank). The tag is not kept.
     */
    public void setData(String text, Object tag, int spanIndex) {
        if (spanIndex >= 0 && spanIndex < mSpans.size()) {
            mSpans.get(spanIndex).mText = text == null ? "" : text;
            refresh();
        }
    }

    /** The blank's place in the TextView's own coordinates (empty before the text is laid out). */
    public RectF drawSpanRect(ReplaceSpanEdit span) {
        Layout layout = mTvContent.getLayout();
        CharSequence text = mTvContent.getText();
        if (layout == null || !(text instanceof Spanned)) {
            return new RectF();
        }
        int start = ((Spanned) text).getSpanStart(span);
        if (start < 0) {
            return new RectF();
        }
        int line = layout.getLineForOffset(start);
        float left = layout.getPrimaryHorizontal(start) + mTvContent.getTotalPaddingLeft();
        float top = layout.getLineTop(line) + mTvContent.getTotalPaddingTop();
        float bottom = layout.getLineBottom(line) + mTvContent.getTotalPaddingTop();
        return new RectF(left, top, left + span.getWidth(), bottom);
    }

    /** Moves the input over the given blank rectangle (from drawSpanRect) and opens the keyboard. */
    public void setEtXY(RectF rectF) {
        View parent = (View) mEtInput.getParent();
        int[] tvLoc = new int[2];
        int[] parentLoc = new int[2];
        mTvContent.getLocationInWindow(tvLoc);
        if (parent != null) {
            parent.getLocationInWindow(parentLoc);
        }
        if (rectF.width() > 0) {
            ViewGroup.LayoutParams lp = mEtInput.getLayoutParams();
            if (lp != null) {
                lp.width = (int) Math.ceil(rectF.width());
                mEtInput.setLayoutParams(lp);
            }
            mEtInput.setX(tvLoc[0] - parentLoc[0] + rectF.left);
            mEtInput.setY(tvLoc[1] - parentLoc[1] + rectF.top);
        }
        mEtInput.setVisibility(View.VISIBLE);
        ImmFocus.show(true, mEtInput);
    }

    public void setSpanChecked(int which) {
        for (ReplaceSpanEdit span : mSpans) {
            span.mChecked = span.id == which;
        }
        mTvContent.invalidate();
    }

    /** Writes text into the blank being edited. */
    public void setLastCheckedSpanText(String text) {
        setData(text, null, mOldSpan);
    }

    /** The sentence with every blank replaced by what was written into it. */
    public StringBuilder getMyAnswer() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mParts.size(); i++) {
            sb.append(mParts.get(i));
            if (i < mSpans.size()) {
                sb.append(mSpans.get(i).mText);
            }
        }
        return sb;
    }

    /** The word of every blank in order; the blank being edited gives the input's current text. */
    public List<String> getWordResult() {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < mSpans.size(); i++) {
            if (i == mOldSpan) {
                words.add(mEtInput.getText().toString().trim());
            } else {
                words.add(mSpans.get(i).mText == null ? "" : mSpans.get(i).mText.trim());
            }
        }
        return words;
    }

    private void refresh() {
        // Re-setting the text lays the blanks out again with their new widths.
        mTvContent.setText(mTvContent.getText());
    }
}
