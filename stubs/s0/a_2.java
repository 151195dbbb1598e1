// Stub: declarations only, for a Compose name (interactions, ripple, slider thumb, offsets) that
// only the library cases of app.comic.EmitRouter use; the app never reaches them.
package s0;

public abstract class a_2 {
    public t_2 i;
    public Object h;
    public Object d;
    public Object l;
    public Object m;
    public Object n;
    public androidx.compose.runtime.State<Object> f;
    public androidx.compose.runtime.State<Object> g;
    public androidx.compose.runtime.MutableState<Object> j;
    public bj.m_2 c;
}
