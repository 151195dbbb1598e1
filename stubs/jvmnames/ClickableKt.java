// Stub: foundation's ClickableKt (mapped in stubs/mapping.txt), declaring clickable-XHw0xAI$default
// (not a Java name) as clickable_XHw0xAI_default for the bridge androidx.compose.foundation.a_2.
package jvmnames;

public final class ClickableKt {
    public static native androidx.compose.ui.Modifier clickable_XHw0xAI_default(androidx.compose.ui.Modifier modifier,
            boolean enabled, String onClickLabel, androidx.compose.ui.semantics.Role role,
            kotlin.jvm.functions.Function0 onClick, int defaults, Object marker);
}
