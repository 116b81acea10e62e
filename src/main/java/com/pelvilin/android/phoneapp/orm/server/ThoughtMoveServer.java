/*
 * Stores and reads a per-date counter of thought-move sessions in the local database through the
 * thought-move DAO. The shared instance from newInstance keeps its Context behind a weak
 * reference. Each save or read recomputes the date string from the current time, so the counter
 * follows the date at the moment of the call rather than the date the object was created. Saving
 * either inserts a row with count 1 when the query result is empty or adds one to the first
 * matching row and updates it.
 */
package com.pelvilin.android.phoneapp.orm.server;

import android.content.Context;

import com.pelvilin.android.phoneapp.orm.IxdaRoDatabase;
import com.pelvilin.android.phoneapp.orm.ThoughtMoveTable;
import com.pelvilin.android.phoneapp.utils.DateUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Keeps a per-day count of thought-move sessions, keyed by the date string of the day of each
 * save or read.
 */
public class ThoughtMoveServer {

    /**
     * Singleton slot filled on the first newInstance call; only that first Context is kept.
     */
    private static ThoughtMoveServer thoughtMoveServer;
    /**
     * get() may return null after the Context is reclaimed, and that value is passed unchanged to
     * IxdaRoDatabase.getDefault.
     */
    private WeakReference<Context> weakReference;
    private String time;

    public ThoughtMoveServer(Context context) {
        weakReference = new WeakReference<>(context);
        time = DateUtil.format(System.currentTimeMillis(), DateUtil.PATTERN_CHINA_DATE);
    }

    /**
     * Synchronized so concurrent first calls cannot build two instances.
     */
    public static synchronized  ThoughtMoveServer newInstance (Context context){
        if (thoughtMoveServer == null) {
            thoughtMoveServer = new ThoughtMoveServer(context);
        }
        return thoughtMoveServer;
    }

    public void saveThoughtMoveNumber() {
        time = DateUtil.format(System.currentTimeMillis(), DateUtil.PATTERN_CHINA_DATE);
        List<ThoughtMoveTable> actualTrainList = IxdaRoDatabase.getDefault(weakReference.get())
                .getThoughtMoveDao().queryByDate(time);
        // A non-null empty list means no row exists for this date yet, so a new one is inserted
        // with count 1; otherwise the first row goes from n to n + 1, e.g. 2 to 3.
        if (actualTrainList != null && actualTrainList.size() == 0) {
            IxdaRoDatabase.getDefault(weakReference.get()).getThoughtMoveDao().insertActualTrain(new ThoughtMoveTable(time, 1));
        } else {
            actualTrainList.get(0).setNumber(actualTrainList.get(0).getNumber() + 1);
            IxdaRoDatabase.getDefault(weakReference.get()).getThoughtMoveDao().update(actualTrainList.get(0));
        }
    }

    public int getThoughtMoveNumber(){
        time = DateUtil.format(System.currentTimeMillis(), DateUtil.PATTERN_CHINA_DATE);
        List<ThoughtMoveTable> actualTrainList = IxdaRoDatabase.getDefault(weakReference.get())
                .getThoughtMoveDao().queryByDate(time);
        // Returns 0 when the query yields null or no rows, so callers never see a missing date as
        // an error.
        if(actualTrainList!=null&&actualTrainList.size()>0){
            return actualTrainList.get(0).getNumber();
        }else{
            return 0;
        }
    }
}
