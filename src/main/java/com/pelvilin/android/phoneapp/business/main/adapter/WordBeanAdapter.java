/*
 * Backs a word list drawn with the item_word layout, showing a letter header on the first row of
 * each sort-letter group and a divider except under the last row. Tapping a row toggles its
 * selection, which is tracked two ways: by name in wordSelectedState and as beans in
 * selectedwordBeanList. After each toggle, notifyDataSetChanged rebinds the rows, and getView
 * redraws every visible checkbox from the name map while edit mode is on. setShowEditImage clears
 * both selection stores whenever the mode changes.
 */
package com.pelvilin.android.phoneapp.business.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.models.vos.main.WordBean;
import com.pelvilin.android.phoneapp.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WordBeanAdapter extends BaseAdapter {

    /**
     * Holds the very list passed to setData, not a copy; positions in getView and the click
     * listener are indices in it.
     */
    List<WordBean> wordBeanList = new ArrayList<>();
    Context context;

    /**
     * Holds the selected beans in tap order and is returned as the same instance by
     * getSelectedwordBeanList; a row tap adds or removes beans here together with their name key
     * in wordSelectedState.
     */
    List<WordBean> selectedwordBeanList = new ArrayList<>();
    private boolean showEditImageBoolean = false;
    List<ImageView> imageViewList = new ArrayList<>();
    /**
     * A tap stores true or removes the key, so a missing key means unselected; rows with the same
     * name select and deselect together.
     */
    Map<String,Boolean> wordSelectedState = new HashMap<>();

    public WordBeanAdapter(Context context) {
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

    public void setShowEditImage(boolean isShow) {
        this.showEditImageBoolean = isShow;
        // Entering or leaving edit mode drops every selection, in both the name map and the bean
        // list, before the rows are rebound.
        wordSelectedState.clear();
        selectedwordBeanList.clear();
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
        // With no recycled row, the layout is inflated and its child views are cached in a
        // ViewHolder kept as the view's tag; recycled rows reuse it.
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
        final WordBean wordBean = wordBeanList.get(position);
        // A null bean or an empty name becomes "", which is both shown and used as the selection
        // key, so all such rows share one entry.
        final String name = wordBean != null && !TextUtils.isEmpty(wordBean.getName()) ? wordBean.getName() : "";
        int positionEnd = wordBeanList.size()-1;
        // Only index size - 1 hides the divider; both branches set it because a recycled row keeps
        // its last visibility.
        if(position == positionEnd) {
            viewHolder.view_divider.setVisibility(View.GONE);
        }else {
            viewHolder.view_divider.setVisibility(View.VISIBLE);
        }
        viewHolder.name.setText(name);
        viewHolder.meaning.setText(wordBean.getMeaning());
        //获取当前位置的首字母
        int section = getSectionForPosition(position);
        //如果当前位置不等于该分类首次出现的位置，则认为他不是第一次出现
        int positionForSection = getPositionForSection(section);
        // The section here is the raw first char, not upper-cased, while getPositionForSection
        // compares against upper-cased chars, so a header shows only when the sort letters already
        // start with an upper-case letter or a char with no case.
        if (position == positionForSection) {
            viewHolder.alpha.setVisibility(View.VISIBLE);
            viewHolder.alpha.setText(wordBean.getSortLetters());
        } else {
            viewHolder.alpha.setVisibility(View.GONE);
        }
        ImageView imageView = viewHolder.iv_select_or_unselect;
        // The tag records which position this possibly recycled ImageView now shows; the click
        // listener and refreshCheckboxState compare against it.
        imageView.setTag(position);
        // One entry per distinct row ImageView; nothing here removes entries.
        if (!imageViewList.contains(imageView)) {
            imageViewList.add(imageView);
        }
        if (showEditImageBoolean) {
            viewHolder.ll_select_or_unselect.setVisibility(View.VISIBLE);
            viewHolder.iv_select_or_unselect.setVisibility(View.VISIBLE);
            ImageView imageViewTmp = null;
            // Takes the stored ImageView of the row being bound, whose tag equals this position.
            // Other entries still tagged with the same position are passed over.
            for (int i = 0; i < imageViewList.size(); i++) {
                imageViewTmp = imageViewList.get(i);
                if(imageViewTmp.getTag() == null)
                    continue;
                if (imageViewTmp == viewHolder.iv_select_or_unselect && (int) imageViewTmp.getTag() == position) {
                    LogUtils.loge("position :" + position);
                    imageView = imageViewTmp;
                    break;
                }
            }
            // The image is set in both branches so a recycled ImageView never keeps the previous
            // row's state.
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
        // The toggle runs on every tap, whether or not edit mode is on; outside edit mode the
        // checkbox simply stays hidden. The name and bean used are the ones captured at bind time.
        viewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is read at tap time, so the direct repaint below happens only if this
                // ImageView still shows the tapped position.
                Object obj = finalViewHolder.iv_select_or_unselect.getTag();
                if (wordSelectedState.keySet() != null && wordSelectedState.keySet().contains(name) && wordSelectedState.get(name)) {
                    wordSelectedState.remove(name);
                    // Walks backwards so removing index i does not shift entries still to be
                    // checked; every bean whose name equals the tapped one is removed, not just
                    // the first.
                    for (int i = selectedwordBeanList.size() - 1; i >= 0; i--) {
                        WordBean selectedBean = selectedwordBeanList.get(i);
                        String selectedName = selectedBean != null && !TextUtils.isEmpty(selectedBean.getName()) ? selectedBean.getName() : "";
                        if (selectedName.equals(name)) {
                            selectedwordBeanList.remove(i);
                        }
                    }
                    if (obj != null && (int) obj == position)
                        finalViewHolder.iv_select_or_unselect.setBackgroundResource(R.mipmap.icon_checkbox_unselected);
                } else {
                    wordSelectedState.put(name, true);
                    LogUtils.logMe("wordSelectedState.size:" + wordSelectedState.size());
                    // contains relies on WordBean equality and keeps the same bean from being
                    // listed twice.
                    if (!selectedwordBeanList.contains(wordBean)) {
                        selectedwordBeanList.add(wordBean);
                    }
                    if (obj != null && (int) obj == position)
                        finalViewHolder.iv_select_or_unselect.setBackgroundResource(R.mipmap.icon_checkbox_selected);
                }
                // Rebinding all rows redraws each checkbox from wordSelectedState, including other
                // rows that share the tapped name.
                notifyDataSetChanged();
            }
        });
        return view;
    }

    /**
     * 刷新选择框状态
     */
    private void refreshCheckboxState() {
        // Builds each selected bean's index in wordBeanList, with -1 for a bean no longer in it.
        List<Integer> integerList = new ArrayList<>();
        for (int i = 0; i < getSelectedwordBeanList().size(); i++) {
            WordBean wordBean = getSelectedwordBeanList().get(i);
            integerList.add(wordBeanList.indexOf(wordBean));
        }
        LogUtils.logMe("integerList:" + integerList);
        LogUtils.logMe("imageViewList:" + imageViewList);
        ImageView imageViewTmp;
        // A stored ImageView shows selected only when its index in imageViewList is one of those
        // bean indices and its tag equals that same index; all others are reset to unselected.
        for (int i = 0; i < imageViewList.size(); i++) {
            imageViewTmp = imageViewList.get(i);
            Object obj =  imageViewTmp.getTag();
            if (integerList.contains(i) && (int)obj == i) {
                imageViewTmp.setBackgroundResource(R.mipmap.icon_checkbox_selected);
            } else {
                imageViewTmp.setBackgroundResource(R.mipmap.icon_checkbox_unselected);
            }
        }
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Linear scan from 0, so the first row whose upper-cased first char matches wins; null
        // beans and empty sort letters are skipped, and -1 means no match.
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

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns -1 for an empty list, a null bean or empty sort letters; otherwise it returns
        // the first char's code, so sort letters "C" give 67.
        if (wordBeanList == null || wordBeanList.size() == 0 || wordBeanList.get(position) == null || TextUtils.isEmpty(wordBeanList.get(position).getSortLetters())) {
            return -1;
        }
        return wordBeanList.get(position).getSortLetters().charAt(0);
    }

    static class ViewHolder {
        TextView name, meaning, alpha;
        View view_divider;
        LinearLayout ll_content;
        LinearLayout ll_select_or_unselect;
        ImageView iv_select_or_unselect;
    }
}
