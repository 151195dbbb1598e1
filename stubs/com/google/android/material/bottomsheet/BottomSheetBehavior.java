// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.tasks.RunnableTask); the app never reaches them.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior<V extends android.view.View> {
    public DragHelper M;
    public int L;

    public native void C(int state);

    public abstract static class DragHelper {
        public native boolean continueSettling();
    }
}
