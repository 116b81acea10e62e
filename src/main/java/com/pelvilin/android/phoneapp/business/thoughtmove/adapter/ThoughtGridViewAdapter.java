/*
 * Feeds a GridView with word cells, each showing an IWord's value in a TextView inflated from
 * item_thought_move_grid_view. Cells reuse their ViewHolder through the view tag and are sized on
 * every getView call to 40 dp high and a fifth of the parent's width.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.models.vos.thoughtmove.IWord;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;

import java.util.List;

public class ThoughtGridViewAdapter extends BaseAdapter {
    private Context context = null;

    private List<IWord> datas = null;

    public ThoughtGridViewAdapter(Context context, List<IWord> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // datas must not be null, or this call fails.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the IWord at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private static final int RAW_NUMBER = 2;
    private static final int COLUMN_NUMBER = 5;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_thought_move_grid_view, parent,
                    false);

            holder = new ViewHolder();
            holder.setItemText((TextView) convertView.findViewById(R.id.tv_grid_view_item));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }



        // Layout params are present because the view was inflated against parent with attachToRoot
        // false. Width example: a 1000 px wide parent gives 200 px cells; while the parent has not
        // been measured its width is 0, and so is each cell's.
        ViewGroup.LayoutParams params = convertView.getLayoutParams();
        params.height = DisplayUtil.dpToPixel(context, 40.0F);
        params.width = parent.getWidth() / COLUMN_NUMBER;
        convertView.setLayoutParams(params);

        holder.getItemText().setText(datas.get(position).getValue());

        return convertView;
    }

    private class ViewHolder {
        TextView itemText;

        public TextView getItemText() {
            return itemText;
        }

        public void setItemText(TextView itemText) {
            this.itemText = itemText;
        }

    }
}
