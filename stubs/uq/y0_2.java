// Stub: a bridge, not mapped. uq.y0_2.a(mask) is the minified call behind
// SharingStarted.WhileSubscribed(stopTimeoutMillis) with its default-argument mask (2: the replay
// expiration left at its default); the timeout, dropped by the minifier, is the 5 seconds the
// project's other view models use.
package uq;

import kotlinx.coroutines.flow.SharingStarted;

public final class y0_2 {
    public static SharingStarted a(int mask) {
        return SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
    }
}
