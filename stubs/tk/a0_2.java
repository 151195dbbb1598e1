// Stub: declarations only, for a name that only app.task2.DispatchRunnable uses (R8-merged
// runnables of WorkManager, futures, emoji2, Media3, InMobi and Yandex); the app never reaches it.
package tk;

public abstract class a0_2 {
    public Collector c;

    /** The analytics collector the queue holds (its period tracker e and player h). */
    public abstract static class Collector {
        public Tracker e;
        public Object h;
    }

    /** The media-period tracker (its periods b, reading e and f, current d, timeline a). */
    public abstract static class Tracker {
        public Object a;
        public Object b;
        public Object d;
        public Object e;
        public fl.f0_2 f;

        public native void D0(Object timeline);
    }
}
