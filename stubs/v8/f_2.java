// Stub: declarations only, for a name that only the library cases of app.task.SuspendTask use; the
// app never reaches them.
package v8;

public final class f_2 {
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
