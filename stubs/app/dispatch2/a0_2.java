// Stub: declarations only, for names that only app.coroutine.CoroutineBodies (top-level suspend
// bodies of ad SDK, Firebase sessions, Compose and app collectors, which nothing calls) uses; the
// app never reaches them.
package app.dispatch2;

public class a0_2 {
    public Position b;
    public Scroll k;
    public Remeasure h;

    public static class Position {
        public Value b;
        public Value c;
        public Object e;
        public native void a(int index, int offset);
    }

    public interface Value {
        int g();
    }

    public interface Scroll {
        void f();
    }

    public interface Remeasure {
        void k();
    }
}
