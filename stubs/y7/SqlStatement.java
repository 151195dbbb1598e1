// Stub: minified name of androidx.sqlite's SQLiteStatement (mapped in stubs/mapping.txt).
package y7;

public interface SqlStatement extends androidx.sqlite.SQLiteStatement {
}
