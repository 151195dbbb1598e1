// Stub: declarations only, for names that only the media player copied with an ad SDK uses
// (media.renderer.RendererController); the app never reaches them.
package media.renderer;

public final class o_2 {
    public static Object o;

    public Output f;
    public TimedArray b;
    public int k;
    public long m;
    public long l;
    public Handler i;
    public ThreadFactory g;
    public Queue c;
    public java.util.List<Object> e;
    public android.util.Pair<?, ?> j;

    public static final class Output {
        public Store a;
        public Pending c;
        public java.util.Collection<Object> d;
        public q_2 i;

        public native void a(long position, long offset);
    }

    public static final class Store {
        public FrameState b;
        public long h;
        public long f;
        public long i;

        public native void d(int state);

        public native void g(float volume);
    }

    public static final class FrameState {
        public long k_3;
        public long n;
        public long l;
        public int h;

        public native void e(boolean changed);
    }

    public static final class Pending {
        public TimedArray d;
        public Heap f;
        public long g;
        public TimedArray e;
    }

    public static final class Heap {
        public int b;
        public int c;
    }

    public static final class TimedArray {
        public native int h();

        public native Object e();

        public native void a(long key, Object value);
    }

    public static final class Handler {
        public native void c(Runnable task);
    }

    public interface ThreadFactory {
        Handler a(android.os.Looper looper, Object callback);
    }

    public interface Queue {
        void a() throws mk.u0_2;
    }
}
