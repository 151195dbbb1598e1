// Stub: declarations only, for app.nav.ComposeLambda's kind 0 (constructed by nothing), which reads a
// and does not use it.
package w0;

public final class o_2 {
    public static Object a;
}
