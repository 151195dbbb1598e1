// Stub: declarations only, for a name that only the library cases of app.task.SuspendTask use; the
// app never reaches them.
package t8;

public final class f_2 {
    public static String a;
}
