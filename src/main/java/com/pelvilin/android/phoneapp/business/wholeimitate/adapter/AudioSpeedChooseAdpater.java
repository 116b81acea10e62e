/*
 * Renders playback speed labels, each followed by a localized ending string. The entry equal to
 * the speed string given at construction is highlighted and shows its check icon.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate.adapter;

import androidx.core.content.ContextCompat;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 音频速度选择列表
 */
public class AudioSpeedChooseAdpater extends BaseQuickAdapter<String,BaseViewHolder>{
    private String mCurrentStr;

    public AudioSpeedChooseAdpater(int layoutResId, List<String> data,String currentStr) {
        super(layoutResId, data);
        this.mCurrentStr=currentStr;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_speed,item + mContext.getResources().getText(R.string.speed_end));
        // Selection is matched by string equality with mCurrentStr. The field is fixed at
        // construction and has no setter, so showing a different chosen speed needs a new adapter.
        helper.setTextColor(R.id.tv_speed, ContextCompat.getColor(mContext,item.equals(mCurrentStr)?com.ixdaro.ai.R.color.color_FCC31E:com.ixdaro.ai.R.color.color_black));
        helper.setVisible(R.id.iv_speed_cheacked,item.equals(mCurrentStr));
    }
}
