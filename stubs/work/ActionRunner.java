// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package work;

public final class ActionRunner {
    public Object coroutineScope;

    public ActionRunner(byte unused, int kind) {
    }
}
