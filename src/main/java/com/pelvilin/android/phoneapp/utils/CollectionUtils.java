package com.pelvilin.android.phoneapp.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollectionUtils {

    /**
     * Returns a shuffled copy; the list passed in keeps its order. A null list gives an empty one.
     */
    public static <T> List<T> shuffle(List<T> list) {
        List<T> copy = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
        Collections.shuffle(copy);
        return copy;
    }
}
