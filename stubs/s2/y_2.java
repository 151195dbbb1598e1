// Stub: declarations only, for names that only Compose internals copied into the project use; the
// app never reaches them.
package s2;

public final class y_2 {
    public static Object a;
}
