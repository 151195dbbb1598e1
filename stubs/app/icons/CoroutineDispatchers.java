// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// scope observers of package events); the app never reaches them.
package app.icons;

public interface CoroutineDispatchers {
    kotlinx.coroutines.CoroutineDispatcher dispatcher();
}
