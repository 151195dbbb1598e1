// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses; the app never reaches it.
package j2;

public class g_2 {
    public android.content.ClipboardManager a;
}
