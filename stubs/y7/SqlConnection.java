// Stub: minified name of androidx.sqlite's SQLiteConnection (mapped in stubs/mapping.txt).
package y7;

public interface SqlConnection extends androidx.sqlite.SQLiteConnection {
}
