// Stub: Room's EntityDeleteOrUpdateAdapter under the name the code uses (mapped in stubs/mapping.txt).
package app.database;

import androidx.sqlite.SQLiteConnection;
import y7.SqlStatement;

public abstract class DeleteOrUpdateAdapterBase {
    protected abstract String createQuery();
    protected abstract void bind(SqlStatement statement, Object value);
    public final native int handle(SQLiteConnection connection, Object value);
    public final native int H(SQLiteConnection connection, Object value);
    public final native int handleMultiple(SQLiteConnection connection, Iterable<?> values);
}
