/*
 * Drives a chat-style exercise list in which each row is either an ask row or an answer row,
 * chosen by the item's type. Each bind builds a fresh ThoughtContentAdapter inside the row's
 * nested RecyclerView. Ask rows start with one sentence shown and grow by one line each time
 * ThoughtContentAdapter reports a completed line through OnCallBackVerify. When the last line is
 * done, the model is marked right and OnGetNextTopicListener gets the result and the current row
 * count, so the caller can append the next row. The adapter fields hold whichever row was bound
 * most recently.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ItemThoughtChatsAnswerBinding;
import cn.calmeria.foreign.databinding.ItemThoughtChatsAskBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughMoveResultBody;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtHintSent;

import java.util.ArrayList;
import java.util.List;

/**
 * 思维转移对话Adapter
 */
public class ThoughtChatsAdapter extends BaseMultiItemQuickAdapter<ThoughtChatsItem, BaseViewHolder> {
    /**
     * Both are replaced on every bind of their row type, so they point at the nested adapter of
     * the most recently bound ask or answer row, not at any particular row.
     */
    private ThoughtContentAdapter askAdapter;
    private ThoughtContentAdapter answerAdapter;

    private OnGetNextTopicListener onGetNextTopicListener;

    /**
     * Set to true when the last line of an ask row is verified correct.
     */
    private boolean correct = true;

    /**
     * Sentence lists of the most recently bound ask and answer rows, taken straight from the
     * model.
     */
    private List<ThoughtHintSent> askContent;
    private List<ThoughtHintSent> answerContent;

    /**
     * Registers one layout per item type; ThoughtChatsItem.getItemType reads the model's type, so
     * that type must be TYPE_ASK or TYPE_ANSWER to get a layout from here.
     */
    public ThoughtChatsAdapter(Context context, List<ThoughtChatsItem> data) {
        super(data);
        this.context = context;
        addItemType(ThoughtChatsItem.TYPE_ASK, R.layout.item_thought_chats_ask);
        addItemType(ThoughtChatsItem.TYPE_ANSWER, R.layout.item_thought_chats_answer);
    }

    /**
     * Returns the ask adapter created by the latest ask-row bind, or null before any ask row has
     * been bound.
     */
    public ThoughtContentAdapter getContentAdapter() {
        return askAdapter;
    }

    private Context context;

    @Override
    public int getItemCount() {

        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, ThoughtChatsItem item) {
        // The casts below hold because each view type was registered with its own layout in the
        // constructor, and the generated binding class follows that layout; any other type only
        // gets the data-binding variable set.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(12, item);
        switch (helper.getItemViewType()) {
            case ThoughtChatsItem.TYPE_ASK://发送方
                setAskItem((ItemThoughtChatsAskBinding) binding, item);
                break;
            case ThoughtChatsItem.TYPE_ANSWER://回复方
                setAnswerItem((ItemThoughtChatsAnswerBinding) binding, item);
                break;
        }

        // Applies the pending binding now rather than on the next frame, so a recycled row is
        // drawn with this item's data straight away.
        binding.executePendingBindings();
    }

    /**
     * 回答条目
     */
    private void setAnswerItem(ItemThoughtChatsAnswerBinding binding, ThoughtChatsItem item) {
        answerContent = item.model.get().getSentences();
        binding.tvAnswerChinese.setText(item.model.get().getChineseTranslate());
        // Answer rows drop the label entirely (GONE) when unfinished, while ask rows keep its
        // space with INVISIBLE.
        binding.tvAnswerRight.setVisibility(item.model.get().isFinish() ? View.VISIBLE : View.GONE);
        // Answer rows show all sentences at once and register no verify callback, so nothing in
        // them can advance the exercise.
        answerAdapter = new ThoughtContentAdapter(context);
        answerAdapter.bindToRecyclerView(binding.recycleViewAnswer);
        binding.recycleViewAnswer.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        answerAdapter.addData(item.model.get().getSentences());

    }

