/*
 * Data access for the actual_train table through the shared IxdaRoDatabase helper. queryByDate
 * reads every row for one date string, insertActualTrain adds a row and writes the new id back
 * into the passed object, and update rewrites a row found by that id. So an update only reaches a
 * row after the object has been read or inserted here.
 */
package com.pelvilin.android.phoneapp.orm;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import static com.pelvilin.android.phoneapp.orm.IxdaRoDatabase.COLUMN_ID;
import static com.pelvilin.android.phoneapp.orm.IxdaRoDatabase.COLUMN_NUMBER;
import static com.pelvilin.android.phoneapp.orm.IxdaRoDatabase.COLUMN_TIME;
import static com.pelvilin.android.phoneapp.orm.IxdaRoDatabase.TABLE_ACTUAL_TRAIN;

/**
 * Reads and writes the real-training counter rows.
 */
public class ActualTrainDao {

    private final IxdaRoDatabase database;

    /**
     * Package-private, so only code in the orm package, such as IxdaRoDatabase, creates it.
     */
    ActualTrainDao(IxdaRoDatabase database) {
        this.database = database;
    }

    /**
     * Exact string match on time, ordered by id ascending. It returns an empty list, never null,
     * when nothing matches. The table has no unique constraint on time, so several rows for one
     * date are possible. The cursor closes through try-with-resources even if reading throws.
     */
    public List<ActualTrainTable> queryByDate(String time) {
        List<ActualTrainTable> rows = new ArrayList<>();
        try (Cursor cursor = database.getReadableDatabase().query(TABLE_ACTUAL_TRAIN,
                new String[]{COLUMN_ID, COLUMN_TIME, COLUMN_NUMBER}, COLUMN_TIME + " = ?", new String[]{time},
                null, null, COLUMN_ID)) {
            while (cursor.moveToNext()) {
                // Indexes 0, 1 and 2 follow the projection order id, time, number. Reordering that
                // array breaks these reads.
                ActualTrainTable row = new ActualTrainTable(cursor.getString(1), cursor.getInt(2));
                // The constructor takes no id, so it is set afterwards. Without it, a later update
                // would target id 0 and match nothing.
                row.setId(cursor.getLong(0));
                rows.add(row);
            }
        }
        return rows;
    }

    public long insertActualTrain(ActualTrainTable table) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_TIME, table.getTime());
        values.put(COLUMN_NUMBER, table.getNumber());
        // SQLiteDatabase.insert returns -1 on failure, and that -1 is still stored in the object
        // and returned.
        long id = database.getWritableDatabase().insert(TABLE_ACTUAL_TRAIN, null, values);
        table.setId(id);
        return id;
    }

    public int update(ActualTrainTable table) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_TIME, table.getTime());
        values.put(COLUMN_NUMBER, table.getNumber());
        // Matches by id only. An object that was never inserted has id 0, and AUTOINCREMENT ids
        // start at 1, so the call returns 0 rows changed. time is rewritten too, so changing it
        // moves the counter to another date.
        return database.getWritableDatabase().update(TABLE_ACTUAL_TRAIN, values, COLUMN_ID + " = ?",
                new String[]{String.valueOf(table.getId())});
    }
}
