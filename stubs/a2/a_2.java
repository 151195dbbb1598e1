// Stub: declarations only, for names that only WorkManager internals copied into the project use
// (app.dispatch4); the app never reaches them.
package a2;

public final class a_2 {
    public static native StringBuilder x(String first, String second);
    // o: SuspendTaskLambda case 5.
    public static native String o(String first, String second);
    // m: a0.n_2 case 9.
    public static native String m(String text);
}
