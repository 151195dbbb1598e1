// Bridge: foundation-layout's size modifiers that the minifier merged into one class; c is
// Modifier.fillMaxSize() (fraction 1).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class d_2 {
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1f);
}
