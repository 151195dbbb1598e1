// Stub: declarations only, for a Compose name (interactions, ripple, slider thumb, offsets) that
// only the library cases of app.comic.EmitRouter use; the app never reaches them.
package u0;

public final class z_2 {
    public long a;
    public java.util.Map<Object, Object> b;
}
