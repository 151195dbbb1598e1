/*
 * Wraps ReaderPanelContent in a full-width Surface with the theme surface colour so the panel
 * forms one lazy-list item; all five arguments pass through unchanged. The second overload carries
 * its own JVM name because MutableState<Any?> and MutableState<ChapterSort> erase to the same
 * type. Without the rename, both functions would share one JVM signature and the file would not
 * compile.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.FilterBarItem(
    showAd: Boolean,
    listState: State<Any?>,
    selectedStatus: MutableState<Any?>,
    viewModel: MangaDetailViewModel,
    scrollState: State<Any?>
) {
    // The Surface gives the panel an opaque surface-coloured fill across the whole row width.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.surface
    ) {
        ReaderPanelContent(
            showAd = showAd,
            listState = listState,
            selectedStatus = selectedStatus,
            viewModel = viewModel,
            scrollState = scrollState
        )
    }
}

/** The form app.ui.MangaDetailLazyContent calls (nothing in the app constructs it): declared only. */
@Composable
@JvmName("FilterBarItemBySort")
fun LazyItemScope.FilterBarItem(showAd: Boolean, listState: State<Any?>, selectedStatus: MutableState<ChapterSort>,
    viewModel: MangaDetailViewModel, scrollState: State<Any?>): Unit = app.library.ui.notReached()
