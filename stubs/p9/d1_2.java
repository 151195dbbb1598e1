// Stub: the minified name of app.ui.SetFlagAction (mapped in stubs/mapping.txt), whose kinds 22 to
// 24 choose the Pro plan (app.nav.SubscriptionContent).
package p9;

public final class d1_2 implements kotlin.jvm.functions.Function0<Object> {
    public d1_2(x0.v0_2 state, int type) {
    }

    @Override
    public native Object invoke();
}
