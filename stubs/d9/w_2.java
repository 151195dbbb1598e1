// Stub: declarations only, for the click actions of SubscriptionContent's kind 0 (a bottom bar's
// actions), which nothing in the build constructs.
package d9;

public final class w_2 implements kotlin.jvm.functions.Function0<Object> {
    public w_2(Object state, int kind) {
    }

    @Override
    public native Object invoke();
}
