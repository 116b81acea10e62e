/*
 * Wraps a TodayCourseBody in an observable field so it can be an entry of a multi-type list, whose
 * view type is the body's own type value. The static transForm methods turn one body, or a list of
 * bodies, into items.
 */
package com.pelvilin.android.phoneapp.business.main.adapter;

import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelvilin.android.phoneapp.models.vos.main.TodayCourseBody;

import java.util.ArrayList;
import java.util.List;

public class TodayCourseItem implements MultiItemEntity {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_LEVEL_PERFECT = 1;
    public static final int TYPE_LEVEL_GREAT = 2;
    public static final int TYPE_LEVEL_GOOD = 3;
    public static final int TYPE_LEVEL_RETRY = 4;

    /**
     * These reuse the values 1 and 2, the same as TYPE_LEVEL_PERFECT and TYPE_LEVEL_GREAT.
     */
    public static final int TYPE_CORE_TRAINING = 1;
    public static final int TYPE_COMPETITIVE_TRAINING = 2;

    public ObservableField<TodayCourseBody> model = new ObservableField<>();

    @Override
    public int getItemType() {
        // The type is read from the wrapped body on each call, so setting a different body in
        // model changes the item's view type.
        return this.model.get().getType();
    }

    public static TodayCourseItem transForm(TodayCourseBody courseBody){
        return new TodayCourseItem(courseBody);
    }

    public TodayCourseItem(TodayCourseBody courseBody){
        this.model.set(courseBody);
    }

    public static List<TodayCourseItem> transForm(List<TodayCourseBody> bodies){
        List<TodayCourseItem> items = new ArrayList<>();
        // A null list yields an empty list; otherwise one item per body, in order, with null
        // elements wrapped as they are.
        if(bodies == null){
            return items;
        }

        for(TodayCourseBody body: bodies){
            items.add(transForm(body));
        }
        return items;
    }
}
