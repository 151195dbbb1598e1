// Stub: declarations only, for names that only Compose internals copied into the project use; the
// app never reaches them.
package app.coroutine;

public interface PointerIcon {
}
