// Stub: declarations only, WorkManager internals under minified names that the WorkManager case of
// app.nav.BrowserActionCallback (a merged group that nothing in the app constructs) uses: the foreground dispatcher's start intent.
package u8;

public final class a_2 {
    public static native android.content.Intent b(android.content.Context context, Object generationalId, m8.m_2 info);
}
