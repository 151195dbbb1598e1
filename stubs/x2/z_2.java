// Stub: declarations only, Compose text's TextFieldValue under its minified name, for
// app.nav.ValueSetter's variant 2, which nothing in the app constructs.
package x2;

public final class z_2 {
    // b: SuspendTaskLambda case 8 (branch p-ads2).
    public long b;
}
