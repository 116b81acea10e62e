/*
 * Binds phonetic symbols into rows grouped by group type, each with an optional group heading, the
 * symbol name and a learned or not-learned label.
 */
package com.pelvilin.android.phoneapp.business.main.adapter;

import android.view.View;
import android.widget.TextView;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.models.vos.main.PhoneticBean;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.PhoneticUtils;

import java.util.List;

public class PhoneticAdapter extends BaseQuickAdapter<PhoneticBean, BaseViewHolder> {


    public PhoneticAdapter() {
        super(R.layout.item_phonetic);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneticBean item) {

        int position = helper.getAdapterPosition();
        if (item != null) {
            List<PhoneticBean> data = getData();

            // The heading shows only on the row whose adapter position equals the position
            // PhoneticUtils returns for this group type within the whole data list. Every other
            // row hides it, which also clears headings on recycled views.
            int positionForGroupType = PhoneticUtils.getPositionForGroupType(item.getGroupType(), data);
            TextView tv_phonetic_type = helper.getView(R.id.tv_phonetic_type);
            if (position == positionForGroupType) {
                tv_phonetic_type.setVisibility(View.VISIBLE);
                tv_phonetic_type.setText(item.getGroupType());
            } else {
                tv_phonetic_type.setVisibility(View.GONE);
            }
            ((TextView) helper.getView(R.id.tv_phonetic_name)).setText(item.getName());
            LogUtils.logMe999("item.getRemark() :" + item.getRemark());
            String content;
            // Only the exact mastered remark turns the name and status grey with the learned
            // label. Any other remark, including null since the literal's equals is called, gives
            // dark text and the not-learned label.
            if ("已掌握".equals(item.getRemark())) {
                ((TextView) helper.getView(R.id.tv_phonetic_name)).setTextColor(mContext.getResources().getColor(com.ixdaro.ai.R.color.color_999999));
                ((TextView) helper.getView(R.id.tv_phonetic_graspped)).setTextColor(mContext.getResources().getColor(com.ixdaro.ai.R.color.color_999999));
                content = "已学习";
            } else {
                ((TextView) helper.getView(R.id.tv_phonetic_name)).setTextColor(mContext.getResources().getColor(com.ixdaro.ai.R.color.color_333333));
                ((TextView) helper.getView(R.id.tv_phonetic_graspped)).setTextColor(mContext.getResources().getColor(com.ixdaro.ai.R.color.color_333333));
                content = "未学习";
            }
            ((TextView) helper.getView(R.id.tv_phonetic_graspped)).setText(content);
        }
    }
}
