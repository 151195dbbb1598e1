// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package sqlitesupport;

public interface DatabaseOpenHelper {
    String getDatabaseName();

    androidx.sqlite.db.SupportSQLiteDatabase getWritableDatabase();
}
