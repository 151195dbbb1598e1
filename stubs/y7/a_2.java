// Stub: minified name of androidx.sqlite's SQLiteConnection (mapped in stubs/mapping.txt).
package y7;

public interface a_2 extends androidx.sqlite.SQLiteConnection {
    c_2 A(String sql);
}
