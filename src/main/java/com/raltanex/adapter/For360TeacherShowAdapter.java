/*
 * Binds each teacher record into a horizontal list card and sizes the card from the screen width,
 * so that about two and a half cards are visible at once. Even adapter positions get the blue
 * backgrounds and odd positions the yellow ones. Only the first card gets a 16dp left margin. The
 * avatar is a square whose side scales with the card width, and it is loaded with rounded corners.
 */
package com.raltanex.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvanex.baselib.model.bean.home.ForTeacherShowBean;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.raltanex.imageloader.For360ImageLoaderUtils;

import java.util.List;

/**
 * Uses the single layout item_for_teacher_show for every row; the context used for dp conversion
 * comes from the base adapter.
 */
public class For360TeacherShowAdapter extends BaseQuickAdapter<ForTeacherShowBean, BaseViewHolder> {

    public For360TeacherShowAdapter(List<ForTeacherShowBean> data) {
        super(R.layout.item_for_teacher_show,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForTeacherShowBean item) {
        // Changes to this object below take effect because the item view already owns it; it is
        // never reassigned.
        RecyclerView.LayoutParams layoutParams= (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        ImageView imageTeacherAvatar=helper.getView(R.id.imageTeacherAvatar);
        LinearLayout rootTeacherView=helper.getView(R.id.rootTeacherView);
        RelativeLayout rl=helper.getView(R.id.relativeTeacher);
        TextView tv=helper.getView(R.id.textTeacherDetail);
        // Alternates the colour by position, so position 0 is blue, 1 yellow, 2 blue, and so on.
        if(helper.getAdapterPosition()%2==0){
            rootTeacherView.setBackgroundResource(R.mipmap.icon_teacher_bg_blue);
            rl.setBackgroundResource(R.drawable.bg_teacher_avatar_blue);
            tv.setBackgroundResource(R.drawable.bg_btn_blue_18);
        }else {
            rootTeacherView.setBackgroundResource(R.mipmap.icon_teacher_bg_yellow);
            rl.setBackgroundResource(R.drawable.bg_teacher_avatar_yellow);
            tv.setBackgroundResource(R.drawable.bg_btn_yellow_18);
        }

        // The margin is reset to 0 on other positions because recycled item views keep the margin
        // set for an earlier bind.
        if(helper.getAdapterPosition()==0){
            layoutParams.leftMargin= QMUIDisplayHelper.dp2px(mContext,16);
        }else{
            layoutParams.leftMargin=0;
        }

        helper.setText(R.id.textTeacherName,item.getTeacherName());
        helper.setText(R.id.textTeacherDesc1,item.getTeacherDesc1());
        helper.setText(R.id.textTeacherDesc2,item.getTeacherDesc2());

        ViewGroup.LayoutParams lps=  ((LinearLayout)helper.getView(R.id.rootTeacherView)).getLayoutParams();
        // Card width is (screen width − 44dp) / 2.5; for example, 1080px at density 3 gives (1080
        // − 132) / 2.5 = 379.2, truncated to 379 below.
        float f=(QMUIDisplayHelper.getScreenWidth(mContext)-QMUIDisplayHelper.dp2px(mContext,44))/2.5f;
        lps.width= (int) f;
        ViewGroup.LayoutParams lp= imageTeacherAvatar.getLayoutParams();
        // Width and height get the same value, which keeps the avatar square at a fixed fraction
        // of the card width.
        lp.height= lp.width= (int) (f*0.5590551f);
        imageTeacherAvatar.setLayoutParams(lp);

        // Rounds the avatar with a 15dp corner radius converted to pixels; the two trailing zeros
        // are passed through unchanged.
        For360ImageLoaderUtils.getInstance().loadImageWithCorner(item.getTeacherImage(),imageTeacherAvatar, QMUIDisplayHelper.dp2px(mContext,15),0,0);
    }
}
