/*
 * Warms the image cache for the start of one chapter. It resolves the chapter's page URIs, reusing
 * or filling the view model's per-chapter cache, then hands decode requests for the first pages to
 * Coil. The requests are enqueued and not awaited, so preload returns before any image has loaded.
 */
package app.reader

import android.graphics.Bitmap
import android.net.Uri
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Precision
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import kotlinx.coroutines.CoroutineScope

class PagePreloader(private val viewModel: ReaderViewModel, private val chapterId: Long) {

    suspend fun CoroutineScope.preload() {
        val chapterCache = viewModel.chapterCache
        // An unknown chapter id ends the preload with nothing cached.
        val entity: ChapterEntity = viewModel.chapterDao.getChapter(chapterId) ?: return
        val name = entity.name
        val url = entity.url
        val pageUris = chapterCache[chapterId] ?: run {
            // The checks ignore case, so a name such as "Vol1.CBZ" counts, and a match on either
            // the URL or the name is enough.
            val isArchive =
                url.endsWith(".zip", ignoreCase = true) ||
                        url.endsWith(".cbz", ignoreCase = true) ||
                        name.endsWith(".zip", ignoreCase = true) ||
                        name.endsWith(".cbz", ignoreCase = true)
            if (isArchive) viewModel.listArchivePages(entity) else viewModel.listDirectoryPages(Uri.parse(url))
        }.also { chapterCache[chapterId] = it }
        if (pageUris.isEmpty()) return
        val context = viewModel.getApplication<android.app.Application>()
        val widthPx = context.resources.displayMetrics.widthPixels
        val webtoon = viewModel.readingMode.value == ReadingMode.WEBTOON
        
        // A ten-page chapter gets three requests; a two-page chapter gets both of its pages.
        pageUris.take(3).forEach { uri ->
            val req = ImageRequest.Builder(context)
                .data(uri)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .bitmapConfig(if (viewModel.use32BitColor.value) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565)
                .allowHardware(true)
                .apply { 
                    // Webtoon pages are sized to the screen width with an undefined height, so the
                    // scale follows the width and the decode size may be inexact.
                    if (webtoon) {
                        crossfade(false); 
                        precision(Precision.INEXACT); 
                        size(coil.size.Size(coil.size.Dimension(widthPx), coil.size.Dimension.Undefined)) 
                    } 
                }
                .build()
            Coil.imageLoader(context).enqueue(req)
        }
    }
}
