// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package kotlin.jvm.internal;

public class b0_2 {
    public b0_2() {
    }
    // SuspendTaskLambda case 3.
    public b0_2(int value) {
    }
    // For app.dispatch4.DispatchLambda, declarations only.
    public Object b;
}
