// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.tasks.RunnableTask); the app never reaches them.
package androidx.lifecycle;

public abstract class c0_2 {
    public static Object k;
    public Object a;
    public Object f;

    public native void d(Object value);
}
