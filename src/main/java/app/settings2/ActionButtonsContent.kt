package app.settings2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldetia.komxreader.R
import app.ui.ListFactory
import app.common.NodeActions

/** Button content (label with an optional leading icon), selected by [kind]. */
@Composable
fun RowScope.ActionButtonsContent(kind: Int) {
    // Any kind outside 0..5 falls back to the cancel label, so an unexpected value still renders a
    // labelled button.
    when (kind) {
        0 -> {
            // The icon has no content description because the label beside it names the action.
            // Only this icon is shrunk to 18.dp; the others keep Icon's default size.
            Icon(ListFactory.addIcon(), contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.storage_add_new_folder))
        }

        1 -> {
            Text(stringResource(R.string.action_remove))
        }

        2 -> {
            Text(stringResource(R.string.action_cancel))
        }

        3 -> {
            Icon(ListFactory.proIcon(), contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.action_go_pro))
        }

        4 -> {
            Text(stringResource(R.string.action_maybe_later))
        }

        5 -> {
            Icon(NodeActions.settingsIcon(), contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.action_open_settings))
        }

        else -> {
            Text(stringResource(R.string.action_cancel))
        }
    }
}
