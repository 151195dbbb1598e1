// Stub: declarations only, for names that only Media3 internals copied into the project use
// (app.media2, metadata); the app never reaches them.
package zc;

public abstract class n0_2 {
    public static native n0_2 y(Object[] elements);

    /** Declaration only, for app.task2.DispatchRunnable. */
    public static native n0_2 w(java.util.List<Object> elements);
}
