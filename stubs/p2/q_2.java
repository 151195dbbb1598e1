// Stub: declarations only, for names that only Compose internals copied into the project use; the
// app never reaches them.
package p2;

public final class q_2 {
    public static q_2 e;
    // For app.explorer.SwitchLambda, declarations only.
    public static t_2 n;
}
