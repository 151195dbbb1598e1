// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package blocks;

public final class LaunchBlock {
    public LaunchBlock(Object owner, Object action, Object continuation, int kind) {
    }
}
