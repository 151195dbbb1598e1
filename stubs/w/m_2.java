// Stub: animation's AnimatedContentTransitionScope under its minified name (mapped in
// stubs/mapping.txt): b is the target state, c the initial state.
package w;

public interface m_2<S> {
    Object b();

    Object c();
}
