// Stub: material3's AndroidAlertDialog_androidKt (mapped in stubs/mapping.txt), declaring
// AlertDialog-Oix01E0 (not a Java name) as AlertDialog_Oix01E0 for the bridge t0.h3_2.
package jvmnames;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AndroidAlertDialog_androidKt {
    public static native void AlertDialog_Oix01E0(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            DialogProperties properties, Composer composer, int changed, int changed1, int defaults);
}
