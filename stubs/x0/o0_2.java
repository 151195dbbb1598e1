// Bridge: the Compose runtime's structural equality policy (SnapshotStateKt.structuralEqualityPolicy),
// as the minified code reads it: a static field g.
package x0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class o0_2 {
    public static final SnapshotMutationPolicy<Object> g = SnapshotStateKt.structuralEqualityPolicy();
    // b: declaration only, for SuspendTaskLambda's default case.
    public static native void b(Object info);
}
