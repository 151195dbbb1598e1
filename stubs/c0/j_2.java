// Stub: declarations only, for a Compose name (interactions, ripple, slider thumb, offsets) that
// only the library cases of app.comic.EmitRouter use; the app never reaches them.
package c0;

public interface j_2 {
}
