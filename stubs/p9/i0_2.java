// Stub: the minified name of app.ui.ComposeSlotRenderer (mapped in stubs/mapping.txt), whose kind 1
// is the Pro status card (app.nav.SubscriptionContent).
package p9;

public final class i0_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public i0_2(int kind, Object payload, boolean permanent) {
    }

    @Override
    public native Object invoke(Object scope, Object composer, Object changed);
}
