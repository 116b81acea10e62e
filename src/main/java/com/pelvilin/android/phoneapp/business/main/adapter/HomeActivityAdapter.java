/*
 * Binds home-page activity items to an image row through data binding. Binding and image loading
 * happen in one pass per bind: the item is handed to the binding, and then the item's cover URL is
 * loaded into the row image with rounded corners through the shared ImageViewBindingAdapter
 * helper.
 */
package com.pelvilin.android.phoneapp.business.main.adapter;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ItemHomeActivityImgBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter;
import com.pelvilin.android.phoneapp.models.vos.homeindex.HomeIndexVo;

/**
 * 首页activity 活动adapter
 */

public class HomeActivityAdapter extends BaseQuickAdapter<HomeIndexVo.ActivityItemVo, BaseViewHolder> {

    public HomeActivityAdapter() {
        super(R.layout.item_home_activity_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIndexVo.ActivityItemVo item) {
        ItemHomeActivityImgBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(12, item);
        // The cover load is called directly here instead of being left to the layout, so the image
        // is refreshed on every bind, recycled rows included.
        ImageViewBindingAdapter.loadRoundAngleImage(binding.ivActivity, null, item.getCover(), false);
    }
}
