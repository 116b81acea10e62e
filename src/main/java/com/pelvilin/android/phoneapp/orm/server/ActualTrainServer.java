/*
 * Keeps a local counter of actual-training sessions, one database row per date string (the current
 * time formatted with DateUtil.PATTERN_CHINA_DATE). The save method looks up the row for the
 * current string and either inserts a new row with count 1 or increments the first match and
 * writes it back. The read method returns that count, or 0 when no row exists. Both methods
 * reformat the date on every call, so the one shared instance from newInstance moves to a new row
 * whenever the formatted string changes.
 */
package com.pelvilin.android.phoneapp.orm.server;

import android.content.Context;

import com.pelvilin.android.phoneapp.orm.ActualTrainTable;
import com.pelvilin.android.phoneapp.orm.IxdaRoDatabase;
import com.pelvilin.android.phoneapp.utils.DateUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class ActualTrainServer {

    /**
     * Lazily created shared instance; once it is set, the Context passed to later newInstance
     * calls is ignored.
     */
    private static ActualTrainServer actualTrainServer;
    /**
     * Held weakly so this long-lived object does not keep the Context alive; get() returns null
     * once that Context has been reclaimed, and the result goes straight to
     * IxdaRoDatabase.getDefault.
     */
    private WeakReference<Context> weakReference;
    private String time;

    public ActualTrainServer(Context context) {
        weakReference = new WeakReference<>(context);
        time = DateUtil.format(System.currentTimeMillis(), DateUtil.PATTERN_CHINA_DATE);
    }

    /**
     * Synchronized so two threads racing on the first call still create only one instance.
     */
    public static synchronized  ActualTrainServer newInstance (Context context){
        if (actualTrainServer == null) {
            actualTrainServer = new ActualTrainServer(context);
        }
        return actualTrainServer;
    }


    /**
     * 保存真实训练的次数
     */
    public void saveActualTrainNumber() {
        time = DateUtil.format(System.currentTimeMillis(), DateUtil.PATTERN_CHINA_DATE);
        List<ActualTrainTable> actualTrainList = IxdaRoDatabase.getDefault(weakReference.get())
                .getActualTrainDao().queryByDate(time);
        // Only a non-null empty result starts a new row at count 1; when several rows share the
        // date, only the first is incremented, e.g. a stored 3 becomes 4.
        if (actualTrainList != null && actualTrainList.size() == 0) {
            IxdaRoDatabase.getDefault(weakReference.get()).getActualTrainDao().insertActualTrain(new ActualTrainTable(time, 1));
        } else {
            actualTrainList.get(0).setNumber(actualTrainList.get(0).getNumber() + 1);
            IxdaRoDatabase.getDefault(weakReference.get()).getActualTrainDao().update(actualTrainList.get(0));
        }
    }

    public int getActualTrainNumber(){
        time = DateUtil.format(System.currentTimeMillis(), DateUtil.PATTERN_CHINA_DATE);
        List<ActualTrainTable> actualTrainList = IxdaRoDatabase.getDefault(weakReference.get())
                .getActualTrainDao().queryByDate(time);
        // A null or empty query result counts as zero sessions for the current date.
        if(actualTrainList!=null&&actualTrainList.size()>0){
            return actualTrainList.get(0).getNumber();
        }else{
            return 0;
        }
    }
}
