package com.pelvilin.android.phoneapp.business.actualtrain.helper;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a sentence whose "[word]" parts are blanks (ReplaceSpanSelect) to be filled by choosing
 * words: setData puts a word into the first free blank, and tapping a blank calls the listener,
 * which may clear it. The bracketed words are the expected answers (getCurrentWords).
 */
public class SpanController {
    private static final String BLANK = "____";

    private final ReplaceSpanSelect.OnClick mListener;
    private TextView mTextView;
    private final List<ReplaceSpanSelect> mSpans = new ArrayList<>();
    private final List<String> mWords = new ArrayList<>();

    public SpanController(ReplaceSpanSelect.OnClick listener) {
        this.mListener = listener;
    }

    public void makeData(TextView textView, String sentence) {
        mTextView = textView;
        mSpans.clear();
        mWords.clear();
        if (sentence == null) {
            sentence = "";
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int i = 0;
        while (i < sentence.length()) {
            int open = sentence.indexOf('[', i);
            int close = open < 0 ? -1 : sentence.indexOf(']', open);
            if (open < 0 || close < 0) {
                sb.append(sentence.substring(i));
                break;
            }
            sb.append(sentence, i, open);
            mWords.add(sentence.substring(open + 1, close));
            final ReplaceSpanSelect span = new ReplaceSpanSelect(mSpans.size());
            int start = sb.length();
            sb.append(BLANK);
            sb.setSpan(span, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mListener != null) {
                        mListener.OnClick(mTextView, span.id, span);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // keeps the sentence's own colour, no link underline
                }
            }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpans.add(span);
            i = close + 1;
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(sb);
    }

    /**
     * Puts text into the first free blank, remembering the view it came from.
     *
     * @return the blank's index, or -1 when no blank is free
     */
    public int setData(String text, View view) {
        for (ReplaceSpanSelect span : mSpans) {
            if (TextUtils.isEmpty(span.mText)) {
                span.mText = text;
                span.mObject = view;
                if (mTextView != null) {
                    // Re-setting the text lays the blank out again with the word's width.
                    mTextView.setText(mTextView.getText());
                }
                return span.id;
            }
        }
        return -1;
    }

    /** The word in every blank, in order ("" for a free blank). */
    public List<String> getAllListAnswer() {
        List<String> list = new ArrayList<>();
        for (ReplaceSpanSelect span : mSpans) {
            list.add(span.mText == null ? "" : span.mText);
        }
        return list;
    }

    /** The expected words, in blank order. */
    public List<String> getCurrentWords() {
        return new ArrayList<>(mWords);
    }
}
