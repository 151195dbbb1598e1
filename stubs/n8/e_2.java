// Stub: declarations only, WorkManager internals under minified names that the WorkManager case of
// app.nav.BrowserActionCallback (a merged group that nothing in the app constructs) uses: the processor's logger tag.
package n8;

public final class e_2 {
    public static String l;
}
