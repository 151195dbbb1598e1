// Stub: declarations only, for a Compose name (interactions, ripple, slider thumb, offsets) that
// only the library cases of app.comic.EmitRouter use; the app never reaches them.
package s0;

public abstract class p_2 {
    public boolean j;
    public Queue k_3;
    public bj.m_2 g;
    public Object c;
    public Object f;

    public abstract void r0(c0.p_2 interaction);

    public static final class Queue {
        public native boolean a(Object element);
    }

    // b: app.task.SuspendTask's kind 27.
    public Source b;

    public static final class Source {
        public native kotlinx.coroutines.flow.Flow<Object> a();
    }
}
