/*
 * Shows study detail items as grid cells that are 40dp high and one fifth of the parent's width.
 * Items with subsection type 1 or 2 show their content and hide the divider. All other items show
 * the divider, and show their content only when their state is 1. Otherwise the content is blanked
 * both on screen and in the backing item.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMStudyDetailItemDtoVo;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;

import java.util.List;

public class TMChallengeGridViewAdapter extends BaseAdapter {

    private Context context = null;
    private List<TMStudyDetailItemDtoVo> datas = null;

    private static final int RAW_NUMBER = 2;
    private static final int COLUMN_NUMBER = 5;

    /**
     * The list is kept by reference, not copied, so changes made in getView persist in the
     * caller's items.
     */
    public TMChallengeGridViewAdapter(Context context, List<TMStudyDetailItemDtoVo> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return this.datas.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // A new cell is inflated only when there is no recycled view. Its holder is stored as the
        // tag, and a recycled view gets its holder back from that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_thought_move_grid_view, parent, false);

            holder = new ViewHolder();
            holder.setItemText(convertView.findViewById(R.id.tv_grid_view_item));
            holder.setDivider(convertView.findViewById(R.id.view_divider));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
        layoutParams.height = DisplayUtil.dpToPixel(context, 40);
        // The width comes from the parent's current width, so a 500px-wide grid gives each cell
        // 500 / 5 = 100px.
        layoutParams.width = parent.getWidth() / COLUMN_NUMBER;
        convertView.setLayoutParams(layoutParams);

        // Types 1 and 2 always show their content and have no divider, whatever their state.
        if (this.datas.get(position).getSubsectionType() == 1 || this.datas.get(position).getSubsectionType() == 2) {
            ((TextView) convertView.findViewById(R.id.tv_grid_view_item)).setText(this.datas.get(position).getContent());
            convertView.findViewById(R.id.view_divider).setVisibility(View.GONE);
        } else {
            convertView.findViewById(R.id.view_divider).setVisibility(View.VISIBLE);
            if (this.datas.get(position).getState() == 1) {
                ((TextView) convertView.findViewById(R.id.tv_grid_view_item)).setText(this.datas.get(position).getContent());
            }else{
                // The item's content is cleared in the backing list itself, so a later bind of
                // this item shows an empty string even if its state has since become 1.
                this.datas.get(position).setContent("");
                ((TextView) convertView.findViewById(R.id.tv_grid_view_item)).setText("");
            }
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView itemText;
        private View divider;

        public View getDivider() {
            return divider;
        }

        public void setDivider(View divider) {
            this.divider = divider;
        }

        public TextView getItemText() {
            return itemText;
        }

        public void setItemText(TextView itemText) {
            this.itemText = itemText;
        }
    }
}
