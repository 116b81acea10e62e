/*
 * Wraps a ChartMessageBody in an ObservableField for data binding and reports the body's type as
 * the list view type. The list form of transForm wraps each body in order and returns an empty
 * list for null input.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove.adapter;

import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ChartMessageBody;

import java.util.ArrayList;
import java.util.List;

public class ThoughtChatItem implements MultiItemEntity {

    public ObservableField<ChartMessageBody> model;

    public static final int TYPE_ASK = 0;
    public static final int TYPE_ANSWER = 1;

    public ThoughtChatItem(ChartMessageBody model) {
        this.model = new ObservableField<>();
        this.model.set(model);
    }

    @Override
    public int getItemType() {
        // The view type comes from the model's type, which must be TYPE_ASK or TYPE_ANSWER to
        // match ThoughtChatAdapter's registered layouts.
        return this.model.get().getType();
    }

    public static ThoughtChatItem transForm(ChartMessageBody body) {
        return new ThoughtChatItem(body);
    }

    public static List<ThoughtChatItem> transForm(List<ChartMessageBody> list) {
        List<ThoughtChatItem> items = new ArrayList<>();
        if (list == null)
            return items;
        for (ChartMessageBody one : list) {
            items.add(transForm(one));
        }
        return items;
    }
}
