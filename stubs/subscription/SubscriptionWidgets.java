// Stub: an invented name for app.settings.SettingsComposablesKt (mapped in stubs/mapping.txt), the
// compiled settings composables, as app.nav.SubscriptionContent calls them with the composer:
// benefitRow is IconInfoRow, planOption is SelectableOptionRow.
package subscription;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

public final class SubscriptionWidgets {
    public static native void benefitRow(ImageVector icon, String title, String description, Composer composer, int changed);

    public static native void planOption(String title, String subtitle, String summary, boolean selected, String badge,
            Function0 onClick, Composer composer, int changed, int defaults);
}
