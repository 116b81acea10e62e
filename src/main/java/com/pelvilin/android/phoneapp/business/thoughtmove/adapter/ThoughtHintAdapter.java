/*
 * Lists hint sentences as tappable TextViews whose tag holds the sentence; a tap passes the view
 * and the text to OnSendViewListener. Binding never disables a view itself. setUpdate(true)
 * rebinds every row and turns all hint views back to enabled black, and the next handled tap
 * clears that flag so later binds leave each view as it is.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtHintSent;

import java.util.List;

public class ThoughtHintAdapter extends BaseQuickAdapter<ThoughtHintSent, BaseViewHolder> implements View.OnClickListener {
    private OnSendViewListener onSendViewListener;
    private boolean isUpdate;//是否重置为可点击状态

    public ThoughtHintAdapter(int layoutResId, @Nullable List<ThoughtHintSent> data) {
        super(layoutResId, data);
    }

    public ThoughtHintAdapter() {
        super(R.layout.item_thought_chat_hint);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThoughtHintSent item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(12, item);
        TextView textView = helper.getView(R.id.tv_thought_hint);
        textView.setText(item.getSentence());
        textView.setTag(item.getSentence());
        // Only while isUpdate is set; otherwise a recycled view keeps whatever colour and enabled
        // state it already had.
        if (isUpdate) {
            setTvColor(textView, true);
        }
        textView.setOnClickListener(this);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        String text = (String) v.getTag();
        if (!TextUtils.isEmpty(text)) {
            if (onSendViewListener != null) {
                // The flag is cleared only when the tag text is not empty and a listener is set.
                isUpdate = false;
                onSendViewListener.onSendView(v, text);
            }
        }

    }

    /**
     * Enabled views are black; disabled ones take the divider colour.
     */
    private void setTvColor(@NonNull TextView view, boolean isAble) {
        view.setTextColor(view.getResources().getColor(isAble ? android.R.color.black : com.ixdaro.ai.R.color.color_divider));
        view.setEnabled(isAble);
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
        notifyDataSetChanged();
    }

    public void setOnSendViewListener(OnSendViewListener onSendViewListener) {
        this.onSendViewListener = onSendViewListener;
    }

    public interface OnSendViewListener {
        void onSendView(View view, String text);
    }
}
