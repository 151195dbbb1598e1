/*
 * Draws the upgrade/Pro card's content row inside a column: a 40dp icon, then a text column with a
 * bold title and a dimmed description. Both texts and the icon switch on isPro. Non-Pro users see
 * the remaining quota count. When translation is unlocked for a non-Pro user, a third line also
 * shows an h/m/s countdown read from the shared MutableLongState.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.eldetia.komxreader.R
import icons.upgradeIcon
import io.bidmachine.d1_2
import java.util.concurrent.TimeUnit

@Composable
fun ColumnScope.ProCardContent(
    isPro: Boolean,
    quotaLeft: Int,
    isTranslationUnlocked: Boolean,
    translationRemainingMillis: MutableLongState
) {
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            if (isPro) d1_2.i0() else upgradeIcon(),
            null,
            modifier = Modifier.size(40.dp),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
        Spacer(Modifier.width(16.dp))
        Column {
            Text(
                if (isPro) stringResource(R.string.settings_pro_header_title) else stringResource(R.string.settings_pro_upgrade_title),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            // quotaLeft is used only in this non-Pro branch and is passed as the format argument
            // of the quota string.
            Text(
                if (isPro) stringResource(R.string.settings_pro_active_desc)
                else stringResource(R.string.settings_pro_quota_left, quotaLeft),
                color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.8f),
                style = MaterialTheme.typography.bodySmall
            )
            // The countdown appears only for a non-Pro user with translation unlocked. Reading
            // longValue here ties recomposition to that state, so each update to the millis
            // redraws the text.
            if (isTranslationUnlocked && !isPro) {
                // Hours are not wrapped, so 90,000,000 ms shows 25 hours. Example: 3,725,000 ms
                // gives 1 hour, then 62 % 60 = 2 minutes, then 3725 % 60 = 5 seconds.
                val hours = TimeUnit.MILLISECONDS.toHours(translationRemainingMillis.longValue)
                // The % 60 removes the whole hours already counted, keeping minutes in 0–59;
                // seconds below get the same treatment.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(translationRemainingMillis.longValue) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(translationRemainingMillis.longValue) % 60
                Text(
                    stringResource(R.string.settings_pro_trans_unlocked, hours, minutes, seconds),
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
