// Stub: WorkManager's Data as the copies of its internals in app.dispatch4 name it (mapped to
// androidx.work.Data).
package app.dispatch4;

public final class Data {
    public static final Data EMPTY = null;
}
