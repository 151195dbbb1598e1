// Stub: declarations only, for names that only BidMachine analytics internals copied into the project
// use (io.bidmachine.analytics.internal.di); the app never reaches them.
package io.bidmachine.analytics.internal.db;

public final class Storage {
    public Storage(android.content.Context context) {
    }

    public native android.database.sqlite.SQLiteDatabase getWritableDatabase();
}
