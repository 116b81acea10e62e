/*
 * Lists draggable letters for a word-spelling exercise. Pressing a row starts a platform drag
 * carrying the WordSpellingInfo as local state, the type the result adapter's drop callback acts
 * on. The same press plays that letter's voice through the app's shared media player. The last
 * pressed view is kept for setTouchViewVisibility, and removeItem takes a placed letter out of the
 * list.
 */
package com.raltanex.adapter.wordspelldrag;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltanex.For360AppHelper;
import com.raltanex.bean.WordSpellingInfo;
import com.raltanex.for360player.KisPlayerCallBack;

import java.util.Iterator;
import java.util.List;

public class For360WordSpellingAdapter extends BaseQuickAdapter<WordSpellingInfo, BaseViewHolder> {
    private View mTouchView;// 长按动画的view

    public For360WordSpellingAdapter(List<WordSpellingInfo> data) {
        super(R.layout.item_test_question_word_spelling, data);
    }

    /**
     * Has no effect before the first press; afterwards it targets the most recently pressed row
     * view.
     */
    public void setTouchViewVisibility(int visibility) {
        if (null != mTouchView) {
            mTouchView.setVisibility(visibility);
        }
    }

    /**
     * Matches by id, so all entries sharing that id are removed; the full refresh then rebinds
     * every remaining row.
     */
    public void removeItem(WordSpellingInfo info) {
        Iterator<WordSpellingInfo> iterator = getData().iterator();
        while (iterator.hasNext()) {
            WordSpellingInfo wordSpellingInfo = iterator.next();
            if (wordSpellingInfo.getId() == info.getId()) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, WordSpellingInfo item) {
        helper.setText(R.id.textWords, item.getWordText());

        // Tags the row view with its letter prefixed by xxx, so rows holding the same letter share
        // a tag.
        helper.itemView.setTag("xxx" + item.getWordText());
        helper.itemView.setOnTouchListener((View v, MotionEvent event) -> {
            // A drag begins on touch down rather than on a long press; other events return false
            // and are not consumed.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mTouchView = helper.itemView;
                ClipData.Item item1 = new ClipData.Item("");
                String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                ClipData data = new ClipData("", mimeTypes, item1);
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(helper.itemView);
                // startDragAndDrop exists from API level N; older devices fall back to startDrag,
                // and both carry the item as local state.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    helper.itemView.startDragAndDrop(data, shadowBuilder, item, 256);
                } else {
                    helper.itemView.startDrag(data, shadowBuilder, item, 256);
                }

                // Playback starts on the same touch that begins the drag. The callbacks are empty,
                // so preparation, completion and errors are ignored here.
                For360AppHelper.getInstance().getMediaPlayer().play(item.getLetterVoice(), new KisPlayerCallBack() {
                    @Override
                    public void onPrepared() {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(int errorState) {
                    }
                });

                return true;
            } else {
                return false;
            }
        });
    }
}
