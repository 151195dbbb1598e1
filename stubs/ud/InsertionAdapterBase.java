// Stub: Room's EntityInsertAdapter under the name the code uses (mapped in stubs/mapping.txt).
package ud;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class InsertionAdapterBase {
    protected abstract String createQuery();
    protected abstract void bind(SQLiteStatement statement, Object value);
    public final native void insert(SQLiteConnection connection, Object value);
    public final native void insert(SQLiteConnection connection, Iterable<?> values);
    public final native long insertAndReturnId(SQLiteConnection connection, Object value);
    public final native void v(SQLiteConnection connection, Object value);
}
