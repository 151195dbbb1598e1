// Stub: declarations only, for names that only Compose internals copied into the project use; the
// app never reaches them.
package p2;

public interface j_2 {
    void c(q_2 key, Object value);
    // For app.explorer.SwitchLambda, declarations only.
    default void c(t_2 key, Object value) {
        throw new UnsupportedOperationException("declared only");
    }
}
