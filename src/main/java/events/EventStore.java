/*
 * SQLite helper for a single events table with an integer id and a payload blob. The framework
 * calls onCreate when the database file is first made, and onUpgrade when the version passed in
 * exceeds the stored one.
 */
package events;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The database that holds events waiting to be sent. */
public class EventStore extends SQLiteOpenHelper {
    /**
     * Passed as schemaVersion; raising it makes the framework call onUpgrade on existing
     * databases.
     */
    public static final int SCHEMA_VERSION = 1;

    public EventStore(int schemaVersion, Context context, String name) {
        // A null cursor factory means the default cursors are used.
        super(context, name, null, schemaVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload BLOB)");
    }

    // There is only one schema version so far, so nothing to upgrade from.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
