package app.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.eldetia.komxreader.R

// The slots of the ad dialogs (AdDialogs.kt), whose lambda classes exist nowhere in the recovered
// code but for the time-verification texts (app.dialogs.LambdaDispatcher's kinds 0 and 1, a group
// merged with coroutine and ad SDK lambdas, which AdDialogs constructs). Each class named by
// AdDialogs calls one of these (see its header).

/** The ad dialog's buttons: watch the ad (while it may be shown), go Pro, cancel. */
@Composable
fun AdDialogButtonsContent(onGoPro: () -> Unit, onWatchAd: () -> Unit, enabled: Boolean, onDismiss: () -> Unit, adButtonText: String) {
    Column(horizontalAlignment = Alignment.End) {
        Button(onClick = onWatchAd, enabled = enabled) { Text(adButtonText) }
        TextButton(onClick = onGoPro) { Text(stringResource(R.string.action_go_pro)) }
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) }
    }
}

@Composable
fun AdDialogIcon(icon: ImageVector) {
    Icon(icon, contentDescription = null)
}

@Composable
fun AdDialogTitle(title: String) {
    Text(title)
}

@Composable
fun AdDialogMessage(message: String) {
    Text(message)
}

/** The time-verification prompt's icon (which icon is not known from the code: Warning). */
@Composable
fun TimeVerificationIcon() {
    Icon(Icons.Filled.Warning, contentDescription = null)
}

/** The time-verification prompt's buttons: cancel, open the system's settings. */
@Composable
fun SettingsPromptButtons(onOpenSettings: () -> Unit, onDismiss: () -> Unit) {
    Row {
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) }
        TextButton(onClick = onOpenSettings) { Text(stringResource(R.string.action_open_settings)) }
    }
}
