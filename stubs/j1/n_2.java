// Bridge: Compose UI's Modifier (the empty Modifier.Companion) as the static field a.
package j1;

import androidx.compose.ui.Modifier;

public final class n_2 {
    public static final Modifier a = Modifier.Companion;
}
