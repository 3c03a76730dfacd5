/*
 * Adapts a SQLCipher SQLiteProgram to ProgramBinder: each bind call and close goes straight to the
 * wrapped program, with index and value unchanged.
 */
package o;

import net.sqlcipher.database.SQLiteProgram;

class SqlCipherProgramBinder implements ProgramBinder {
    private final SQLiteProgram program;

    /**
     * SQLite parameter indices start at 1, and close closes the wrapped program itself.
     */
    SqlCipherProgramBinder(SQLiteProgram sQLiteProgram) {
        this.program = sQLiteProgram;
    }

    @Override
    public void bindNull(int i) {
        this.program.bindNull(i);
    }

    @Override
    public void bindLong(int i, long j) {
        this.program.bindLong(i, j);
    }

    @Override
    public void bindDouble(int i, double d) {
        this.program.bindDouble(i, d);
    }

    @Override
    public void bindString(int i, String str) {
        this.program.bindString(i, str);
    }

    @Override
    public void bindBlob(int i, byte[] bArr) {
        this.program.bindBlob(i, bArr);
    }

    @Override
    public void close() {
        this.program.close();
    }
}
