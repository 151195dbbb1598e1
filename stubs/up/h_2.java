// Stub: declarations only, for names of the coroutine machinery that only library internals copied
// into the project use; the app never reaches them.
package up;

public interface h_2 {
}
