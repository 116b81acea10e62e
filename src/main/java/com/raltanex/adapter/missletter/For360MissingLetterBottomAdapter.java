/*
 * Shows the row of letter slots for a missing-letter exercise. Hidden slots appear blank on a
 * dashed background and accept dropped letters. Each bound row registers a drop callback through
 * DragUtils. A dropped MissingLetter fills the slot only if the slot is still hidden and the
 * letter reports itself correct. The listener then hears drag and, once every entry has text,
 * dragFinish. Wrong letters trigger error(), and drag start and drop events pass straight to the
 * listener.
 */
package com.raltanex.adapter.missletter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvanex.baselib.utils.DragUtils;
import com.raltanex.bean.MissingLetter;

import java.util.List;

public class For360MissingLetterBottomAdapter extends BaseQuickAdapter<MissingLetter, BaseViewHolder> {
    private DragUtils dragUtils;
    private Context mContext;
    private DragListener dragListener;
    private boolean isWords = true;
    private String correctWord;// 题目正确的单词


    /**
     * dragListener must be non-null, because error, startDrag, dropDrag and isAllFill call it
     * without a check.
     */
    public For360MissingLetterBottomAdapter(List<MissingLetter> data, String correctWord, boolean isWords, DragListener dragListener) {
        super(R.layout.item_test_question_missing_letter_bottom, data);
        this.correctWord = correctWord;
        this.dragListener = dragListener;
        this.isWords = isWords;
        dragUtils = new DragUtils();
    }

    /**
     * Judges a dropped letter only by its own isCorrect flag; the slot it lands on plays no part.
     */
    public boolean isCorrectWord(MissingLetter missingLetter) {
        return missingLetter.isCorrect();
    }

    /**
     * Returns false at the first entry whose text is empty or null. Otherwise it reports
     * dragFinish with the given letter and returns true, so an empty list counts as all filled.
     */
    public boolean isAllFill(MissingLetter missingLetter) {
        List<MissingLetter> data = getData();
        for (MissingLetter letter : data) {
            if (TextUtils.isEmpty(letter.getWordText())) {
                return false;
            }
        }
        dragListener.dragFinish(missingLetter);
        return true;
    }

    @Override
    protected void convert(BaseViewHolder helper, MissingLetter item) {
        // A hidden slot shows blank text on a dashed background with the imageluzhang view
        // visible; a revealed slot shows its letter with no background and hides that view.
        if (item.isHide()) {
            helper.setText(R.id.textWords, "  ");
            helper.getView(R.id.textWords).setBackgroundResource(R.drawable.bg_dash_16);
            helper.getView(R.id.imageluzhang).setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.textWords, item.getWordText());
            helper.getView(R.id.textWords).setBackground(null);
            helper.getView(R.id.imageluzhang).setVisibility(View.INVISIBLE);
        }
        // Each bind passes a new callback that closes over this row's item and holder, so a drop
        // always acts on the row it was bound for.
        dragUtils.bindDragInZone(helper.itemView, new DragUtils.DragStatus() {
            @Override
            public void complete(Object obj) {
                if (obj instanceof MissingLetter) {
                    MissingLetter data = (MissingLetter) obj;
                    if (!item.isHide()) {
                        return;//已填过就拒绝
                    }
                    // A wrong letter leaves the slot hidden and unchanged, so another letter can
                    // still be dropped there.
                    if (!isCorrectWord(data)) {
                        dragListener.error();
                        return;
                    }
                    // Updating the item as well as the view keeps the letter across rebinds, since
                    // convert reads isHide and getWordText.
                    item.setWordText(data.getWordText());
                    item.setHide(false);
                    helper.setText(R.id.textWords, data.getWordText());
                    if (null != dragListener) {
                        dragListener.drag(data);
                    }
                    // Runs after the item is updated, so this slot already counts as filled in the
                    // check.
                    isAllFill(data);
                    helper.getView(R.id.imageluzhang).setVisibility(View.INVISIBLE);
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

        void drag(MissingLetter missingLetter);

        void dragFinish(MissingLetter missingLetter);

        void startDrag();

        void dropDrag();
    }

}
