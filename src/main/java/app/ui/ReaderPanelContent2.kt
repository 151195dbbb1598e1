/*
 * Draws a row of floating buttons for a manga's pages, or nothing when hidePanel is set. Before
 * colorizing, a leading button asks the view model to process the current page list. After
 * colorizing, a trailing Apply button passes the manga to onPageClick. Otherwise, a Continue
 * button hands the page list to onPageSelected, but only when that list is not empty.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldetia.komxreader.data.library.entity.MangaEntity

@Composable
fun ReaderPanelContent2(
    hidePanel: Boolean,
    isColorized: Boolean,
    pageList: State<List<Any>>,
    viewModel: MangaDetailViewModel,
    manga: State<MangaEntity?>,
    onPageClick: (MangaEntity) -> Unit,
    onPageSelected: (List<Any>) -> Unit
) {
    // Returning early composes nothing, so neither the row nor its buttons take up space.
    if (hidePanel) return

    // m is read once here for the leading-button check. The click lambdas read manga.value and
    // pageList.value again when tapped, so they see the values current at click time.
    val m = manga.value

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (m != null && !isColorized) {
            FloatingActionButton(
                onClick = { viewModel.processPages(pageList.value) },
                containerColor = MaterialTheme.colorScheme.secondaryContainer,
                contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 4.dp)
            ) {
                Icon(Icons.Filled.AutoAwesome, contentDescription = null)
            }
        } else if (manga.value != null) {
            // Keeps the trailing button aligned when the leading one is hidden
            Spacer(Modifier.size(56.dp))
        }

        // With SpaceBetween, the leading button or the 56 dp spacer sits on the left and this
        // button on the right. Apply still shows when there is no manga, but its click then does
        // nothing because of the null check.
        if (isColorized) {
            ExtendedFloatingActionButton(
                text = { Text("Apply") },
                icon = { Icon(Icons.Filled.Check, contentDescription = null) },
                onClick = { manga.value?.let { onPageClick(it) } }
            )
        } else if (pageList.value.isNotEmpty()) {
            ExtendedFloatingActionButton(
                text = { Text("Continue") },
                icon = { Icon(Icons.Filled.ArrowForward, contentDescription = null) },
                onClick = { onPageSelected(pageList.value) }
            )
        }
    }
}
