// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package c0;

public class k {
    // For app.coroutine.CoroutineBodies, declarations only.
    public native kotlinx.coroutines.flow.Flow<Object> a();
}
