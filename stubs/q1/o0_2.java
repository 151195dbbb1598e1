// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals and one ad SDK case, constructed by nothing) uses; the app never reaches it.
package q1;

public interface o0_2 {
    void e();
    void d(o0_2 first, o0_2 second, int op);

    static void a(o0_2 path, p1.c_2 rect) {
        throw new UnsupportedOperationException("declared only");
    }

    static void b(o0_2 path, p1.d_2 roundRect) {
        throw new UnsupportedOperationException("declared only");
    }
}
