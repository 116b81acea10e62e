/*
 * Binds news rows: it picks a thumbnail path, prefixes the ad/news image domain and loads the
 * image with 8dp corners. It then fills title, description and time, shows or hides the picture by
 * a flag, and sizes the picture from the screen width. The divider under the last row is hidden.
 */
package com.raltanex.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvanex.baselib.model.bean.home.NewsBean;
import com.pelvanex.baselib.repository.UrlManger;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.raltanex.imageloader.For360ImageLoaderUtils;

import java.util.List;

/**
 * 新闻页面adapter
 */
public class For360NewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {
    public For360NewsAdapter(List<NewsBean> data) {
        super(R.layout.item_for360_news, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsBean item) {
        ImageView newsImageView = holder.getView(R.id.imageNews);
        String url = item.getNewsImage();
        // An empty or null thumbnail falls back to the original image. Either way, the chosen path
        // is appended to the domain.
        if (TextUtils.isEmpty(url)) {
            url = item.getNewsImageOriginal();
        }
        String image = UrlManger.getAdAndNewsImageDomain() + url;
        For360ImageLoaderUtils.getInstance().loadImageWithCorner(image, newsImageView, QMUIDisplayHelper.dp2px(mContext, 8), 0, 0);
        holder.setText(R.id.textNewsTitle, item.getNewsTitle());
        holder.setText(R.id.textNewsDesc, item.getNewsDesc());
        holder.setText(R.id.textNewsTime, item.getNewsTime());
        // Only a flag of 1 shows the picture. Any other value sets GONE, which removes the
        // picture's space from the row.
        if (item.getPicShowFlg() == 1) {
            newsImageView.setVisibility(View.VISIBLE);
        } else {
            newsImageView.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams layoutParams = newsImageView.getLayoutParams();
        // The width is 38.4% of the screen and the height follows from the unrounded width. On a
        // 1080px screen, the width is (int)414.72 = 414 and the height is (int)(414.72 ×
        // 0.6319444f) = 262.
        float itemSize = QMUIDisplayHelper.getScreenWidth(mContext) * 0.384f;
        layoutParams.width = (int) itemSize;
        layoutParams.height = (int) (itemSize * 0.6319444f);
        newsImageView.setLayoutParams(layoutParams);

        View bottomLine = holder.getView(R.id.bottomLine);
        // Both branches are set because views are recycled. A row that was last before the data
        // grew would otherwise keep its divider hidden.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            bottomLine.setVisibility(View.GONE);
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }

    }
}
