// Stub: declarations only, for names that only Room internals copied into the project use
// (app.database); the app never reaches them.
package app.database;

public abstract class n0_2 {
    public static native Object a(n0_2 owner, Object arg, wp.c_2 continuation);

    public static native Object b(n0_2 owner, wp.c_2 continuation);

    public static native Object c(n0_2 owner, Object dao, int index, wp.c_2 continuation);

    public static native Object d(n0_2 owner, Object dao, int index, wp.c_2 continuation);

    public native Object f(wp.c_2 continuation);
}
