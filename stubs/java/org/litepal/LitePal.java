// Stand-in for LitePal (org.litepal), not served by any registry here: keeps the application context
// and opens the one SQLite database ("litepal.db") in which DataSupport models are stored.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LitePal {

    private static final String DB_NAME = "litepal.db";

    private static Context appContext;
    private static SQLiteOpenHelper helper;

    private LitePal() {
    }

    public static synchronized void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    /** The writable database; tables are made per model class by org.litepal.crud.DataSupport. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (appContext == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        if (helper == null) {
            helper = new SQLiteOpenHelper(appContext, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }
}
