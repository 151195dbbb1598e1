// Stub: declarations only, WorkManager's constraints under the minified name that
// app.work.NetworkRequestConstraintController (constructed by nothing) uses; the app never reaches it.
package m8;

public final class d_2 {
    // The constraints' network request (null when none is required).
    public native Object a();
}
