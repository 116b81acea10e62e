/*
 * Shows a list of words, each with a checkbox-style icon, and keeps a selected flag per word id in
 * wordState. The flags are seeded from each word's grasp flag when data is set. Binding paints
 * each row from that map and registers the row's views. A tap on a row flips its flag, repaints
 * every registered view through setEveryViewState, and reports how many flags are true to the
 * listener. refreshDataAndNotify merges outside flags into the map, and getWordBeanStateList turns
 * the current data and flags into request beans.
 */
package com.pelvilin.android.phoneapp.business.wordflicker.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.models.vos.main.WordBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlashReqBean;
import com.pelvilin.android.phoneapp.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WordBeanRecyclerAdapter extends BaseQuickAdapter<WordBean, BaseViewHolder> {

    //记录各个词语的状态
    private HashMap<String, Boolean> wordState = new HashMap<>();

    /**
     * Views registered by convert for rows whose id is in wordState. The three lists are appended
     * together, so index i in each list refers to the same row, and setEveryViewState depends on
     * that.
     */
    private List<ImageView> ivList = new ArrayList<>();
    private List<TextView> nameTvList = new ArrayList<>();
    private List<TextView> meaningTvList = new ArrayList<>();

    /**
     * Called after every row tap with the count of ids currently marked true; it may be null.
     */
    OnHasDataListener onHasDataListener;

    public void setOnHasDataListener(OnHasDataListener onHasDataListener) {
        this.onHasDataListener = onHasDataListener;
    }

    public WordBeanRecyclerAdapter() {
        super(R.layout.item_word_flicker);
    }

    /**
     * Returns the live map itself, so a caller's changes affect later binds, repaints and counts.
     */
    public HashMap<String, Boolean> getWordState() {
        return wordState;
    }

    /**
     * Sets the name and meaning text. Only when the word id is already a map key does it apply the
     * selected icon with 333333 text (true) or the unselected icon with 999999 text (false), tag
     * the icon with the id and register the three views. A row whose id is not in the map keeps
     * whatever icon and colours its view already had.
     */
    @Override
    protected void convert(BaseViewHolder helper, WordBean item) {
        helper.getLayoutPosition();

        LinearLayout linearLayout = helper.getView(R.id.ll_content);
        ImageView iv_select_or_unselect_flicker = helper.getView(R.id.iv_select_or_unselect_flicker);
        TextView tv_word_name_flicker = helper.getView(R.id.tv_word_name_flicker);
        TextView tv_word_meaning_flicker = helper.getView(R.id.tv_word_meaning_flicker);
        
        tv_word_name_flicker.setText(item.getName());
        tv_word_meaning_flicker.setText(item.getMeaning());

        if (wordState.containsKey(item.getWordId())) {
            if (wordState.get(item.getWordId())) {
                iv_select_or_unselect_flicker.setImageResource(R.mipmap.icon_checkbox_selected);
                tv_word_name_flicker.setTextColor(mContext.getResources().getColor(com.ixdaro.ai.R.color.color_333333));
                tv_word_meaning_flicker.setTextColor(mContext.getResources().getColor(com.ixdaro.ai.R.color.color_333333));
            } else {
                iv_select_or_unselect_flicker.setImageResource(R.mipmap.icon_checkbox_unselected);
                tv_word_name_flicker.setTextColor(mContext.getResources().getColor(com.ixdaro.ai.R.color.color_999999));
                tv_word_meaning_flicker.setTextColor(mContext.getResources().getColor(com.ixdaro.ai.R.color.color_999999));
            }
            iv_select_or_unselect_flicker.setTag(item.getWordId());
            ivList.add(iv_select_or_unselect_flicker);
            nameTvList.add(tv_word_name_flicker);
            meaningTvList.add(tv_word_meaning_flicker);
        }

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.logMe("wordState : " + wordState.toString());
                LogUtils.logMe("item.getWordId() : " + item.getWordId());
                // Only ids already in the map are toggled. A tap on an unknown id leaves the state
                // unchanged, but the repaint and the count still run.
                if (wordState.containsKey(item.getWordId())) {
                    if (wordState.get(item.getWordId())) {
                        LogUtils.logMe("WordBeanRecyclerAdapter   false");
                        wordState.put(item.getWordId(), false);
                    } else {
                        LogUtils.logMe("WordBeanRecyclerAdapter   true");
                        wordState.put(item.getWordId(), true);
                    }
                }

                // The tapped row changes through its registered views, which are repainted from
                // the map together with every other registered row.
                setEveryViewState();

                //多少个选中
                int count = 0;
                for(String s : wordState.keySet()) {
                    if(wordState.get(s)){
                        count++;
                    }
                }
                if(onHasDataListener != null){
                    onHasDataListener.onHasData(count);
                }
            }
        });

    }

    /**
     * 按照当前选中状态刷新所有已记录的视图
     */
    private void setEveryViewState() {
        // For each registered icon, finds the map key equal to its string tag and applies the same
        // icon and colour rule as convert. Empty keys are skipped, and an icon whose tag matches
        // no key stays as it is. The break stops the scan at the first match because map keys are
        // unique.
        for (int i = 0; i < ivList.size(); i++) {
            ImageView iv = ivList.get(i);
            TextView tvName = nameTvList.get(i);
            TextView tvMeaning = meaningTvList.get(i);

            Object tag = iv.getTag();
            LogUtils.logMe("tag  : " + (tag != null ? tag.toString() : ""));
            if (tag != null) {
                for (String key : wordState.keySet()) {
                    if (!TextUtils.isEmpty(key)) {
                        if (((String) tag).equals(key)) {
                            LogUtils.logMe("tag equals(key)");
                            if (wordState.get(key)) {
                                LogUtils.logMe("wordState.get(key) : true");
                                iv.setImageResource(R.mipmap.icon_checkbox_selected);
                                tvName.setTextColor(mContext.getResources().getColor(com.ixdaro.ai.R.color.color_333333));
                                tvMeaning.setTextColor(mContext.getResources().getColor(com.ixdaro.ai.R.color.color_333333));
                            } else {
                                LogUtils.logMe("wordState.get(key) : false");
                                iv.setImageResource(R.mipmap.icon_checkbox_unselected);
                                tvName.setTextColor(mContext.getResources().getColor(com.ixdaro.ai.R.color.color_999999));
                                tvMeaning.setTextColor(mContext.getResources().getColor(com.ixdaro.ai.R.color.color_999999));
                            }
                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * Writes each incoming word's grasp value into the map before the base adapter takes the list,
     * so the first bind already finds the flags. Entries for words that are no longer in the list
     * stay in the map and still count toward the tap total. A null list adds nothing.
     */
    @Override
    public void setNewData(List<WordBean> data) {
        if (data != null) {
            for (WordBean item : data) {
                wordState.put(item.getWordId(), item.isHasGrasp());
            }
        }
        super.setNewData(data);
    }

    /**
     * If the map is empty, it adopts the passed map object itself. Otherwise it copies values only
     * for ids it already holds and ignores new ones; current {a:false} with incoming {a:true,
     * z:true} becomes {a:true}. In both cases every row is rebound afterwards.
     */
    public void refreshDataAndNotify(HashMap<String, Boolean> p_wordState) {
        if (wordState.isEmpty()) {
            wordState = p_wordState;
        } else {
            for (String key : p_wordState.keySet()) {
                if (wordState.containsKey(key)) {
                    wordState.put(key, p_wordState.get(key));
                }
            }
        }

        this.notifyDataSetChanged();
    }

    /**
     * Builds one bean per data row, in data order. The second argument is true only when the row's
     * id is a map key whose value is true; a row with an empty id, or an id not in the map, gets
     * false. The first and fourth arguments are empty strings, followed by the row's name and id.
     */
    public List<WordFlashReqBean.ResultListBean> getWordBeanStateList() {
        List<WordFlashReqBean.ResultListBean> repList = new ArrayList<>();

        List<WordBean> data = getData();
        LogUtils.logMe(" getWordBeanStateList data : " + data);
        for (int i = 0; i < data.size(); i++) {
            //找到相同的
            boolean isTrue = false;
            for (String key : wordState.keySet()) {
                if (wordState.get(key)) {
                    if (data.get(i) != null) {
                        if (!TextUtils.isEmpty(data.get(i).getWordId())) {
                            if(data.get(i).getWordId().equals(key)){
                                isTrue = true;
                                break;
                            }
                        }
                    }
                }
            }

            repList.add(new WordFlashReqBean.ResultListBean(
                    "",
                    isTrue,
                    data.get(i).getName(),
                    "",
                    data.get(i).getWordId()
            ));
        }

        return repList;
    }

    /**
     * Receives the number of words currently marked true.
     */
    public interface OnHasDataListener{
        void onHasData(int count);
    }
}
