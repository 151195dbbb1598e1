// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.tasks.RunnableTask); the app never reaches them.
package io.bidmachine;

public final class s1_2 implements Runnable {
    public s1_2(t1_2 loader) {
    }

    public native void run();
}
