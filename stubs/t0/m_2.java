// Bridge: material3's DropdownMenu as a; the minified call dropped the border (null here, its
// default) and its second changed mask. DropdownMenu-IlH_yew is not a Java name:
// stubs/jvmnames/AndroidMenu_androidKt.java, mapped.
package t0;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;

public final class m_2 {
    public static void a(boolean expanded, Function0 onDismiss, Modifier modifier, long offset, ScrollState scrollState,
            PopupProperties properties, Shape shape, long containerColor, float tonalElevation, float shadowElevation,
            Object content, Composer composer, int changed, int defaults) {
        jvmnames.AndroidMenu_androidKt.DropdownMenu_IlH_yew(expanded, onDismiss, modifier, offset, scrollState, properties,
                shape, containerColor, tonalElevation, shadowElevation, null, (kotlin.jvm.functions.Function3) content,
                composer, changed, 0, defaults | 1024);
    }
}
