// Stub: declarations only, a Compose unit value class (its packed long `a`) under its minified
// name, for app.nav.ValueSetter's variants 23 and 24, which nothing in the app constructs.
package d3;

public final class j_2 {
    public final long a;

    public j_2(long a) {
        this.a = a;
    }
}
