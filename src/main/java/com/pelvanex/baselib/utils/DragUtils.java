package com.pelvanex.baselib.utils;

import android.view.DragEvent;
import android.view.View;

/**
 * Makes a view a drop zone for the drags the lists start with their item as local state.
 */
public class DragUtils {

    public interface DragStatus {
        /**
         * A drag was dropped on the zone; obj is the dragged item.
         */
        void complete(Object obj);

        void startDrag();

        void dropDrag();
    }

    public void bindDragInZone(View zone, DragStatus dragStatus) {
        zone.setOnDragListener((v, event) -> {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    dragStatus.startDrag();
                    return true;
                case DragEvent.ACTION_DROP:
                    dragStatus.complete(event.getLocalState());
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    dragStatus.dropDrag();
                    return true;
                default:
                    return true;
            }
        });
    }
}
