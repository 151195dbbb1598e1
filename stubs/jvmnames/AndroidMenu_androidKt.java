// Stub: material3's AndroidMenu_androidKt (mapped in stubs/mapping.txt), declaring DropdownMenu-IlH_yew
// (not a Java name) as DropdownMenu_IlH_yew for the bridge t0.m_2.
package jvmnames;

public final class AndroidMenu_androidKt {
    public static native void DropdownMenu_IlH_yew(boolean expanded, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.ui.Modifier modifier, long offset, androidx.compose.foundation.ScrollState scrollState,
            androidx.compose.ui.window.PopupProperties properties, androidx.compose.ui.graphics.Shape shape,
            long containerColor, float tonalElevation, float shadowElevation,
            androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults);
}
