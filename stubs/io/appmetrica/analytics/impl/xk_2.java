// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.dispatch3.DispatchingHandler); the app never reaches them.
package io.appmetrica.analytics.impl;

public final class xk_2 {
    public static native boolean a(android.database.sqlite.SQLiteDatabase database);
}
