// Stub: declarations only, for a name that only app.dispatch5.DispatchRunnable uses (R8-merged
// runnables of emoji2, Material, Media3, DivKit, Yandex and InMobi); the app never reaches it.
package w8;

public final class e_2 {
    public static native String f(String country);

    // For app.dispatch.DispatchLambda, declarations only.
    public static native void a(androidx.work.impl.WorkDatabase db, Object configuration, n8.n_2 continuation);
}
