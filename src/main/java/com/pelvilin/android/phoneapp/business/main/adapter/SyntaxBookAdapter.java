/*
 * Backs a list of sentence patterns held as WordBean rows, each drawn with the item_word layout.
 * Each row shows a name and a meaning, a letter header on the first row of its sort-letter group,
 * a divider except under the last row, and a checkbox while edit mode is on. getView finds the
 * header through getSectionForPosition and getPositionForSection and reads the checkbox state from
 * wordSelectedState by name. A row tap opens SyntaxBookDetailActivity. setData and
 * setShowEditImage change what getView reads, then call notifyDataSetChanged so the visible rows
 * are rebound.
 */
package com.pelvilin.android.phoneapp.business.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.main.activities.SyntaxBookDetailActivity;
import com.pelvilin.android.phoneapp.models.vos.main.WordBean;
import com.pelvilin.android.phoneapp.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 句式适配器
 */
public class SyntaxBookAdapter extends BaseAdapter  {

    /**
     * Holds the very list passed to setData, not a copy; getCount, getItem and getView index
     * straight into it, so a position is an index in this list.
     */
    List<WordBean> wordBeanList = new ArrayList<>();
    Context context;

    /**
     * getSelectedwordBeanList returns this same instance, so a caller that changes it changes the
     * adapter's selection list.
     */
    List<WordBean> selectedwordBeanList = new ArrayList<>();
    private boolean showEditImageBoolean = false;
    /**
     * Gets one entry per distinct row ImageView, and nothing here removes entries. Each
     * ImageView keeps whatever tag it last received.
     */
    List<ImageView> imageViewList = new ArrayList<>();
    /**
     * Maps a word name to whether its checkbox is drawn selected. Rows sharing a name share one
     * entry, and a missing key counts as unselected.
     */
    Map<String, Boolean> wordSelectedState = new HashMap<>();

    public SyntaxBookAdapter(Context context) {
        this.context = context;
    }

    //选中的数据源
    public List<WordBean> getSelectedwordBeanList(){
        LogUtils.logMe("selectedwordBeanList :" + (selectedwordBeanList != null ? selectedwordBeanList.toString() : ""));
        return selectedwordBeanList;
    }

    public void setData(List<WordBean> wordBeanList) {
        this.wordBeanList = wordBeanList;
        notifyDataSetChanged();
    }

    /**
     * Only flips the flag and rebinds; unlike WordBeanAdapter, the selection map and list are kept
     * as they are.
     */
    public void setShowEditImage(boolean isShow) {
        this.showEditImageBoolean = isShow;
        notifyDataSetChanged();
    }

    public boolean isShowEditImageBoolean() {
        return this.showEditImageBoolean;
    }

