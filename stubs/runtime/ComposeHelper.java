// Stub: an invented name for Compose runtime's RecomposeScopeImplKt (mapped in stubs/mapping.txt),
// whose updateChangedFlags the restart lambdas call.
package runtime;

public final class ComposeHelper {
    public static native int updateChangedFlags(int flags);
}
