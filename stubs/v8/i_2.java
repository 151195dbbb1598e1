// Stub: declarations only, for a name that only app.dispatch5.DispatchRunnable uses (R8-merged
// runnables of emoji2, Material, Media3, DivKit, Yandex and InMobi); the app never reaches it.
package v8;

public final class i_2 {
    public i_2(android.graphics.Typeface typeface, Object metadataList) {
    }
}
