/*
 * Fills a dropdown column with five menu items chosen by mode. Mode 0 lists fixed type names shown
 * exactly as written, and any other mode lists status names shown through localized string
 * resources. In both cases a tap passes the English name to onSelect and then sets expanded to
 * false.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.eldetia.komxreader.R

@Composable
fun ColumnScope.StatusFilterMenu(
    onSelect: (String) -> Unit,
    expanded: MutableState<Boolean>,
    mode: Int
) {
    if (mode == 0) {
        listOf("Manga", "Manhwa", "Manhua", "Novel", "Book").forEach { name ->
            DropdownMenuItem(
                text = { Text(name) },
                onClick = {
                    onSelect(name)
                    expanded.value = false
                }
            )
        }
    } else {
        // Each pair separates the English name sent to onSelect from the resource id used for
        // display. Translating the label therefore never changes the value the caller receives.
        val statuses = listOf(
            "Ongoing" to R.string.status_ongoing,
            "Completed" to R.string.status_completed,
            "On-Hold" to R.string.status_on_hold,
            "Dropped" to R.string.status_dropped,
            "Plan to Read" to R.string.status_plan_to_read
        )
        statuses.forEach { (statusName, stringResId) ->
            DropdownMenuItem(
                text = { Text(stringResource(stringResId)) },
                onClick = {
                    onSelect(statusName)
                    expanded.value = false
                }
            )
        }
    }
}
