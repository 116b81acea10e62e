/*
 * Wraps a VideoToQuestionVo in an ObservableField so adapters can bind it and choose a row layout
 * from the vo's type; the list overload converts a whole vo list, keeping its order.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.adapter;

import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion.VideoToQuestionVo;

import java.util.ArrayList;
import java.util.List;

public class VideoToQuestionItem implements MultiItemEntity {

    public static final int TYPE_ASK = 0;
    public static final int TYPE_ANSWER = 1;
    public static final int TYPE_IMG = 2;
    public static final int TYPE_ASK_VOICE = 3;
    public static final int TYPE_ANSWER_TEXT = 4;

    public ObservableField<VideoToQuestionVo> model;

    @Override
    public int getItemType() {
        // The type comes straight from the vo, so it must equal one of the constants above for an
        // adapter to find a layout.
        return model.get().getType();
    }

    public VideoToQuestionItem(VideoToQuestionVo model) {
        this.model = new ObservableField<>();
        this.model.set(model);
    }

    public static VideoToQuestionItem transForm(VideoToQuestionVo vo) {
        return new VideoToQuestionItem(vo);
    }

    public static List<VideoToQuestionItem> transForm(List<VideoToQuestionVo> voList) {
        List<VideoToQuestionItem> itemList = new ArrayList<>();
        // A null list yields an empty list, never null; null elements inside a list are wrapped as
        // they are.
        if (voList == null) {
            return itemList;
        }
        for (VideoToQuestionVo vo : voList) {
            itemList.add(transForm(vo));
        }
        return itemList;
    }
}
