// Stub: declarations only, for names that only Yandex Ads SDK internals copied into the project
// use (app.callbacks); the app never reaches them.
package yads;

public abstract class uk_2 {
    public native void c(Object value);

    public native void d(Object value);

    /** Declaration only, for app.task2.DispatchRunnable. */
    public native void b(yv0 first, ia0 second);
}
