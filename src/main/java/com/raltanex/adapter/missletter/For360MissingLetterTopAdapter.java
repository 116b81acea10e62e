/*
 * Lists the candidate letters for the missing-letter exercise and lets each one be dragged as soon
 * as it is pressed. A press starts a platform drag whose local state is the row's MissingLetter,
 * the type the bottom adapter's drop callback acts on. The pressed view is remembered so the
 * caller can change its visibility. removeItem takes a placed letter out of the list.
 */
package com.raltanex.adapter.missletter;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.raltanex.bean.MissingLetter;

import java.util.Iterator;
import java.util.List;

public class For360MissingLetterTopAdapter extends BaseQuickAdapter<MissingLetter, BaseViewHolder> {
    private View mTouchView;// 长按动画的view


    public For360MissingLetterTopAdapter(List<MissingLetter> data) {
        super(R.layout.item_test_question_missing_letter_top, data);
    }

    /**
     * Does nothing until some row has been pressed; afterwards it acts on the most recently
     * pressed row view.
     */
    public void setTouchViewVisibility(int visibility) {
        if (null != mTouchView) {
            mTouchView.setVisibility(visibility);
        }
    }


    /**
     * Removes every entry whose id equals the given letter's, then rebinds all rows so margins are
     * recomputed. For example, removing the first of A, B, C makes B position 0 with no left
     * margin.
     */
    public void removeItem(MissingLetter letter) {
        Iterator<MissingLetter> iterator = getData().iterator();
        while (iterator.hasNext()) {
            MissingLetter missingLetter = iterator.next();
            if (missingLetter.getId() == letter.getId()) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MissingLetter item) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Every row but the first gets a 100 dp left margin, spacing the letters apart.
        if (helper.getAdapterPosition() != 0) {
            layoutParams.leftMargin = QMUIDisplayHelper.dp2px(mContext, 100);
        } else {
            layoutParams.leftMargin = 0;
        }
        helper.setText(R.id.textWords, item.getWordText());
        helper.itemView.setOnTouchListener((View v, MotionEvent event) -> {
            // Only the down event starts the drag and is consumed; every other event returns false
            // and is not handled here.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mTouchView = helper.itemView;
                // The clip data holds only empty plain text; the letter itself travels as the
                // local state argument.
                ClipData.Item item1 = new ClipData.Item("");
                String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                ClipData data = new ClipData("", mimeTypes, item1);
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(helper.itemView);
                // startDragAndDrop exists from API level N (24); older devices use the deprecated
                // startDrag with the same arguments.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    helper.itemView.startDragAndDrop(data, shadowBuilder, item, 256);
                } else {
                    helper.itemView.startDrag(data, shadowBuilder, item, 256);
                }

                return true;
            } else {
                return false;
            }
        });
    }
}
