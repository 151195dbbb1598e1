// Stub: declarations only, for names that only WorkManager internals copied into the project use
// (app.dispatch4); the app never reaches them.
package jl;

public final class d_2 {
    // Declaration only, for media.renderer.RendererController and app.task2.DispatchRunnable (the
    // emoji loader's context), both unreached.
    public Object c;

    public d_2(byte unused, int kind) {
    }
    // For app.explorer.SwitchLambda, declarations only.
    public native void o(Object value, long position, boolean extend, Object scope);
}