    /**
     * 请求条目
     */
    private void setAskItem(ItemThoughtChatsAskBinding binding, ThoughtChatsItem item) {
        askContent = item.model.get().getSentences();
        binding.tvAskChinese.setText(item.model.get().getChineseTranslate());
        binding.tvAskRight.setVisibility(item.model.get().isFinish() ? View.VISIBLE : View.INVISIBLE);
        // A new nested adapter is made on each bind, so what the row shows after a rebind comes
        // only from the model's isRight value and sentence list.
        askAdapter = new ThoughtContentAdapter(context);
        askAdapter.bindToRecyclerView(binding.recycleViewAsk);
        binding.recycleViewAsk.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        final List<ThoughtHintSent> thoughtHintSents = item.model.get().getSentences();
        if (thoughtHintSents != null && thoughtHintSents.size() > 0) {
            // isRight 0 means not yet solved, so only the first line is offered; any other value
            // shows every line, for example when an already finished row is rebound.
            if (item.model.get().getIsRight() == 0) {
                askAdapter.addData(thoughtHintSents.get(0));
            } else {
                askAdapter.addData(thoughtHintSents);
            }
        }
        showRight(binding, item);
        askAdapter.setOnCallBackVerify(new ThoughtContentAdapter.OnCallBackVerify() {
            @Override
            public void callBackVerify(int type, List<String> answer, int totalCount) {

                // totalCount is the nested adapter's item count, that is the number of lines on
                // screen, so totalCount - 1 is the line just checked. Example with three
                // sentences: after the first is solved totalCount is 1, sentence 0 is checked, and
                // since 1 differs from 3 the list grows to two lines; when totalCount reaches 3
                // the row is finished.
                ThoughtHintSent contentSent = item.model.get().getSentences().get(totalCount - 1);

                switch (type) {
                    case ThoughtContentAdapter.TYPE_SUCCESS:
                        // The model's sentence is changed in place, so a later rebind passes the
                        // text without brackets to SpanController.
                        contentSent.setSentence(contentSent.getSentence().replace("[", "").replace("]", ""));//去除sentence中[]
                        if (totalCount != thoughtHintSents.size()) {
                            // getNextList copies the shown lines plus the next one here, because
                            // totalCount is below the list size.
                            List<ThoughtHintSent> list = getNextList(item.model.get().getSentences(), totalCount);
                            //如果成功答对，则判断下面是否还有行，有则显示下一行
                            if (list != null) {
                                askAdapter.setNewData(list);

                            }
                        } else {
                            //否则为返回回复成功答案
                            item.model.get().setIsRight(1);//是否回答正确
                            // Shows every line; the isRight value just stored makes later rebinds
                            // show the full list and the right label as well.
                            askAdapter.setNewData(thoughtHintSents);
                            ThoughMoveResultBody.ThoughtMoveResultDetailBody thoughMoveResultDetailBody = new ThoughMoveResultBody.ThoughtMoveResultDetailBody();
                            thoughMoveResultDetailBody.setRight(true);
                            correct = true;
                            if (null != onGetNextTopicListener) {
                                onGetNextTopicListener.onBackResult(thoughMoveResultDetailBody);
                                // getItemCount here is the chat list's current row count, which is
                                // the index a newly appended row would take.
                                onGetNextTopicListener.getNextTopic(getItemCount());//如果成功答对，则回调给外面添加新的Item
                            }

                        }
                        break;
                    // The wrong result is drawn on the label only; isRight in the model is left
                    // unchanged, so a rebind shows whatever showRight derives from the model.
                    case 2://错误
                        binding.tvAskRight.setVisibility(View.VISIBLE);//显示结果
                        binding.tvAskRight.setText("wrong");
                        binding.tvAskRight.setChecked(false);
                        binding.tvAskRight.setTextColor(binding.tvAskRight.getResources().getColor(com.ixdaro.ai.R.color.color_red_error));
                        break;
                    // Reached for verify's result 1, a line whose blanks are not all filled yet.
                    default://没选完
                        binding.tvAskRight.setVisibility(View.INVISIBLE);//不显示，等待选择
                        break;
                }
            }
        });
    }

