// Stub: declarations only, for a name that only app.dispatch5.DispatchRunnable uses (R8-merged
// runnables of emoji2, Material, Media3, DivKit, Yandex and InMobi); the app never reaches it.
package yads;

public abstract class gs1 {
    public static native void a(xz target);

    public static native void a(gs1 target);

    /** Declaration only, for app.task2.DispatchRunnable. */
    public static native void a(gs1 target, android.content.Context context, xz value);
}
