// Stub: declarations only, for a name that only app.dispatch5.DispatchRunnable uses (R8-merged
// runnables of emoji2, Material, Media3, DivKit, Yandex and InMobi); the app never reaches it.
package q4;

public abstract class q_2 {
    public Object e;
    public q_2 i;
    public android.content.Context b;

    public native Font b();

    public native void a();

    public native void O(Object metadata);

    public native void N(Throwable throwable);

    /** The fetched font the loader builds its metadata from (e: result code, a: its file). */
    public static final class Font {
        public int e;
        public Object a;
    }

    /** Declaration only, for app.task2.DispatchRunnable (the loader's executor). */
    public java.util.concurrent.ThreadPoolExecutor g;
}
