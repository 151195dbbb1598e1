// Stub: declarations only, for a name that only app.dispatch5.DispatchRunnable uses (R8-merged
// runnables of emoji2, Material, Media3, DivKit, Yandex and InMobi); the app never reaches it.
package jl;

public abstract class g_2 {
    public Meter a;

    /** The bandwidth meter the listener holds (network type n, country o, its sample state f). */
    public abstract static class Meter {
        public android.content.Context a;
        public int n;
        public boolean e;
        public String o;
        public int g;
        public long h;
        public long i;
        public long k_3;
        public long j;
        public long l;
        public Percentile f;

        public native long a(int networkType);

        public native void b(int elapsedMs, long bytes, long bitrate);
    }

    /** The meter's sliding percentile (its samples a). */
    public abstract static class Percentile {
        public java.util.ArrayList<Object> a;
        public int c;
        public int d;
        public int e;
    }
}
