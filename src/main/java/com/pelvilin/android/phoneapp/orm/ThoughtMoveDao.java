/*
 * Data access for the thought_move table, with the same shape as ActualTrainDao. queryByDate reads
 * all rows for a date, insertActualTrain adds a row to thought_move and stores the new id in the
 * passed object, and update rewrites the row with that id. Read or insert before updating.
 */
package com.pelvilin.android.phoneapp.orm;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import static com.pelvilin.android.phoneapp.orm.IxdaRoDatabase.COLUMN_ID;
import static com.pelvilin.android.phoneapp.orm.IxdaRoDatabase.COLUMN_NUMBER;
import static com.pelvilin.android.phoneapp.orm.IxdaRoDatabase.COLUMN_TIME;
import static com.pelvilin.android.phoneapp.orm.IxdaRoDatabase.TABLE_THOUGHT_MOVE;

/**
 * Reads and writes the thought-move counter rows.
 */
public class ThoughtMoveDao {

    private final IxdaRoDatabase database;

    /**
     * Package-private, so only orm-package code such as IxdaRoDatabase builds it.
     */
    ThoughtMoveDao(IxdaRoDatabase database) {
        this.database = database;
    }

    /**
     * Returns every row whose time equals the argument, ordered by id. The result is empty, not
     * null, when none match, and more than one row per date is possible. The try-with-resources
     * closes the cursor on every path.
     */
    public List<ThoughtMoveTable> queryByDate(String time) {
        List<ThoughtMoveTable> rows = new ArrayList<>();
        try (Cursor cursor = database.getReadableDatabase().query(TABLE_THOUGHT_MOVE,
                new String[]{COLUMN_ID, COLUMN_TIME, COLUMN_NUMBER}, COLUMN_TIME + " = ?", new String[]{time},
                null, null, COLUMN_ID)) {
            while (cursor.moveToNext()) {
                // Column indexes follow the projection array id, time, number.
                ThoughtMoveTable row = new ThoughtMoveTable(cursor.getString(1), cursor.getInt(2));
                // The id comes from column 0 after construction. update relies on it being set.
                row.setId(cursor.getLong(0));
                rows.add(row);
            }
        }
        return rows;
    }

    public long insertActualTrain(ThoughtMoveTable table) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_TIME, table.getTime());
        values.put(COLUMN_NUMBER, table.getNumber());
        // Despite the method name, this writes to TABLE_THOUGHT_MOVE. A failed insert yields -1,
        // which is stored and returned.
        long id = database.getWritableDatabase().insert(TABLE_THOUGHT_MOVE, null, values);
        table.setId(id);
        return id;
    }

    public int update(ThoughtMoveTable table) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_TIME, table.getTime());
        values.put(COLUMN_NUMBER, table.getNumber());
        // Finds the row by id alone. With the default id 0, nothing matches and 0 is returned.
        // time is written as well as number.
        return database.getWritableDatabase().update(TABLE_THOUGHT_MOVE, values, COLUMN_ID + " = ?",
                new String[]{String.valueOf(table.getId())});
    }
}
