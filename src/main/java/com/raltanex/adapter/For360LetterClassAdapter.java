/*
 * Lays out home-page letter class cards in two equal columns. Each card and its image box are
 * sized from the screen width on every bind, then the class image loads with 8dp rounded corners
 * and the class name is shown.
 */
package com.raltanex.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvanex.baselib.model.bean.home.HomeLetterClassBean;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.raltanex.imageloader.For360ImageLoaderUtils;

import java.util.List;

/**
 *  字母课首页adapter
 */
public class For360LetterClassAdapter extends BaseQuickAdapter<HomeLetterClassBean, BaseViewHolder> {
    public For360LetterClassAdapter(List<HomeLetterClassBean> data) {
        super(R.layout.item_letter_class, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeLetterClassBean item) {
        // Sizes are applied on each bind because rows are recycled, and a reused row must match
        // the current screen width.
        LinearLayout rootLayout = (LinearLayout) holder.getView(R.id.rootLetter);
        RelativeLayout imageRelative=(RelativeLayout)holder.getView(R.id.relativeLetterClassImage);
        ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
        /**
         * 屏幕宽度减去47dp的边距后两列平分，求出每项宽度
         */
        float itemSize = (QMUIDisplayHelper.getScreenWidth(mContext) - QMUIDisplayHelper.dp2px(mContext, 47)) / 2;
        params.width = (int) itemSize;
        ViewGroup.LayoutParams params1=imageRelative.getLayoutParams();
        params1.width= (int) itemSize;
        // The image box takes the card width and a fixed height ratio. With a width of 469, the
        // height is (int)(469 × 0.58536583f) = 274px.
        params1.height = (int) (itemSize * 0.58536583f);

        ImageView imageView = holder.getView(R.id.imageLetterClass);
        For360ImageLoaderUtils.getInstance().loadImageWithCorner(item.getClassImage(), imageView, QMUIDisplayHelper.dp2px(mContext, 8), 0, 0);
        holder.setText(R.id.textLetterClassName, item.getClassName());
    }
}
