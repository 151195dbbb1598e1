// Stub: declarations only, for names of the coroutine machinery that only ad SDK internals copied
// into the project use; the app never reaches them.
package coroutines;

public interface Continuation2 {
}
