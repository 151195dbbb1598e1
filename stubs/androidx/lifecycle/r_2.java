// Stub: declarations only, for names that only app.ads.SuspendAction (an R8-merged suspend lambda of
// ad SDK, library and app bodies, constructed by nothing) uses; the app never reaches them.
// r_2 is the lifecycle's coroutine scope (register's block is kind 2): b is its lifecycle.
package androidx.lifecycle;

public class r_2 implements LifecycleEventObserver {
    public Lifecycle b;

    public native void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
