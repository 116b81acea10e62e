/*
 * Shows a two-column grid of class entries. Each cell has an image, a play state, a start time, a
 * head count, a title and a type. setData swaps the backing list and asks the grid to redraw.
 * getView reuses an inflated cell together with its ButterKnife-bound holder when one is offered.
 * It queues resizing of the cell's two containers to half the screen minus gaps, then fills the
 * views from the item at that position. Positions are used directly as item ids.
 */
package com.raltanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.calmeria.foreign.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvanex.baselib.model.bean.MoreClassesBean;
import com.raltanex.util.DensityUtil;
import com.raltanex.util.GlideRoundTransform;
import com.pelvilin.android.phoneapp.utils.LayoutParamerUtils;
import com.raltanex.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class GridviewClassesAdapter extends BaseAdapter{

    /**
     * Used for inflation, Glide requests and screen-size lookups, so it must be a valid context
     * while the grid is shown.
     */
    Context context;

    public GridviewClassesAdapter(Context context){
        this.context = context;
    }

    /**
     * Starts empty so that getCount returns 0 before setData is ever called.
     */
    private List<MoreClassesBean> mList = new ArrayList<>();

    /**
     * A null argument becomes a fresh empty list; any other list, even an empty one, is kept by
     * reference, so the caller's later edits show up after the next redraw.
     */
    public void setData(List<MoreClassesBean> data) {
        mList = data != null ? data : new ArrayList<MoreClassesBean>();
        if (data != null && !data.isEmpty()) {
            mList = data;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the root's layout_ attributes from XML are not
            // applied; the widths below are set explicitly instead.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_more_classes, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ViewHolder finalHolder = holder;
        // An observer is registered on every getView call, including for recycled cells, and the
        // resize runs when the helper reports the view's layout.
        LayoutParamerUtils.getViewObserver(holder.rl_content_classes, new LayoutParamerUtils.ViewObserverListener() {
            @Override
            public void onViewObserverResult() {
                ViewGroup.LayoutParams lp = finalHolder.rl_content_classes.getLayoutParams();
                // Two columns share the screen minus three 8dp gaps; at 1080px and density 3 this
                // is (1080 − 72) / 2 = 504px wide and (int)(504 × 0.56) = 282px high.
                lp.width = (UIUtil.getScreenWidth(context) - DensityUtil.dip2px(context,8) * 3) / 2;
                lp.height = (int) (lp.width * 0.56);
                finalHolder.rl_content_classes.setLayoutParams(lp);
            }
        });
        LayoutParamerUtils.getViewObserver(holder.ll_container_classes, new LayoutParamerUtils.ViewObserverListener() {
            @Override
            public void onViewObserverResult() {
                ViewGroup.LayoutParams lp = finalHolder.ll_container_classes.getLayoutParams();
                lp.width = (UIUtil.getScreenWidth(context) - DensityUtil.dip2px(context,8) * 3) / 2;
                finalHolder.ll_container_classes.setLayoutParams(lp);
            }
        });
        MoreClassesBean item = mList.get(position);
        // A null item leaves a recycled cell showing whatever it displayed before.
        if (item != null) {
            // Crops the image to fill, shows the same drawable while loading and on error, rounds
            // the corners, and caches both source and result on disk.
            Glide.with(context).load(item.getImgUrl()).centerCrop()
                    .placeholder(R.drawable.img)
                    .error(R.drawable.img)
                    .transform(new GlideRoundTransform(context, 2))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.iv_classes);

            holder.tv_state_classes.setText(item.getPalyState());
            // Adds a fixed suffix after the start time.
            holder.tv_time_classes.setText(item.getTime() + "开始");
            holder.tv_num_classes.setText(item.getPeopleNum());
            holder.tv_title_classes.setText(item.getTitle());
            holder.tv_type_classes.setText(item.getType());
        }
        return convertView;
    }

    /**
     * Caches the cell's views in the convertView tag so that recycled cells skip the id lookups.
     */
    static class ViewHolder {
        @BindView(R.id.iv_classes)
        ImageView iv_classes;
        @BindView(R.id.tv_state_classes)
        TextView tv_state_classes;
        @BindView(R.id.tv_time_classes)
        TextView tv_time_classes;
        @BindView(R.id.tv_num_classes)
        TextView tv_num_classes;
        @BindView(R.id.tv_title_classes)
        TextView tv_title_classes;
        @BindView(R.id.tv_type_classes)
        TextView tv_type_classes;
        @BindView(R.id.ll_container_classes)
        LinearLayout ll_container_classes;
        @BindView(R.id.rl_content_classes)
        RelativeLayout rl_content_classes;

        /**
         * Fills the annotated fields through the generated binding class; it throws if any id is
         * missing from the item layout.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
