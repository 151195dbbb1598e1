// Stub: declarations only, for a name that only app.dispatch5.DispatchRunnable uses (R8-merged
// runnables of emoji2, Material, Media3, DivKit, Yandex and InMobi); the app never reaches it.
package v3;

public abstract class e_2 {
    public static final e_2 a = null;

    public native android.graphics.Typeface X(android.content.Context context, Object[] fonts, int style);
}
