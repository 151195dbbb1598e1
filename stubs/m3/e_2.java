// Stub: declarations only, for names that only Room internals copied into the project use
// (app.database); the app never reaches them.
package m3;

public abstract class e_2 {
    public a8.d_2 h;

    public native void j(b8.a_2 block);

    public native void k(b8.a_2 block, int start, int end);

    public native void l(b8.a_2 block);
}