    @Override
    public int getCount() {
        return wordBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return wordBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A null view means no recycled row is offered, so the layout is inflated once and its
        // child views are cached in a ViewHolder stored as the view's tag; recycled rows reuse
        // that holder.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_word, null);
            viewHolder = new ViewHolder();
            viewHolder.ll_content = view.findViewById(R.id.ll_content);
            viewHolder.ll_select_or_unselect = view.findViewById(R.id.ll_select_or_unselect);
            viewHolder.iv_select_or_unselect = view.findViewById(R.id.iv_select_or_unselect);
            viewHolder.name = view.findViewById(R.id.tv_word_name);
            viewHolder.meaning = view.findViewById(R.id.tv_word_meaning);
            viewHolder.alpha = view.findViewById(R.id.tv_first_alpha);
            viewHolder.view_divider = view.findViewById(R.id.view_divider);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Only the last row, index size - 1, hides its divider: with 3 rows, rows 0 and 1 show it
        // and row 2 does not. Both branches set visibility because a recycled row keeps its
        // previous setting.
        int positionEnd = wordBeanList.size() - 1;
        if (position == positionEnd) {
            viewHolder.view_divider.setVisibility(View.GONE);
        } else {
            viewHolder.view_divider.setVisibility(View.VISIBLE);
        }
        WordBean wordBean = wordBeanList.get(position);
        // A null bean or an empty name shows as "", and that same string is the key looked up in
        // wordSelectedState below.
        String name = "";
        if (wordBean != null && !TextUtils.isEmpty(wordBean.getName())) {
            name = wordBean.getName();
        }
        viewHolder.name.setText(name);
        viewHolder.name.setTextSize(15);
        viewHolder.name.setTextColor(context.getResources().getColor(com.ixdaro.ai.R.color.color_333333));
        String meaning = "";
        if (wordBean != null && !TextUtils.isEmpty(wordBean.getMeaning())) {
            meaning = wordBean.getMeaning();
        }
        viewHolder.meaning.setText(meaning);
        viewHolder.meaning.setTextSize(13);
        viewHolder.meaning.setTextColor(context.getResources().getColor(com.ixdaro.ai.R.color.color_333333));

        //获取当前位置的首字母
        int section = getSectionForPosition(position);
        if (section != -1) {
            // Upper-casing matches getPositionForSection, which upper-cases each candidate's first
            // char, so sort letters "a" and "A" fall into one group; -1 is left alone because it
            // is not a character.
            section = Character.toUpperCase((char) section);
        }
        //如果当前位置不等于该分类首次出现的位置，则认为他不是第一次出现
        int positionForSection = getPositionForSection(section);
        // The letter header appears only on the first row whose upper-cased sort letter equals
        // this row's upper-cased first char. For rows "A", "A", "B", headers show at 0 and 2. A null bean
        // or empty sort letters gives section -1, which never matches a position, so no header.
        if (position == positionForSection) {
            viewHolder.alpha.setVisibility(View.VISIBLE);
            viewHolder.alpha.setText(wordBean.getSortLetters());
        } else {
            viewHolder.alpha.setVisibility(View.GONE);
        }
        viewHolder.alpha.setTextSize(14);
        viewHolder.alpha.setTextColor(context.getResources().getColor(com.ixdaro.ai.R.color.color_999999));

        ImageView imageView = viewHolder.iv_select_or_unselect;
        // Tagging the ImageView with the position it now shows lets the loop below and
        // refreshCheckboxState tell which row a recycled ImageView currently belongs to.
        imageView.setTag(position);
        if (!imageViewList.contains(imageView)) {
            imageViewList.add(imageView);
        }
        if (showEditImageBoolean) {
            viewHolder.ll_select_or_unselect.setVisibility(View.VISIBLE);
            viewHolder.iv_select_or_unselect.setVisibility(View.VISIBLE);
            ImageView imageViewTmp = null;
            // Picks the stored ImageView of the row being bound, whose tag equals this position.
            // Other entries still tagged with the same position are passed over.
            for (int i = 0; i < imageViewList.size(); i++) {
                imageViewTmp = imageViewList.get(i);
                if (imageViewTmp == viewHolder.iv_select_or_unselect && imageViewTmp.getTag() != null && (int) imageViewTmp.getTag() == position) {
                    LogUtils.loge("position :" + position);
                    imageView = imageViewTmp;
                    break;
                }
            }
            // The checkbox image is set in both branches so a recycled ImageView does not keep the
            // last row's state; a name absent from the map shows unselected.
            if (wordSelectedState.keySet() != null && wordSelectedState.keySet().contains(name) && wordSelectedState.get(name)) {
                imageView.setBackgroundResource(R.mipmap.icon_checkbox_selected);
            } else {
                imageView.setBackgroundResource(R.mipmap.icon_checkbox_unselected);
            }
        } else {
            viewHolder.ll_select_or_unselect.setVisibility(View.GONE);
            viewHolder.iv_select_or_unselect.setVisibility(View.GONE);
        }
        final ViewHolder finalViewHolder = viewHolder;
        // The listener is replaced on every bind so it captures this bind's position; otherwise a
        // recycled row would open the item it showed earlier.
        finalViewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.logMe(" viewHolder.ll_content");
                if (context != null) {
                    Intent intent = new Intent(context, SyntaxBookDetailActivity.class);
                    // itemId stays 0 when the bean at this position is null; otherwise the word id
                    // goes through Integer.valueOf and is widened to long before it is put under
                    // the "itemId" extra.
                    long itemId = 0;
                    WordBean bean = wordBeanList.get(position);
                    if (bean != null)
                        itemId = Long.valueOf(Integer.valueOf(wordBean.getWordId()));
                    intent.putExtra("itemId", itemId);
                    LogUtils.logMe("itemId :" + itemId);
                    context.startActivity(intent);
                }

            }
        });
        return view;
    }

    /**
     * 刷新选择框状态
     */
    private void refreshCheckboxState() {
        // Collects each selected bean's index in wordBeanList, with -1 for a bean no longer in it.
        List<Integer> integerList = new ArrayList<>();
        for (int i = 0; i < getSelectedwordBeanList().size(); i++) {
            WordBean wordBean = getSelectedwordBeanList().get(i);
            integerList.add(wordBeanList.indexOf(wordBean));
        }
        LogUtils.logMe("integerList:" + integerList);
        LogUtils.logMe("imageViewList:" + imageViewList);
        ImageView imageViewTmp;
        // A stored ImageView is marked selected only when its index in imageViewList is one of
        // those bean indices and its tag equals that same index; each other stored ImageView is
        // reset to unselected.
        for (int i = 0; i < imageViewList.size(); i++) {
            imageViewTmp = imageViewList.get(i);
            if (integerList.contains(i) && (int) imageViewTmp.getTag() == i) {
                imageViewTmp.setBackgroundResource(R.mipmap.icon_checkbox_selected);
            } else {
                imageViewTmp.setBackgroundResource(R.mipmap.icon_checkbox_unselected);
            }
        }
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns -1 for an empty list, a null bean or empty sort letters; otherwise it returns
        // the first char's code, so sort letters "B" give 66.
        if (wordBeanList == null || wordBeanList.size() == 0 || wordBeanList.get(position) == null || TextUtils.isEmpty(wordBeanList.get(position).getSortLetters())) {
            return -1;
        }
        return wordBeanList.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Linear scan from 0, so the first matching row wins; null beans and empty sort letters
        // are skipped, and -1 is returned when nothing matches, which includes section -1.
        for (int i = 0; i < getCount(); i++) {
            if (wordBeanList.get(i) != null && !TextUtils.isEmpty(wordBeanList.get(i).getSortLetters())) {
                String sortStr = wordBeanList.get(i).getSortLetters().toUpperCase();
                char firstChar = sortStr.charAt(0);
                if (section == firstChar) {
                    return i;
                }
            }
        }
        return -1;
    }

    static class ViewHolder {
        TextView name, meaning, alpha;
        View view_divider;
        LinearLayout ll_content;
        LinearLayout ll_select_or_unselect;
        ImageView iv_select_or_unselect;
    }
}
