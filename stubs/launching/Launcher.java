// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package launching;

public final class Launcher {
    public static native Object launch(scopes.TaskScope scope, Object context, Object start, blocks.LaunchBlock block, int defaults);
}
