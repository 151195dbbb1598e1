// Stub: minified name of androidx.sqlite's SQLiteStatement (mapped in stubs/mapping.txt).
package y7;

public interface c_2 extends androidx.sqlite.SQLiteStatement {
    String M(int index);
}
