// Stub: declarations only, WorkManager internals under minified names that the WorkManager case of
// app.nav.BrowserActionCallback (a merged group that nothing in the app constructs) uses: ForegroundInfo's notification id, service type and notification.
package m8;

public final class m_2 {
    public int a;

    public int b;

    public android.app.Notification c;
}
