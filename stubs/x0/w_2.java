// Stub: Compose runtime's CompositionScopedCoroutineScopeCanceller (what rememberCoroutineScope
// remembers) under its minified name (mapped in stubs/mapping.txt); its scope, read as b, is
// getCoroutineScope.
package x0;

import kotlinx.coroutines.CoroutineScope;

public final class w_2 {
    public w_2(CoroutineScope scope) {
    }

    public native CoroutineScope getB();
}
