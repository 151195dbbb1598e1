// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package persistence;

public abstract class EventStore {
    public Clock clock;
    public Config config;

    public native android.database.sqlite.SQLiteDatabase database();

    public static native Object withCursor(android.database.Cursor cursor, callback.CursorHandler handler);

    public native void recordDroppedEvents(int count, metrics.DropReason reason, String transportName);

    public native Object inTransaction(Object work);

    public interface Clock {
        long getTime();
    }

    public abstract static class Config {
        public long maxEventAge;
    }
}
