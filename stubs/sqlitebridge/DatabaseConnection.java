// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package sqlitebridge;

public final class DatabaseConnection implements sqlite.SqlConnection {
    public DatabaseConnection(androidx.sqlite.db.SupportSQLiteDatabase database) {
    }
}
