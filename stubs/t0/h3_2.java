// Bridge: material3 functions that the minifier merged into one class, with the arguments the
// minified calls dropped put back: i is HorizontalDivider(modifier, thickness, color) (its JVM name
// is not a Java name: stubs/jvmnames/DividerKt.java); t and u are MaterialTheme's colorScheme
// (under its minified name, mapped) and typography; d is Card(modifier, shape, colors, elevation,
// border, content) and q CardDefaults.cardColors(containerColor); b is Button and j IconButton,
// their interaction source (dropped) left at its default; a is AlertDialog (its JVM name is not a
// Java name: stubs/jvmnames/AndroidAlertDialog_androidKt.java), its second changed mask dropped.
package t0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class h3_2 {
    @SuppressWarnings("unchecked")
    public static void a(Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton, Object icon,
            Object title, Object text, Shape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, androidx.compose.ui.window.DialogProperties properties,
            Composer composer, int changed, int defaults) {
        jvmnames.AndroidAlertDialog_androidKt.AlertDialog_Oix01E0(onDismissRequest, (Function2) confirmButton, modifier,
                (Function2) dismissButton, (Function2) icon, (Function2) title, (Function2) text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, 0, defaults);
    }

    public static void i(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        jvmnames.DividerKt.HorizontalDivider_9IZ8Weo(modifier, thickness, color, composer, changed, defaults);
    }

    public static g1_2 t(Composer composer) {
        return (g1_2) (Object) MaterialTheme.INSTANCE.getColorScheme(composer, 0);
    }

    public static Typography u(Composer composer) {
        return (Typography) (Object) MaterialTheme.INSTANCE.getTypography(composer, 0);
    }

    public static void d(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
            Object content, Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, border, (Function3) content, composer, changed, defaults);
    }

    public static CardColors q(long containerColor, Composer composer) {
        return jvmnames.CardDefaults.INSTANCE.cardColors_ro_MJ88(containerColor, 0L, 0L, 0L, composer, 0, 14);
    }

    @SuppressWarnings("unchecked")
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Object content, Composer composer,
            int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, (Function3) content,
                composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    public static void j(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Object content,
            Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, (Function2) content, composer, changed, defaults);
    }

    // l is OutlinedButton and p TextButton, their interaction source (dropped) left at its default and
    // the contentPadding (dropped from l) too.
    @SuppressWarnings("unchecked")
    public static void l(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, null, null, (Function3) content,
                composer, changed, defaults | 128);
    }

    @SuppressWarnings("unchecked")
    public static void p(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, (Function3) content,
                composer, changed, defaults);
    }

    // g: declarations only, for app.nav.ComposeLambda's kind 0.
    public static native void g(Function0 onClick, Modifier modifier, boolean enabled, Object shape, k2 colors, Composer composer,
            int changed);
    // Declarations only: a button with its colours as app.reader.ui.ReaderSlotLambda (constructed by
    // nothing) calls it.
    public static native void m(Function0 onClick, Modifier modifier, boolean enabled, Object shape, n0_2 colors,
            Object elevation, Object border, Object content, Composer composer, int changed);
}
