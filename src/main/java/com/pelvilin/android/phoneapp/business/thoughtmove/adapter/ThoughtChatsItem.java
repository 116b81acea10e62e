/*
 * Wraps one ThoughtContentSent in an ObservableField so ThoughtChatsAdapter can pick a row layout
 * from its type and bind it; transForm turns a single sentence or a list into items, and a null
 * list gives an empty list.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove.adapter;

import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtContentSent;

import java.util.ArrayList;
import java.util.List;

public class ThoughtChatsItem implements MultiItemEntity {
    public static final int TYPE_ASK = 0;
    public static final int TYPE_ANSWER = 1;
    public ObservableField<ThoughtContentSent> model = new ObservableField<>();

    public ThoughtChatsItem(ThoughtContentSent thoughtContentSent) {

        model.set(thoughtContentSent);
    }

    @Override
    public int getItemType() {
        // Reads the wrapped model's type, so the model must be set and its type must be TYPE_ASK
        // or TYPE_ANSWER for the adapter to find a layout.
        return model.get().getType();
    }

    public static ThoughtChatsItem transForm(ThoughtContentSent sent) {
        return new ThoughtChatsItem(sent);
    }

    public static List<ThoughtChatsItem> transForm(List<ThoughtContentSent> sents) {
        List<ThoughtChatsItem> result = new ArrayList<>();
        if (sents == null) {
            return result;
        }
        for (ThoughtContentSent sent : sents) {
            result.add(transForm(sent));
        }
        return result;
    }
}
