// Stub: Compose runtime's ScopeUpdateScope (what endRestartGroup returns) under its minified name
// (mapped in stubs/mapping.txt). The minified code sets the restart lambda as a property, d:
// setD is mapped to updateScope.
package x0;

import kotlin.jvm.functions.Function2;

public interface f1_2 extends androidx.compose.runtime.ScopeUpdateScope {
    Function2 getD();

    void setD(Function2 block);
}
