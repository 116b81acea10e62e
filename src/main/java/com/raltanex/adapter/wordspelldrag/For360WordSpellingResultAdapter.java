/*
 * Shows the answer slots for a word-spelling exercise and checks each dropped letter against the
 * character of the correct word at that slot's position. A correct drop fills the slot's item and
 * view and restyles it. It then notifies the listener with success, drag and, once no slot is
 * empty, dragFinish. A wrong drop only calls error. The custom font is loaded once from assets and
 * cached in fontFace, which convert and getTypeface share.
 */
package com.raltanex.adapter.wordspelldrag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvanex.baselib.utils.DragUtils;
import com.raltanex.bean.WordSpellingInfo;

import java.util.List;

public class For360WordSpellingResultAdapter extends BaseQuickAdapter<WordSpellingInfo, BaseViewHolder> {
    private DragUtils dragUtils;
    private String correctWord;// 题目正确的单词
    private DragListener dragListener;
    Typeface fontFace = null;

    /**
     * correctWord is trimmed so surrounding spaces do not shift the positions compared in
     * isCorrectWord. A null word fails here, and the listener must be non-null.
     */
    public For360WordSpellingResultAdapter(List<WordSpellingInfo> data, String correctWord, DragListener dragListener) {
        super(R.layout.item_test_question_word_spelling_result, data);
        this.correctWord = correctWord.trim();
        this.dragListener = dragListener;
        dragUtils = new DragUtils();
    }

    /**
     * Compares the dropped text with the single character at index. For correctWord cat, index 1
     * and word a, the texts are equal, so success() fires and true is returned. Text longer than
     * one character never matches. An index outside the word (including -1 for a row with no
     * position) or a null word throws, is caught and printed, and yields false.
     */
    public boolean isCorrectWord(String word, int index) {
        try {
            if (word.equals("" + correctWord.charAt(index))) {
                dragListener.success();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Stops at the first slot with empty or null text. With none, or with an empty list, it calls
     * dragFinish and returns true.
     */
    public boolean isAllFill() {
        List<WordSpellingInfo> data = getData();
        for (WordSpellingInfo info : data) {
            if (TextUtils.isEmpty(info.getWordText())) {
                return false;
            }
        }
        dragListener.dragFinish();
        return true;
    }

    /**
     * Loads the asset font once and caches it. If loading fails, the trace is printed and the
     * cached value, possibly null, is returned, so the next call tries again.
     */
    public Typeface getTypeface(Context context) {
        try {
            if (fontFace == null)
                fontFace = Typeface.createFromAsset(context.getAssets(), "font/zihun_64.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fontFace;
    }

    @Override
    protected void convert(BaseViewHolder helper, WordSpellingInfo item) {
        // Shares the cache with getTypeface, so whichever runs first loads the font and the other
        // reuses it.
        if (fontFace == null)
            fontFace = Typeface.createFromAsset(mContext.getAssets(), "font/zihun_64.ttf");

        TextView textViewWord = (TextView) helper.getView(R.id.textWords);
        // Before filling, the slot shows no letter, in the default style. A correct drop
        // switches it to the custom font and dark colour.
        textViewWord.setText(item.getWordText());

        dragUtils.bindDragInZone(helper.itemView, new DragUtils.DragStatus() {
            @Override
            public void complete(Object obj) {
                if (obj instanceof WordSpellingInfo) {
                    WordSpellingInfo data = (WordSpellingInfo) obj;
                    if (!TextUtils.isEmpty(item.getWordText())) {
                        return;//已填过就拒绝
                    }
                    // The slot's current adapter position picks the expected character, so slot
                    // order must follow the letters of correctWord.
                    if (!isCorrectWord(data.getWordText(), helper.getAdapterPosition())) {
                        dragListener.error();
                        return;
                    }
                    // Writing the text and voice into the item keeps the filled letter across
                    // rebinds, since convert reads getWordText.
                    item.setWordText(data.getWordText());
                    item.setLetterVoice(data.getLetterVoice());
                    helper.setText(R.id.textWords, data.getWordText());
                    textViewWord.setTypeface(fontFace);
                    textViewWord.setTextColor(Color.parseColor("#262626"));

                    if (null != dragListener) {
                        dragListener.drag(data);
                    }

                    // Called after the item is updated, so this slot already counts as filled.
                    isAllFill();
                }
            }

            @Override
            public void startDrag() {
                dragListener.startDrag();
            }

            @Override
            public void dropDrag() {
                dragListener.dropDrag();
            }
        });
    }

    public interface DragListener {
        void success();

        void error();

        void drag(WordSpellingInfo info);

        void dragFinish();

        void startDrag();

        void dropDrag();
    }
}
