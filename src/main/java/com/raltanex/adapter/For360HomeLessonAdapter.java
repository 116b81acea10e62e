/*
 * Fills each home-page timetable row from a lesson bean: class name, level, teacher, the lesson's
 * date and weekday, and its start time as hour plus zero-padded minute. It also loads a circular
 * avatar built from the foreshow picture path. Taps on the two class buttons are registered here
 * and reach the child-click listener set by whoever owns the adapter.
 */
package com.raltanex.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import cn.calmeria.foreign.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvanex.baselib.model.bean.home.HomeLessonBean;
import com.pelvanex.baselib.repository.UrlManger;
import com.raltanex.imageloader.For360ImageLoaderUtils;

import java.util.Date;
import java.util.List;

/**
 * 首页课表Adapter
 */
public class For360HomeLessonAdapter extends BaseQuickAdapter<HomeLessonBean, BaseViewHolder> {
    public For360HomeLessonAdapter(List<HomeLessonBean> data) {
        super(R.layout.item_to_class_new, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeLessonBean item) {
        holder.setText(R.id.textHomeLessonName, item.getOpenClassName());
        holder.setText(R.id.textHomeLessonLevel, "" + item.getLevelName());
        holder.setText(R.id.textHomeLessonTeacherName, item.getTeacherName());
        // The lesson date is epoch milliseconds. The weekday is derived from the formatted date
        // string, so both texts come from the same pattern.
        long lessondate = item.getLessonDate();
        Date date = new Date(lessondate);
        String dateTime = DateUtil.format(date, DateUtil.PATTERN_DATETIME_DATE);
        String weekStr = DateUtil.dateToWeek(dateTime);
        holder.setText(R.id.textLessonDateWeek, weekStr);
        holder.setText(R.id.textHomeLessonDate, DateUtil.format(date, DateUtil.PATTERN_DATETIME_DATE));
        String tpStartTimeM = item.getTpStartTimeM();
        // A one-digit minute is padded to two digits so the time reads like 9:05: "5" becomes "05"
        // and "0" becomes "00". Longer values pass through unchanged, and a null or empty minute
        // leaves nothing after the colon.
        if (!TextUtils.isEmpty(tpStartTimeM)) {
            if (tpStartTimeM.length() == 1) {
                if (tpStartTimeM.equals("0")) {
                    tpStartTimeM = "00";
                } else {
                    tpStartTimeM = "0" + tpStartTimeM;
                }
            }
        } else {
            tpStartTimeM = "";
        }

        holder.addOnClickListener(R.id.toHomeLessonClass);
        holder.addOnClickListener(R.id.toReviewHomeLessonClass);
        holder.setText(R.id.textLessonDateTime, item.getTpStartTimeH() + ":" + tpStartTimeM);
        // The picture path is appended to the image domain, and the full URL is logged at error
        // level on every bind. The default avatar serves as the placeholder.
        String imageUrl = UrlManger.getFor360ImageDomain() + item.getForeshowPic();
        Log.e("图片地址", imageUrl);
        For360ImageLoaderUtils.getInstance().loadImageCircle(imageUrl, (ImageView) holder.getView(com.ixdaro.livegame.R.id.imageAvatar), R.mipmap.icon_avatar_default, 0);
    }
}
