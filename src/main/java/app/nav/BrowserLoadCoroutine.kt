/*
 * Extracts image URLs, then scrapes metadata, and shows the controls only after both suspend calls
 * return normally.
 */
package app.nav

import androidx.compose.runtime.MutableState
import app.reader.ui.BrowserViewModel

suspend fun loadBrowserCoroutine(
    viewModel: BrowserViewModel,
    showControls: MutableState<Boolean>
) {
    viewModel.extractImageUrls()
    viewModel.scrapeMetadata()
    showControls.value = true
}
