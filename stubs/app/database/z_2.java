// Stub: declarations only, for names that only app.dispatch.DispatchLambda (an R8-merged group of
// Room, serialization, coil, Appodeal, WorkManager and InMobi bodies, constructed by nothing) uses;
// the app never reaches them.
package app.database;

public abstract class z_2 {
    public native androidx.sqlite.db.SupportSQLiteStatement a();

    public native void d(androidx.sqlite.db.SupportSQLiteStatement statement);

    public native Object b();
}
