/*
 * Feeds a ListView of letter-index cells from AlphaBean items. Each cell shows the bean's name and
 * is sized from a height the caller supplies. A cell gets an oval background when it is the
 * selected index and is hidden when its bean says it should not show. Setting the data or the
 * selection redraws the list, and so does setting a height other than -1.
 */
package com.pelvilin.android.phoneapp.business.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.models.vos.main.AlphaBean;

import java.util.ArrayList;
import java.util.List;

public class RightLetterNaviAdapterNew extends BaseAdapter {


    List<AlphaBean> alphaList = new ArrayList<>();

    /**
     * -1 means no cell is selected and no height is known; cells keep their layout size until
     * setListHeight receives another value.
     */
    private int indexSelected = -1;
    private int height_rightLetterView = -1;

    public int getIndexSelected() {
        return indexSelected;
    }

    public void setIndexSelectedAndNotify(int indexSelected) {
        this.indexSelected = indexSelected;
        notifyDataSetChanged();
    }

    Context context;

    public RightLetterNaviAdapterNew(Context context) {
        this.context = context;
    }

    /**
     * Keeps the passed list itself; it must be non-null because getCount calls size on it.
     */
    public void setData(List<AlphaBean> list) {
        this.alphaList = list;
        notifyDataSetChanged();
    }

    public void setListHeight(int height_rightLetterView) {
        if (height_rightLetterView != -1) {
            this.height_rightLetterView = height_rightLetterView;
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        return alphaList.size();
    }

    @Override
    public Object getItem(int i) {
        return alphaList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A new cell is inflated and its holder stored as the tag only when no view is offered for
        // reuse; reused views take their holder from the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_alhpa, null);
            viewHolder = new ViewHolder();

            viewHolder.alpha = view.findViewById(R.id.tv_right_letter);
            viewHolder.ll_right_letter = view.findViewById(R.id.ll_right_letter);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        AlphaBean alphaBean = alphaList.get(i);
        viewHolder.alpha.setText(alphaBean.getName());
        if (height_rightLetterView != -1) {
            ViewGroup.LayoutParams layoutParams = viewHolder.ll_right_letter.getLayoutParams();

            // Each cell becomes a square one twenty-seventh of the given height. For example, 540
            // px gives 20 by 20 px cells, and integer division drops any remainder.
            layoutParams.height = height_rightLetterView / 27;
            layoutParams.width = height_rightLetterView / 27;
            viewHolder.ll_right_letter.setLayoutParams(layoutParams);
        }

        // Both branches set the background, and visibility is also set either way, so a recycled
        // cell never keeps another row's selection or hidden state.
        if (indexSelected == i) {
            viewHolder.ll_right_letter.setBackgroundResource(R.drawable.shape_oval);

        } else {
            viewHolder.ll_right_letter.setBackgroundDrawable(null);

        }
        if (!alphaBean.isShouldShow()) {
            viewHolder.ll_right_letter.setVisibility(View.GONE);
        } else {

            viewHolder.ll_right_letter.setVisibility(View.VISIBLE);
        }

        return view;
    }

    static class ViewHolder {
        TextView alpha;
        LinearLayout ll_right_letter;
    }
}
