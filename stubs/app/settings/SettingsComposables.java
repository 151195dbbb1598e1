// Bridge: app.settings.SettingsComposables is the name under which the restart lambdas
// ComposeBoolLambda and ComposeKindLambda call the settings composables of
// app/settings/SettingsComposables.kt (compiled as SettingsComposablesKt), with the flags first
// in the dialogs' form. Each method calls the compiled function with the composer and its flags.
package app.settings;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class SettingsComposables {
    public static void TrialCountdownButton(boolean isPro, int remainingMillis, long endMillis, Function0 onClick,
            Composer composer, int changed) {
        SettingsComposablesKt.TrialCountdownButton(isPro, remainingMillis, endMillis, onClick, composer, changed);
    }

    public static void ReadingSettingsSheet(int changed, Function0 onDismiss, SettingsViewModel viewModel, Composer composer) {
        SettingsComposablesKt.ReadingSettingsSheet(viewModel, onDismiss, composer, changed);
    }

    public static void PageSizeDialog(int changed, Function0 onDismiss, SettingsViewModel viewModel, Composer composer) {
        SettingsComposablesKt.PageSizeDialog(viewModel, onDismiss, composer, changed);
    }

    public static void AccountDialog(int changed, Function0 onDismiss, SettingsViewModel viewModel, Composer composer) {
        SettingsComposablesKt.AccountDialog(viewModel, onDismiss, composer, changed);
    }

    public static void SubscriptionScreen(int changed, Function0 onBack, SettingsViewModel viewModel, Composer composer) {
        SettingsComposablesKt.SubscriptionScreen(onBack, viewModel, composer, changed, 0);
    }

    /** Declarations only: app.ui.ReaderPanelContent's kind 2 calls it; it exists nowhere and nothing constructs that class. */
    public static void SettingSwitchRow(String title, String subtitle, androidx.compose.ui.graphics.vector.ImageVector icon,
            boolean checked, kotlin.jvm.functions.Function1 onCheckedChange) {
        throw new UnsupportedOperationException("called only by code that nothing in the app constructs");
    }

    // Declarations only: the chapter row, the confirm dialog and two slot labels that
    // app.nav.SettingsContentLambda (kinds 7 to 10) calls; nothing in the app constructs it.
    public static Object confirmLabel;

    public static Object heightLabel;

    public static native void chapterRow(Object chapter, Object onClick, Object onAction, Object composer, int changed);

    public static native void confirmDialog(String message, Object onConfirm, Object onDismiss, Object composer, int changed);

    // The settings dialogs' slot lambdas (top-level values of SettingsComposables.kt) under the names
    // app.settings.SettingsComposable reads; nothing in the app constructs that class.
    public static final Object TitleLambda = SettingsComposablesKt.getTitleLambda();

    public static final Object ToggleLambda = SettingsComposablesKt.getToggleLambda();

    public static final Object RestoreLambda = SettingsComposablesKt.getRestoreLambda();

    public static final Object ErrorLambda = SettingsComposablesKt.getErrorLambda();
}
