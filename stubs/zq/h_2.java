// Stub: declarations only, for the handle app.nav.ComposeLambda's last kind disposes (e); nothing
// in the app constructs that lambda.
package zq;

public class h_2 {
    public native void e();
}
