package app.ocr

import app.colorizer.ColorizeResult
import com.eldetia.komxreader.core.ai.ColorizerWorker

/** Keeps the file entries that [ColorizerWorker] accepts and returns their names sorted. */
fun filterAndSort(worker: ColorizerWorker): (Sequence<ColorizeResult>) -> List<String> = { entries ->
    entries
        .filter { it.isFile && worker.isImageFile(it.name) }
        .map { it.name }
        .toList()
        .sortedWith(compareBy<String> { it.lowercase() })
}
