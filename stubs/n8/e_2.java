// Stub: declarations only, for WorkManager internals under minified names that only
// app.task2.DispatchRunnable (R8-merged runnables of WorkManager, futures, emoji2, Media3, InMobi and
// Yandex) and the WorkManager case of app.nav.BrowserActionCallback use; the app never reaches them.
package n8;

public abstract class e_2 {
    public static String l;
    public Object k;
    public java.util.List<Object> j;

    public native Object c(String workSpecId);

    public native void b(String workSpecId);

    public native void g(j_2 token, al.r_2 extras);
}
