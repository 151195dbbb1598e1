// Stub: declarations only, for names that only Media3 subtitle internals copied into the project use
// (app.subtitle.SubtitleTimeline); the app never reaches them.
package pk;

public final class a_2 {
    public static native void c(boolean expression);

    /** Declaration only, for app.task2.DispatchRunnable. */
    public static native void i(boolean expression);
}
