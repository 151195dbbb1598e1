/*
 * Runs the pending item analyses in groups of eight and merges each group's results into the view
 * model's item list. Only items still marked checking and without a cached thumbnail are analyzed.
 * Within a group they run concurrently. Each group's results are folded into itemsState before the
 * next group starts, so the list updates progressively.
 */
package app.explorer

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.analyzeItemsJob(
    items: List<ExplorerItem>,
    viewModel: ExplorerViewModel,
    folderUri: Uri
) {
    // 1. Filtreleme
    val itemsToAnalyze = items
        .filter { it.isChecking && viewModel.thumbCache[it.uri] == null }

    if (itemsToAnalyze.isEmpty()) return

    // 2. Chunk Processing (8'erli gruplar halinde işleme)
    itemsToAnalyze.chunked(8).forEach { batch ->
        val results = batch.map { item ->
            async {
                analyzeItem(item, viewModel, folderUri)
            }
        }.awaitAll()

        viewModel.itemsState.update { current ->
            current.map { item ->
                val result = results.firstOrNull { it.first == item.uri }
                if (result != null) {
                    val analysis = result.second
                    ExplorerItem(
                        item.uri,
                        item.name,
                        item.isDirectory,
                        item.size,
                        analysis.isReadable,
                        analysis.thumbnail,
                        false
                    )
                } else {
                    item
                }
            }
        }
    }
}
