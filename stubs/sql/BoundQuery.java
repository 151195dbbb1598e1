// Stub: the name app.library.work.LibraryTaskContinuation uses for androidx.sqlite's
// SimpleSQLiteQuery, a query string with its bound arguments (mapped in stubs/mapping.txt).
package sql;

public final class BoundQuery implements androidx.sqlite.db.SupportSQLiteQuery {
    public BoundQuery(String query, Object[] bindArgs) {
    }

    public native String getSql();

    public native void bindTo(androidx.sqlite.db.SupportSQLiteProgram statement);

    public native int getArgCount();
}
