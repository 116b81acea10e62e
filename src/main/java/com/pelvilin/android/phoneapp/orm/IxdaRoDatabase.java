/*
 * SQLiteOpenHelper singleton that owns two tables of the same shape and one DAO for each. Callers
 * take the instance from getDefault and then the DAO they need. Each DAO gets the readable or
 * writable database through this helper when it runs a query. onCreate builds both tables the
 * first time the file is opened.
 */
package com.pelvilin.android.phoneapp.orm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database: per-day counters of real-training and thought-move sessions, one
 * table each, one row per date string.
 */
public class IxdaRoDatabase extends SQLiteOpenHelper {

    private static final String DB_NAME = "ixdaro.db";
    /**
     * onUpgrade does nothing, so raising this number alone leaves existing tables as they are. Any
     * schema change needs matching upgrade steps.
     */
    private static final int DB_VERSION = 1;

    static final String TABLE_ACTUAL_TRAIN = "actual_train";
    static final String TABLE_THOUGHT_MOVE = "thought_move";
    static final String COLUMN_ID = "id";
    static final String COLUMN_TIME = "time";
    static final String COLUMN_NUMBER = "number";

    /**
     * Created once and kept for the life of the process.
     */
    private static IxdaRoDatabase sDefault;

    private final ActualTrainDao actualTrainDao;
    private final ThoughtMoveDao thoughtMoveDao;

    private IxdaRoDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        actualTrainDao = new ActualTrainDao(this);
        thoughtMoveDao = new ThoughtMoveDao(this);
    }

    /**
     * synchronized, so concurrent first calls create only one instance. context must be non-null
     * on the first call. Later calls ignore it.
     */
    public static synchronized IxdaRoDatabase getDefault(Context context) {
        if (sDefault == null) {
            // Keeps the application context rather than the passed one, so the singleton does not
            // hold on to an Activity.
            sDefault = new IxdaRoDatabase(context.getApplicationContext());
        }
        return sDefault;
    }

    public ActualTrainDao getActualTrainDao() {
        return actualTrainDao;
    }

    public ThoughtMoveDao getThoughtMoveDao() {
        return thoughtMoveDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not yet exist, creating both counter tables.
        createCounterTable(db, TABLE_ACTUAL_TRAIN);
        createCounterTable(db, TABLE_THOUGHT_MOVE);
    }

    private static void createCounterTable(SQLiteDatabase db, String table) {
        // time is required and number defaults to 0. No uniqueness is enforced on time.
        db.execSQL("CREATE TABLE " + table + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_TIME + " TEXT NOT NULL, " + COLUMN_NUMBER + " INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
