/*
 * Draws one of several small UI pieces chosen by an integer index, with a Boolean that switches
 * each piece between two looks. The pieces are a pro badge, notification-permission title and
 * description texts, a column of help rows, a select or deselect-all icon, and a check mark. The
 * second overload takes its arguments as (active, index) and returns the same call wrapped as
 * composable content, so the caller gets a lambda instead of drawing right away.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Deselect
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.eldetia.komxreader.R
import app.settings.IconInfoRow as HelpItem

@Composable
fun HelpAndStatusContent(index: Int, active: Boolean) {
    // Indexes 0 to 5 each pick one piece. Any other index, such as -1 or 9, falls back to the same
    // badge as 0, so an out-of-range index still draws something.
    when (index) {
        // The text colour switches from onTertiary to onPrimary when active. The padding and the
        // bold small label style stay the same in both cases.
        0 -> Text(
            text = stringResource(R.string.badge_pro),
            modifier = Modifier.padding(horizontal = 7.dp, vertical = 2.dp),
            color = if (active) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onTertiary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
        // For 1 and 2, active selects the blocked wording and inactive selects the required
        // wording of the notification-permission title and description.
        1 -> Text(stringResource(if (active) R.string.perm_notif_blocked_title else R.string.perm_notif_required_title))
        2 -> Text(stringResource(if (active) R.string.perm_notif_blocked_desc else R.string.perm_notif_required_desc))
        3 -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                HelpItem(Icons.Filled.Palette, stringResource(R.string.help_colorize_title), stringResource(R.string.help_colorize_desc))
                // The translation toolkit row appears only when active, so the column holds five
                // rows when active and four otherwise, spaced 16 dp apart.
                if (active) HelpItem(Icons.Filled.Translate, stringResource(R.string.help_translation_toolkit_title), stringResource(R.string.help_translation_toolkit_desc))
                HelpItem(Icons.Filled.MenuBook, stringResource(R.string.help_guide_title), stringResource(R.string.help_guide_desc))
                HelpItem(Icons.Filled.Delete, stringResource(R.string.help_delete_title), stringResource(R.string.help_delete_desc))
                HelpItem(Icons.Filled.Edit, stringResource(R.string.help_rename_title), stringResource(R.string.help_rename_desc))
            }
        }

        // Active shows the Deselect icon with the deselect-all description. Inactive shows
        // SelectAll with the select-all description.
        4 -> Icon(
            imageVector = if (active) Icons.Filled.Deselect else Icons.Filled.SelectAll,
            contentDescription = stringResource(if (active) R.string.action_deselect_all else R.string.action_select_all)
        )
        // When inactive, this draws nothing and leaves an empty slot. When active, it draws an 18
        // dp check mark tinted with the primary colour.
        5 -> {
            if (active) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }

        else -> Text(
            text = stringResource(R.string.badge_pro),
            modifier = Modifier.padding(horizontal = 7.dp, vertical = 2.dp),
            color = if (active) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onTertiary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/** The lambda form SelectableCard builds, (active, index): the same piece as composable content. */
fun HelpAndStatusContent(active: Boolean, index: Int): @Composable () -> Unit = { HelpAndStatusContent(index, active) }
