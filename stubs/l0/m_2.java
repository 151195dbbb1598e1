// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package l0;

public interface m_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
