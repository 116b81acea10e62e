/*
 * Shows sentence-building rows. Type-0 rows bind a MyFlexboxLayout with the model's word beans and
 * a right/wrong checkbox. Type-1 rows get only the item variable. Each ask bind stores that row's
 * flexbox, checkbox and item in fields, and setView and getNextTopicList then act on the most
 * recently bound ask row. setView sends a word view's text to the flexbox. Depending on the
 * returned status, it greys and disables the view, completes the item and notifies the listener,
 * or shows "wrong". When the flexbox reports a word through updateWord, the tracked view with that
 * tag is re-enabled and turned black.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ItemThoughtChatsAskFlexBoxBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.base.ui.widget.MyFlexboxLayout;
import com.pelvilin.android.phoneapp.business.actualtrain.bean.BaseWordBean;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughMoveResultBody;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtHintSent;

import java.util.ArrayList;
import java.util.List;

public class ThoughtChatFlexBoxAdapter extends BaseMultiItemQuickAdapter<ThoughtChatsItem, BaseViewHolder> implements MyFlexboxLayout.OnUpdateWordListener {

    private Context context;
    private ThoughtContentAdapter askAdapter;
    private ThoughtContentAdapter answerAdapter;
    private boolean correct = true;
    /**
     * This holds every word view passed to setView, so updateWord can find a view again by its
     * tag.
     */
    private List<View> views = new ArrayList<>();
    private OnGetNextTopicListener onGetNextTopicListener;
    /**
     * The flexbox, checkbox and item fields are overwritten on each ask-row bind, so they refer to
     * the last row bound.
     */
    private MyFlexboxLayout flexboxLayout;
    private CheckBox tvAskRight;
    private ThoughtChatsItem item;

    public ThoughtChatFlexBoxAdapter(Context context, List<ThoughtChatsItem> data) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.item_thought_chats_ask_flex_box);
        addItemType(1, R.layout.item_thought_chats_answer);
    }

    public ThoughtContentAdapter getContentAdapter() {
        return this.askAdapter;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, ThoughtChatsItem item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        // 12 is the generated binding id of the item variable
        binding.setVariable(12, item);
        // Only type-0 rows get extra setup. Type-1 rows rely on the binding variable alone.
        if (helper.getItemViewType() == 0)
            setAskItem((ItemThoughtChatsAskFlexBoxBinding) binding, item);
        binding.executePendingBindings();
    }

    private void setAskItem(ItemThoughtChatsAskFlexBoxBinding binding, ThoughtChatsItem item) {
        this.item = item;
        flexboxLayout = binding.flexBoxLayout;
        tvAskRight = binding.tvAskRight;
        binding.tvAskChinese.setText(this.item.model.get().getChineseTranslate());
        // showRight sets visibility again in every branch, so the value set here from isFinish
        // does not last.
        tvAskRight.setVisibility(this.item.model.get().isFinish() ? View.VISIBLE : View.INVISIBLE);
        binding.flexBoxLayout.setData(this.item.model.get().getBaseWordBeans());
        binding.flexBoxLayout.setOnUpdateWordListener(this);
        showRight(binding, item);
    }

    private void showRight(ItemThoughtChatsAskFlexBoxBinding binding, ThoughtChatsItem item) {
        // An isRight of 1 shows a checked blue "right", 2 shows an unchecked red "wrong", and any
        // other value hides the box.
        if (item.model.get().getIsRight() == 1) {
            binding.tvAskRight.setVisibility(View.VISIBLE);
            binding.tvAskRight.setText("right");
            binding.tvAskRight.setChecked(true);
            binding.tvAskRight.setTextColor(binding.tvAskRight.getResources().getColor(com.ixdaro.ai.R.color.color_blue_right));
        } else if (item.model.get().getIsRight() == 2) {
            binding.tvAskRight.setVisibility(View.VISIBLE);
            binding.tvAskRight.setText("wrong");
            binding.tvAskRight.setChecked(false);
            binding.tvAskRight.setTextColor(binding.tvAskRight.getResources().getColor(com.ixdaro.ai.R.color.color_red_error));
        } else {
            binding.tvAskRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Empty content or a null view returns before anything is tracked or changed.
     */
    public void setView(View view, String content) {
        if (TextUtils.isEmpty(content))
            return;
        if (view == null)
            return;
        // The view is tracked before the status check, so a word the flexbox rejects with -1 is
        // still findable by updateWord.
        views.add(view);
        // A status of -1 stops without greying the view. A status of 1 completes the item and 2
        // shows "wrong", and in both cases the view is greyed first. Any other status only greys
        // and disables the view.
        int status = flexboxLayout.setWord(content);
        if (status == -1) {
            return;
        }
        setTvColor(view, false);
        if (status == 1) {
            getNextTopicList();
        } else if (status == 2) {
            tvAskRight.setVisibility(View.VISIBLE);
            tvAskRight.setText("wrong");
            tvAskRight.setChecked(false);
            tvAskRight.setTextColor(tvAskRight.getResources().getColor(com.ixdaro.ai.R.color.color_red_error));
        }
    }

    /**
     * This marks the current item right and converts its type-3 beans to type 1. When a listener
     * is set, it receives a right result and then the item count.
     */
    public void getNextTopicList() {
        updateType();
        item.model.get().setIsRight(1);
        ThoughMoveResultBody.ThoughtMoveResultDetailBody resultDetailBody = new ThoughMoveResultBody.ThoughtMoveResultDetailBody();
        resultDetailBody.setRight(true);
        correct = true;
        if (onGetNextTopicListener != null) {
            onGetNextTopicListener.onBackResult(resultDetailBody);
            onGetNextTopicListener.getNextTopic(getItemCount());
        }
    }

    private void updateType() {
        List<BaseWordBean> beans = item.model.get().getBaseWordBeans();
        for (BaseWordBean bean : beans) {
            if (bean.getSubsectionType() == 3)
                bean.setSubsectionType(1);
        }
    }

    /**
     * Returns null for a null or empty list. When count is below the size, it returns a new list
     * holding every element, so a 3-element list with count 2 gives a 3-element copy. Otherwise it
     * returns the same list object, so count 3 or more gives the original list.
     */
    public List<ThoughtHintSent> getNextList(List<ThoughtHintSent> list, int count) {
        if (list == null || list.size() <= 0) {
            return null;
        }
        List<ThoughtHintSent> datas = new ArrayList<>();
        if (count < list.size()) {
            for (ThoughtHintSent sent : list) {
                datas.add(sent);
            }
            return datas;
        } else {
            return list;
        }
    }

    @Override
    public void updateWord(String key) {
        if (TextUtils.isEmpty(key) || views == null || views.size() <= 0)
            return;
        for (View view : views) {
            // Tags are compared with key.equals, and only the first matching view is re-enabled.
            if (key.equals(view.getTag())) {
                setTvColor(view, true);
                break;
            }
        }
    }

    /**
     * A TextView turns black when enabled and takes the divider colour when disabled. Any view has
     * its enabled state set.
     */
    private void setTvColor(View view, boolean enable) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(((TextView) view).getResources().getColor(enable ? android.R.color.black : com.ixdaro.ai.R.color.color_divider));
        }
        view.setEnabled(enable);
    }

    public void setOnGetNextTopic(OnGetNextTopicListener onGetNextTopicListener) {
        this.onGetNextTopicListener = onGetNextTopicListener;
    }

    public interface OnGetNextTopicListener {
        void getNextTopic(int count);

        void onBackResult(ThoughMoveResultBody.ThoughtMoveResultDetailBody resultDetailBody);
    }
}
