/*
 * Wraps another SupportSQLiteOpenHelper and forwards name, write-ahead logging and close to it
 * unchanged. Requests for a readable or writable database go through open under one lock. open
 * first creates the database file's parent folder, then tries the delegate repeatedly, closing it
 * and pausing after each failure. If the last attempt also fails, it wraps the error, or for a
 * recoverable named database deletes the file on a can't-open or locked error and tries once more.
 */
package app;

import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;

public class RecoveringOpenHelper implements SupportSQLiteOpenHelper {
    private final SupportSQLiteOpenHelper delegate;
    /**
     * When true and the database has a name, a final failure leads to one more open attempt
     * instead of a wrapped RuntimeException.
     */
    private final boolean recoverable;
    /**
     * Serialises every open; open locks it again, which is allowed because Java monitors are
     * re-entrant for the thread already holding them.
     */
    private final Object lock = new Object();

    /**
     * Wraps each helper the inner factory creates; its writable flag is passed through as the
     * helper's recoverable flag.
     */
    public static class Factory implements SupportSQLiteOpenHelper.Factory {
        private final boolean writable;
        private final SupportSQLiteOpenHelper.Factory factory;

        public Factory(SupportSQLiteOpenHelper.Factory factory, boolean writable) {
            this.factory = factory;
            this.writable = writable;
        }

        @Override // app.OpenHelper.Callback
        public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
            return new RecoveringOpenHelper(this.factory.create(configuration), this.writable);
        }
    }

    public RecoveringOpenHelper(SupportSQLiteOpenHelper delegate, boolean recoverable) {
        this.delegate = delegate;
        this.recoverable = recoverable;
    }

    @Override // app.OpenHelper
    public String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override // app.OpenHelper
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        this.delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override // app.OpenHelper
    public SupportSQLiteDatabase getWritableDatabase() {
        SupportSQLiteDatabase open;
        synchronized (this.lock) {
            open = open(true);
        }
        return open;
    }

    @Override // app.OpenHelper
    public SupportSQLiteDatabase getReadableDatabase() {
        SupportSQLiteDatabase open;
        synchronized (this.lock) {
            open = open(false);
        }
        return open;
    }

    @Override // app.OpenHelper
    public void close() {
        this.delegate.close();
    }

    /**
     * Swallows exceptions from closing the delegate, so a failing close between attempts does not
     * replace the open error.
     */
    private void closeQuietly() {
        try {
            close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Checks the direct cause before the exception itself, and can't-open before locked; any other
     * error, or one nested deeper than one cause, gives null.
     */
    private static SQLiteException toSQLiteException(Exception e) {
        if (e.getCause() instanceof SQLiteCantOpenDatabaseException) {
            return (SQLiteCantOpenDatabaseException) e.getCause();
        }
        if (e instanceof SQLiteCantOpenDatabaseException) {
            return (SQLiteCantOpenDatabaseException) e;
        }
        if (e.getCause() instanceof SQLiteDatabaseLockedException) {
            return (SQLiteDatabaseLockedException) e.getCause();
        }
        if (e instanceof SQLiteDatabaseLockedException) {
            return (SQLiteDatabaseLockedException) e;
        }
        return null;
    }

    private SupportSQLiteDatabase tryOpen(boolean writable) {
        if (writable) {
            return this.delegate.getWritableDatabase();
        }
        return this.delegate.getReadableDatabase();
    }

    // Retries opening a few times; a last failure on a recoverable database deletes the file and opens it anew.
    private SupportSQLiteDatabase open(boolean writable) {
        synchronized (this.lock) {
            String name = getDatabaseName();
            if (name != null) {
                // Creates missing parent folders so a path in a folder that does not yet exist can
                // still be opened.
                File parentFile = new File(getDatabaseName()).getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
            }
            // Four attempts here plus the one below make five, with up to 4 × 350 ms = 1.4 s of
            // sleep before the last one.
            for (int i = 0; i < 4; i++) {
                try {
                    return tryOpen(writable);
                } catch (Exception e) {
                    closeQuietly();
                    SystemClock.sleep(350L);
                }
            }
            try {
                return tryOpen(writable);
            } catch (Exception e) {
                closeQuietly();
                // Without a name there is no file to delete, and without recovery the last error
                // is wrapped and thrown.
                if (name == null || !this.recoverable) {
                    throw new RuntimeException(e);
                }
                // Only can't-open or locked errors delete the file; any other error still gets one
                // more attempt, and a failure there propagates unwrapped.
                if (toSQLiteException(e) != null) {
                    deleteDatabaseFile();
                }
                return tryOpen(writable);
            }
        }
    }

    private void deleteDatabaseFile() {
        String name = getDatabaseName();
        if (name != null) {
            File file = new File(name);
            try {
                // A failed delete is not reported, so the next open meets the same file again.
                file.delete();
            } catch (Exception ignored) {
            }
        }
    }
}
