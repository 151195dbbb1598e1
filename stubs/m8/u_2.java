// Stub: declarations only, for a name that only WorkManager internals copied into the project use
// (app.work.ConstraintsTrackerKt); the app never reaches it.
package m8;

public final class u_2 {
    public static native String f(String tag);
    // d: a0.n_2 case 20 (branch p-ads2).
    public static native Logger d();
    public interface Logger {
        void a(Object tag, String message);
    }
}
