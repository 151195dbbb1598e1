// Stub: declarations only, for names that only WorkManager internals copied into the project use
// (app.work); the app never reaches them.
package w1;

public final class f0_2 {
    public static native String f(StringBuilder builder, boolean value, char end);

    public static native void o(i2.g0_2 canvas, Object savedState);
    // d: SuspendTaskLambda case 19.
    public static native String d(StringBuilder builder, String value, char end);
    // For app.dispatch4.DispatchLambda, declarations only.
    public static native StringBuilder g(String prefix);
}
