/*
 * Shows a chat list of ask rows and answer rows, each holding a grid of word slots taken from its
 * ChartMessageBody content. On every bind, the row's grid gets a fresh ThoughtGridViewAdapter over
 * the same content list. The bind also registers a select-word listener with the hosting
 * ThoughtMoveStudyActivity for that row. A selected word fills the first empty slot and marks it
 * type 1. Once no slot is empty and verityCorrect passes, the filled slots are set to type 0 and
 * onSuccess is reported. Tapping a type-1 slot reports it through cancelWord and empties it. The
 * context must be a ThoughtMoveStudyActivity, because every bind casts it.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ItemThoughtChatAnswerBinding;
import cn.calmeria.foreign.databinding.ItemThoughtChatAskBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveStudyActivity;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ChartMessageBody;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.IWord;

import java.util.List;

public class ThoughtChatAdapter extends BaseMultiItemQuickAdapter<ThoughtChatItem, BaseViewHolder> {

    /**
     * This field may be null, and each call site checks it before use.
     */
    private OnCancelWordListener onCancelWordListener;
    private Context context;

    public ThoughtChatAdapter(Context context, List<ThoughtChatItem> data) {
        super(data);
        this.context = context;
        // ThoughtChatItem.getItemType returns the model's type, which selects one of these two
        // layouts.
        addItemType(ThoughtChatItem.TYPE_ASK, R.layout.item_thought_chat_ask);
        addItemType(ThoughtChatItem.TYPE_ANSWER, R.layout.item_thought_chat_answer);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThoughtChatItem item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        // 12 is the generated binding id of the item variable
        binding.setVariable(12, item);
        // Each cast matches the binding class generated for the layout registered under that view
        // type.
        switch (helper.getItemViewType()) {
            case ThoughtChatItem.TYPE_ASK:
                setAskItem((ItemThoughtChatAskBinding) binding, item);
                break;
            case ThoughtChatItem.TYPE_ANSWER:
                setAnswerItem((ItemThoughtChatAnswerBinding) binding, item);
                break;
        }
        binding.executePendingBindings();
    }

    /**
     * Answer rows show the nickname and a word grid. The same list object is shared by the grid
     * adapter, the click handler and the select listener, so changes to its IWord entries show
     * after a rebind.
     */
    private void setAnswerItem(ItemThoughtChatAnswerBinding binding, ThoughtChatItem item) {
        binding.tvAnswerChinese.setText(item.model.get().getNickName());
        final List<IWord> answerWords = item.model.get().getContent();
        ThoughtGridViewAdapter thoughtGridViewAdapter = new ThoughtGridViewAdapter(context, answerWords);
        binding.gridViewAnswer.setAdapter(thoughtGridViewAdapter);
        binding.gridViewAnswer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only type-1 slots, which were filled by a selection, react to taps. Type-0 slots
                // ignore them.
                if (answerWords.get(position).getType() == 1) {
                    if (onCancelWordListener != null)
                        onCancelWordListener.cancelWord(answerWords.get(position));
                    // When any slot's key compares equal by ==, the tapped slot's value is cleared
                    // and the loop stops. The slot keeps type 1 and its key.
                    for (IWord iWord : answerWords) {
                        if (iWord.getKey() == answerWords.get(position).getKey()) {
                            answerWords.get(position).setValue("");
                            break;
                        }
                    }
                    // Rebinding the outer list rebuilds each row's grid adapter, which is how the
                    // emptied slot appears on screen.
                    notifyDataSetChanged();
                }
            }
        });
        ((ThoughtMoveStudyActivity) context).setOnSelectWordListener(new ThoughtMoveStudyActivity.OnSelectWordListener() {
            @Override
            public void selectWord(IWord word) {
                // The word goes into the first empty slot. For example, values ["a", "", ""] put
                // the selected word at index 1, after which index 2 is still empty and completion
                // is not checked.
                for (int i = 0; i < answerWords.size(); i++) {
                    if (TextUtils.isEmpty(answerWords.get(i).getValue())) {
                        answerWords.get(i).setKey(word.getKey());
                        answerWords.get(i).setValue(word.getValue());
                        answerWords.get(i).setType(1);
                        // A second scan decides whether this fill left any slot empty.
                        boolean isEmpty = false;
                        for (IWord model : answerWords) {
                            if (TextUtils.isEmpty(model.getValue()))
                                isEmpty = true;
                        }
                        if (!isEmpty) {
                            if (verityCorrect()) {
                                // Resetting the filled slots to type 0 fixes them in place, so
                                // later taps no longer cancel them.
                                for (int j = 0; j < answerWords.size(); j++) {
                                    if (answerWords.get(j).getType() == 1)
                                        answerWords.get(j).setType(0);
                                }
                                if (onCancelWordListener != null)
                                    onCancelWordListener.onSuccess(getItemCount(), item.model.get());
                            }
                        }
                        // Each selection fills exactly one slot. When no slot is empty, the word
                        // is dropped, but the list is still refreshed.
                        break;
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Ask rows work exactly like answer rows, but use the ask grid and the ask binding's views.
     */
    private void setAskItem(ItemThoughtChatAskBinding binding, ThoughtChatItem item) {
        final List<IWord> askWords = item.model.get().getContent();
        binding.tvAskChinese.setText(item.model.get().getNickName());
        ThoughtGridViewAdapter thoughtGridViewAdapter = new ThoughtGridViewAdapter(context, askWords);
        binding.gridViewAsk.setAdapter(thoughtGridViewAdapter);
        binding.gridViewAsk.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (askWords.get(position).getType() == 1) {
                    if (onCancelWordListener != null)
                        onCancelWordListener.cancelWord(askWords.get(position));
                    for (IWord iWord : askWords) {
                        if (iWord.getKey() == askWords.get(position).getKey()) {
                            askWords.get(position).setValue("");
                            break;
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        });
        ((ThoughtMoveStudyActivity) context).setOnSelectWordListener(new ThoughtMoveStudyActivity.OnSelectWordListener() {
            @Override
            public void selectWord(IWord word) {
                for (int i = 0; i < askWords.size(); i++) {
                    if (TextUtils.isEmpty(askWords.get(i).getValue())) {
                        askWords.get(i).setKey(word.getKey());
                        askWords.get(i).setValue(word.getValue());
                        askWords.get(i).setType(1);
                        boolean isEmpty = false;
                        for (IWord model : askWords) {
                            if (TextUtils.isEmpty(model.getValue()))
                                isEmpty = true;
                        }
                        if (!isEmpty) {
                            if (verityCorrect()) {
                                for (int j = 0; j < askWords.size(); j++) {
                                    if (askWords.get(j).getType() == 1)
                                        askWords.get(j).setType(0);
                                }
                                if (onCancelWordListener != null)
                                    onCancelWordListener.onSuccess(getItemCount(), item.model.get());
                            }
                        }
                        break;
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * This always returns true, so completion depends only on every slot being filled.
     */
    public boolean verityCorrect() {
        return true;
    }

    public void setOnCancelWordListener(OnCancelWordListener onCancelWordListener) {
        this.onCancelWordListener = onCancelWordListener;
    }

    /**
     * This is the callback for a slot being cancelled and for a row's slots all being filled. The
     * count passed to onSuccess is the adapter's item count at that moment.
     */
    public interface OnCancelWordListener {
        void cancelWord(IWord iWord);

        void onSuccess(int count, ChartMessageBody one);
    }
}
