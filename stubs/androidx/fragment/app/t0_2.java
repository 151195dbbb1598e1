// Stub: declarations only, for names that only Room internals copied into the project use
// (app.database); the app never reaches them.
package androidx.fragment.app;

public abstract class t0_2 {
    public t0_2(int completion, int kind) {
    }

    public abstract void l(a8.d_2 block);

    public abstract void m(a8.d_2 block, int start, int end);

    public abstract void n(a8.d_2 block);

    public abstract void o(a8.d_2 block, int start, int end);
}