    /**
     * 显示对错信息
     */
    private void showRight(ItemThoughtChatsAskBinding binding, ThoughtChatsItem item) {
        // isRight 1 shows a checked right label in blue, 2 an unchecked wrong label in red, and
        // any other value hides the label while keeping its space.
        if (item.model.get().getIsRight() == 1) {
            binding.tvAskRight.setVisibility(View.VISIBLE);//显示结果
            binding.tvAskRight.setText("right");
            binding.tvAskRight.setChecked(true);
            binding.tvAskRight.setTextColor(binding.tvAskRight.getResources().getColor(com.ixdaro.ai.R.color.color_blue_right));
        } else if (item.model.get().getIsRight() == 2) {
            binding.tvAskRight.setVisibility(View.VISIBLE);//显示结果
            binding.tvAskRight.setText("wrong");
            binding.tvAskRight.setChecked(false);
            binding.tvAskRight.setTextColor(binding.tvAskRight.getResources().getColor(com.ixdaro.ai.R.color.color_red_error));
        } else {
            binding.tvAskRight.setVisibility(View.INVISIBLE);//不显示，等待选择
        }
    }

    private String getWrongResult(String result, List<String> answer) {
        if (answer != null && answer.size() > 0) {
            List<Integer> indexCount = new ArrayList<>();
            char[] chars = result.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if ('[' == chars[i]) {
                    // Subtracting the number of brackets already seen gives the index each bracket
                    // will have once all brackets are removed; brackets must come in [ ] pairs or
                    // the get(i + 1) below runs past the list.
                    indexCount.add(i - indexCount.size());
                } else if (']' == chars[i]) {
                    indexCount.add(i - indexCount.size());
                }

            }
            result = result.replace("[", "").replace("]", "");

            StringBuilder spaceBuilder = new StringBuilder(result);//先把所有空作出来
            StringBuilder resultBuilder = new StringBuilder();//最终要显示的结果
            for (int i = 0; i < indexCount.size(); i += 2) {
                spaceBuilder.replace(indexCount.get(i), indexCount.get(i + 1), getReplaceString(indexCount.get(i + 1) - indexCount.get(i)));
            }

            String spaceText = spaceBuilder.toString();

            String[] splitList = spaceText.split(" ");//因为按空格切分

            int indexTag = 0;//答案指示器
            for (int i = 0; i < splitList.length; i++) {
                if (resultBuilder.length() > 0) {
                    resultBuilder.append(" ");
                }

                // Each word containing a dash takes the next answer in order; once the answers run
                // out, the remaining dashed words are kept as they are.
                if (splitList[i].contains("-") && indexTag < answer.size()) {
                    splitList[i] = answer.get(indexTag);
                    indexTag++;
                }

                resultBuilder.append(splitList[i]);

            }

            return resultBuilder.toString();
        }

        return null;
    }

    /**
     * Returns length dashes; a zero or negative length gives an empty string.
     */
    public String getReplaceString(int length) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append("-");
        }

        return builder.toString();
    }

    /**
     * 返回句子列表前position+1项的副本，位置已到末尾时返回原列表
     */
    public List<ThoughtHintSent> getNextList(List<ThoughtHintSent> sents, int position) {

        // Null or empty input gives null. A position at or past the end returns the same list;
        // otherwise a shallow copy of the first position + 1 entries.
        if (sents != null && sents.size() > 0) {
            List<ThoughtHintSent> result = new ArrayList<>();
            if (position >= sents.size())
                return sents;
            for (int i = 0; i <= position; i++) {
                result.add(sents.get(i));
            }

            return result;
        }

        return null;
    }


    /**
     * Only one listener is kept; a later call replaces it, and null stops the success callbacks.
     */
    public void setOnGetNextTopic(OnGetNextTopicListener onGetNextTopicListener) {
        this.onGetNextTopicListener = onGetNextTopicListener;
    }

    /**
     * Both methods are called only after the last line of an ask row is solved: onBackResult
     * first, with a result marked right, then getNextTopic with the row count.
     */
    public interface OnGetNextTopicListener {
        void getNextTopic(int position);

        void onBackResult(ThoughMoveResultBody.ThoughtMoveResultDetailBody model);
    }
}
