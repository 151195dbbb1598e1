package app.ads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/*
 * The ad dialogs in the composable form app.ui.ReaderContent calls (nothing in the app constructs
 * it). Quota and settings prompts are app.dialogs' written ones; the reward prompt exists nowhere.
 */

@Composable
fun showQuotaColorDialog(onDismiss: () -> Unit, onWatchAd: () -> Unit, onGoPro: () -> Unit, isAdReady: Boolean) =
    app.dialogs.showQuotaColorDialog(0, onDismiss, onWatchAd, onGoPro, currentComposer as Composer, isAdReady)

@Composable
fun showSettingsDialog(onDismiss: () -> Unit, onOpenSettings: () -> Unit) =
    app.dialogs.showSettingsDialog(onDismiss, onOpenSettings, currentComposer as Composer, 0)

@Composable
fun showRewardDialog(onDismiss: () -> Unit, onWatchAd: () -> Unit, onGoPro: () -> Unit): Unit = app.library.ui.notReached()
