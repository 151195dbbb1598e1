// Stub: declarations only, for names that only app.dispatch.DispatchLambda (an R8-merged group of
// Room, serialization, coil, Appodeal, WorkManager and InMobi bodies, constructed by nothing) uses;
// the app never reaches them.
package a8;

public class i_2 extends android.database.sqlite.SQLiteOpenHelper {
    public i_2(android.content.Context context, String name, Object ref, Object callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, 1);
    }

    public native void onCreate(android.database.sqlite.SQLiteDatabase db);

    public native void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion);
}
