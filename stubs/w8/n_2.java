// Stub: declarations only, WorkManager internals under minified names that the WorkManager case of
// app.nav.BrowserActionCallback (a merged group that nothing in the app constructs) uses: WakeLocks' newWakeLock.
package w8;

public final class n_2 {
    public static native android.os.PowerManager.WakeLock a(android.content.Context context, String tag);
}
