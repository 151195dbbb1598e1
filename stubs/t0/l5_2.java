// Stub: c is declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group
// of Compose internals, constructed by nothing) uses. Bridge: a is material3's RadioButton(selected,
// onClick) as app.settings.SelectableCard calls it (its modifier, enabled and colours the defaults:
// the minified call passes placeholders where the dropped defaults mask chose them).
package t0;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class l5_2 {
    public static float c;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, RadioButtonColors colors,
            Composer composer, int changed) {
        // 60: modifier, enabled, colors and interactionSource take their defaults.
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, null, composer, changed, 60);
    }
}
