/*
 * Wraps an SQLiteDatabase and forwards transaction calls to it unchanged. Callers must follow the
 * platform order: beginTransaction, then setTransactionSuccessful once the work has succeeded,
 * then endTransaction. endTransaction commits only when the transaction was marked successful and
 * rolls back otherwise.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** A database's transaction controls. */
public final class LogState {
    public final SQLiteDatabase database;

    public LogState(SQLiteDatabase database) {
        this.database = database;
    }

    public boolean isClosed() {
        return !database.isOpen();
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
