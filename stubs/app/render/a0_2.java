// Stub: declarations only, for names that only Compose internals copied into the project use
// (app.render); the app never reaches them.
package app.render;

public abstract class a0_2 {
    public Object v;

    public Target d;

    public Runner m;

    public Runner j_3;

    public static native Object i(a0_2 host, int index);

    public abstract static class Target {
        public Value b;

        public Value c;

        public Object e;

        public native void a(int first, int second);
    }

    public abstract static class Value {
        public native int g();
    }

    public abstract static class Runner {
        public native void f();

        public native void k();
    }
}
