// Stub: declarations only, for names of the coroutine machinery that only library internals copied
// into the project use; the app never reaches them.
package vp;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = null;
}
