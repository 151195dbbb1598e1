// Stub: Room's EntityDeleteOrUpdateAdapter under the name the code uses (mapped in stubs/mapping.txt).
package app.database;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class DeleteOrUpdateAdapterBase {
    protected abstract String createQuery();
    protected abstract void bind(SQLiteStatement statement, Object value);
    public final native int handle(SQLiteConnection connection, Object value);
    public final native int H(SQLiteConnection connection, Object value);
    public final native int handleMultiple(SQLiteConnection connection, Iterable<?> values);
}
