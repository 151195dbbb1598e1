// Stub: declarations only, Compose text's TextFieldValue under its minified name, for
// app.nav.ValueSetter's variant 2, which nothing in the app constructs.
package x2;

public final class z_2 {
    // b: SuspendTaskLambda case 8.
    public long b;

    // com.appodeal.ads.targeting.TargetingCoroutineKt: text, selection, default mask.
    public z_2(String text, long selection, int defaults) {
    }
}
