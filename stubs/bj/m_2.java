// Stub: declarations only, for a Compose name (interactions, ripple, slider thumb, offsets) that
// only the library cases of app.comic.EmitRouter use; the app never reaches them.
package bj;

public final class m_2 {
    public m_2(Object bounded, Object alpha) {
    }

    public native void i(c0.j_2 interaction, kotlinx.coroutines.CoroutineScope scope);

    // Declarations only: app.task.SuspendTask's kind 28.
    public Object c;
}
