// Stub: declarations only, for MappingDispatcher's kinds 7 and 9 (content transitions), which
// nothing in the code constructs.
package w;

public interface m_2<S> {
    Object b();

    Object c();
}
