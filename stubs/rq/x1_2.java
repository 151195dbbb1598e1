// Stub: declarations only, for a name that only app.library.work.LibraryTaskContinuation (an
// R8-merged suspend lambda of app and library bodies, constructed by nothing in the app) uses;
// the app never reaches it.
package rq;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class x1_2 implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public static AtomicIntegerFieldUpdater<x1_2> h;
    public kotlinx.coroutines.DisposableHandle g;

    public static native void l(int state);

    public native void k();

    public native kotlin.Unit invoke(Throwable cause);
}
