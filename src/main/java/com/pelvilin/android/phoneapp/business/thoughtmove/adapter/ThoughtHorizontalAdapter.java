package com.pelvilin.android.phoneapp.business.thoughtmove.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.models.vos.thoughtmove.IWord;

import java.util.List;

/**
 * Word row under the chat: one cell per word showing its value; a used word has an empty value
 * and shows an empty cell until it is put back.
 */
public class ThoughtHorizontalAdapter extends BaseAdapter {
    private Context context;
    private List<IWord> datas;

    public ThoughtHorizontalAdapter(Context context, List<IWord> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_thought_move_grid_view, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.tv_grid_view_item);
        textView.setText(datas.get(position).getValue());
        return convertView;
    }
}
