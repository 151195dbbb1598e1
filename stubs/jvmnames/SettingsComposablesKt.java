// Stub: app.settings.SettingsComposablesKt (mapped in stubs/mapping.txt), the compiled form of the
// settings composables (app/settings/SettingsComposables.kt), which app.settings.SettingsScreenContent
// calls as the minified code does, with the composer and its flags: Kotlin code that is not a
// composable may not call them by their Kotlin names.
package jvmnames;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.settings.SettingsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsComposablesKt {
    public static native void TrialCountdownButton(boolean isPro, int remainingMillis, long endMillis, Function0 onClick,
            Composer composer, int changed);

    public static native void SectionTitle(String title, Composer composer, int changed);

    public static native void SettingsRow(String title, String subtitle, ImageVector icon, Integer trailing, Function0 onClick,
            Composer composer, int changed, int defaults);

    public static native void SwitchSettingRow(String title, String subtitle, ImageVector icon, boolean checked,
            Function1 onCheckedChange, Composer composer, int changed);

    public static native void ReadingSettingsSheet(SettingsViewModel viewModel, Function0 onDismiss, Composer composer, int changed);

    public static native void PageSizeDialog(SettingsViewModel viewModel, Function0 onDismiss, Composer composer, int changed);

    public static native void AccountDialog(SettingsViewModel viewModel, Function0 onDismiss, Composer composer, int changed);

    public static native void LanguageDialog(Function0 onDismiss, Composer composer, int changed);

    public static native void SubscriptionPrompt(SettingsViewModel viewModel, boolean isPro, Function0 onNavigateToSubscription,
            Function0 onDismiss, Composer composer, int changed);
}
