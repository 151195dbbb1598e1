// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package dispatch;

public final class DispatchProvider implements kotlin.jvm.functions.Function0 {
    public DispatchProvider(int kind) {
    }

    @Override
    public native Object invoke();
}
