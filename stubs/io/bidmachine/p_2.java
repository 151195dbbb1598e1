// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.tasks.RunnableTask); the app never reaches them.
package io.bidmachine;

public abstract class p_2 {
    public static native p_2 a();

    public native AdResponse d(Object parameters);
}
