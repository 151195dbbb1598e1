// Stub: minified name of Room's SQLiteStatementUtil (mapped in stubs/mapping.txt).
package w7;

public final class h_2 {
    public static native int d(androidx.sqlite.SQLiteStatement statement, String name);
}
