/*
 * Wraps an SQLiteDatabase for an invalidation tracker, providing a read-write lock around closing,
 * the LogState wrapper, and raw SQL queries. getHelper returns this same object, so the store also
 * serves as its own helper.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** A database that an invalidation tracker reads: its close lock, its transactions and its queries. */
public final class RoomStore {
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    public final LogState db;

    public RoomStore(SQLiteDatabase database) {
        db = new LogState(database);
    }

    public RoomStore getHelper() {
        return this;
    }

    public LogState getDb() {
        return db;
    }

    public Cursor query(SupportSQLiteQuery query) {
        // Makes one slot per bind argument the query reports, so the text array's length matches
        // the SQL's placeholder count.
        Object[] args = new Object[query.getArgCount()];
        String[] texts = new String[args.length];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(args[i]);
        }
        return db.database.rawQuery(query.getSql(), texts);
    }
}
