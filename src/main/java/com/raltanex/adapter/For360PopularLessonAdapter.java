/*
 * Binds each popular lesson card. It sizes a banner image from the screen width and loads it after
 * making relative paths absolute. It fills the name and the optional count, time and expiry texts,
 * and adds a bottom margin to every card but the last. Finally it rebuilds a row of gift tag views
 * from two flags.
 */
package com.raltanex.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvanex.baselib.model.bean.home.PopularForLessonBean;
import com.pelvanex.baselib.repository.UrlManger;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.raltanex.imageloader.For360ImageLoaderUtils;

import java.util.List;

public class For360PopularLessonAdapter extends BaseQuickAdapter<PopularForLessonBean, BaseViewHolder> {
    public For360PopularLessonAdapter(List<PopularForLessonBean> data) {
        super(R.layout.item_popular_lesson, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PopularForLessonBean item) {
        ImageView imageView = holder.getView(R.id.imagePopularImage);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The banner spans the full screen width minus 30dp. At 1080px and density 3, that is
        // 990px wide and (int)(990 × 0.34302327f) = 339px high.
        float imageWidth = QMUIDisplayHelper.getScreenWidth(mContext) - QMUIDisplayHelper.dp2px(mContext, 30);
        params.width = (int) imageWidth;
        params.height = (int) (imageWidth * 0.34302327f);
        String imageUrl=item.getLessonImage();
        // Only a non-empty path that does not start with "http" gets the image domain prefix, and
        // that check also matches "https" URLs. Empty or null values reach the loader unchanged.
        if (!TextUtils.isEmpty(imageUrl)){
            if (!imageUrl.startsWith("http")){
                imageUrl=UrlManger.getFor360ImageDomain()+item.getLessonImage() ;
            }
        }
        Log.e("imageUrl---",String.valueOf(imageUrl));
        For360ImageLoaderUtils.getInstance().loadImage(imageUrl, imageView, 0, 0);
        holder.setText(R.id.textLessonName, item.getLessonName());

        // setGone with false sets GONE, which frees the space. setVisible with false sets
        // INVISIBLE, so a missing expiry still keeps its slot in the layout.
        if (!TextUtils.isEmpty(item.getLessonCount())) {
            holder.setVisible(R.id.textLessonCount, true);
            holder.setText(R.id.textLessonCount, "" + item.getLessonCount());
        } else {
            holder.setGone(R.id.textLessonCount, false);
        }


        if (!TextUtils.isEmpty(item.getLessonTime())) {
            holder.setVisible(R.id.textLessonTime, true);
            holder.setText(R.id.textLessonTime, "" + item.getLessonTime());
        } else {
            holder.setGone(R.id.textLessonTime, false);
        }

        if (!TextUtils.isEmpty(item.getLessonExpiredTime())) {
            holder.setVisible(R.id.textLessonExpiredTime, true);
            holder.setText(R.id.textLessonExpiredTime, "" + item.getLessonExpiredTime());
        } else {
            holder.setVisible(R.id.textLessonExpiredTime, false);
        }

        RecyclerView.LayoutParams itemParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The last card gets no bottom margin and every other card gets 15dp. Both cases are set
        // because recycled views keep their old margins.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            itemParams.setMargins(0, 0, 0, 0);
        } else {
            itemParams.setMargins(0, 0, 0, QMUIDisplayHelper.dp2px(mContext, 15));
        }


        LinearLayout tipLayout = holder.getView(R.id.lessonTips);
        // The tag row is cleared first because recycled rows still hold tags from their previous
        // item. Without this, tags would pile up on each rebind.
        tipLayout.removeAllViews();
        if (item.getLetterFlg() == 1) {
            // The cast requires mContext to be an Activity, or it throws ClassCastException.
            // Inflating with a null parent also drops the root layout params of the tip layout.
            View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_popular_lesson_tips, null);
            TextView textLessonTipDesc = view.findViewById(R.id.textLessonTipDesc);
            TextView textLessonTip = view.findViewById(R.id.textLessonTip);
            textLessonTip.setText("赠");
            textLessonTipDesc.setText("智能训练");
            tipLayout.addView(view);
        }
        // Each flag equal to 1 adds its own tag. An item with both flags therefore shows two tags,
        // with the letter-flag tag first.
        if (item.getWordFlg() == 1) {
            View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_popular_lesson_tips, null);
            TextView textLessonTipDesc = view.findViewById(R.id.textLessonTipDesc);
            TextView textLessonTip = view.findViewById(R.id.textLessonTip);
            textLessonTip.setText("赠");
            textLessonTipDesc.setText("字母课优惠券");
            tipLayout.addView(view);
        }

    }
}
