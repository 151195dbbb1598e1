/*
 * Lists chapter pages, prepares page images and groups recognized text for the chapter jobs, and
 * copies finished archives into a user-picked folder. The three public modes each build a job and
 * pass this instance to it, so the jobs get the context, the lazily built Japanese ML Kit
 * recognizer and the internal helpers below. Page lists come from a zip/cbz archive or a document
 * tree and are deduplicated and naturally sorted. Recognized blocks are clustered into
 * bubble-sized groups with merged text and a union box. The only state held is the context and the
 * lazy values, which are created on first use and then reused.
 */
package app.ocr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.provider.DocumentsContract
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import androidx.core.graphics.createBitmap
import androidx.core.net.toUri
import androidx.documentfile.provider.DocumentFile
import app.media2.ZipArchive
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import java.io.File
import java.util.ArrayDeque
import kotlinx.serialization.json.Json

class ImageTextProcessor(@JvmField val context: Context) {
    /**
     * Built on first access and then reused for every recognition call made through this instance.
     */
    private val ocrClient by lazy { TextRecognition.getClient(JapaneseTextRecognizerOptions.Builder().build()) }

    /** The translation session's JSON (translation_metadata.json). */
    val json by lazy { Json }

    // The worker's three modes (TextProcessorWork); their bodies are the jobs split from this class.
    fun saveAsCbz(chapters: List<ChapterEntity>, uri: String, splitHeight: Int, language: String, progress: ProgressReporter) =
        StitchChapterJob(language, this, uri, chapters, progress, splitHeight).run()

    fun inpaint(chapters: List<ChapterEntity>, uri: String, fontName: String, wordWise: Boolean, bold: Boolean, progress: ProgressReporter) =
        ExportChaptersJob(this, fontName, uri, progress, chapters, wordWise, bold).execute()

    /**
     * Suspending, so it can only be called from a coroutine; the other two modes run their jobs
     * directly.
     */
    suspend fun detectText(chapters: List<ChapterEntity>, uri: String, sourceLanguage: String, targetLanguage: String, chunkSize: Int, filterMode: String, vertical: Boolean, progress: ProgressReporter) =
        ChapterOcrTranslator(this, chapters, targetLanguage, chunkSize, sourceLanguage, uri, progress, filterMode, vertical).run()

    /**
     * Returns a new bitmap and leaves the source unchanged: it removes the colour, then stretches
     * contrast around mid-grey. Any mode other than "MANGA" gets the milder factor 1.4.
     */
    internal fun applyContrastFilter(source: Bitmap, mode: String): Bitmap {
        val result = createBitmap(source.width, source.height)
        val canvas = Canvas(result)
        val paint = Paint()
        val cm = ColorMatrix()
        cm.setSaturation(0f)
        val contrast = if (mode == "MANGA") 1.8f else 1.4f
        // Keeps 0.5 fixed: 0.5 × contrast + translate / 255 = 0.5. At 1.8 the offset is −102, so
        // 200 becomes 258 and clamps to 255, and 50 becomes −12 and clamps to 0.
        val translate = (-0.5f * contrast + 0.5f) * 255f
        // Rows are R, G, B, A in 4×5 form; the alpha row passes through. postConcat applies this
        // step after the desaturation.
        cm.postConcat(ColorMatrix(floatArrayOf(contrast, 0f, 0f, 0f, translate, 0f, contrast, 0f, 0f, translate, 0f, 0f, contrast, 0f, translate, 0f, 0f, 0f, 1f, 0f)))
        paint.colorFilter = ColorMatrixColorFilter(cm)
        canvas.drawBitmap(source, 0f, 0f, paint)
        return result
    }

    internal fun createCenteredLayout(text: String, textPaint: TextPaint, width: Int): StaticLayout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, width)
        .setAlignment(Layout.Alignment.ALIGN_CENTER).setLineSpacing(0f, 1f).setIncludePad(false)
        .setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY).setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE).build()

    /**
     * Samples the four corners and the top middle of bounds, each clamped into the bitmap so boxes
     * at the page edge cannot throw.
     */
    internal fun getBackgroundColor(bitmap: Bitmap, bounds: Rect): Int {
        val (w, h) = bitmap.width to bitmap.height
        val samplePoints = listOf(
            Pair(bounds.left, bounds.top), Pair(bounds.right, bounds.top),
            Pair(bounds.left, bounds.bottom), Pair(bounds.right, bounds.bottom),
            Pair((bounds.left + bounds.right) / 2, bounds.top)
        ).map { (x, y) -> bitmap.getPixel(x.coerceIn(0, w - 1), y.coerceIn(0, h - 1)) }

        // The list always holds five values, so the null fallbacks never apply. With luminances
        // 0.95 and 0.3 the spread is 0.65, so the brightest pixel is returned as is.
        val brightnesses = samplePoints.map { Color.luminance(it) }
        // High contrast between samples: take the brightest one instead of averaging
        if ((brightnesses.maxOrNull() ?: 1f) - (brightnesses.minOrNull() ?: 0f) > 0.4f) return samplePoints[brightnesses.indexOf(brightnesses.max())]
        // Integer averaging truncates each channel, and Color.rgb makes the result fully opaque.
        return Color.rgb(samplePoints.sumOf { Color.red(it) } / samplePoints.size, samplePoints.sumOf { Color.green(it) } / samplePoints.size, samplePoints.sumOf { Color.blue(it) } / samplePoints.size)
    }

    /**
     * Picks archive or folder reading from the chapter name's suffix, ignoring case. Archive pages
     * keep the chapter URI plus the entry name with flag 0; folder pages get their own document
     * URI with flag 1. On failure the error is logged and any pages already found are still
     * returned. With "01.jpg" and "01.webp" both present, only "01.jpg" survives, because it sorts
     * first.
     */
    internal fun loadChapterPages(chapter: ChapterEntity): List<UriImageSource> {
        val chapterUri = chapter.url.toUri()
        val pages = ArrayList<UriImageSource>()
        if (chapter.name.lowercase().let { it.endsWith(".zip") || it.endsWith(".cbz") }) {
            try {
                // A null descriptor leaves the list empty rather than failing.
                context.contentResolver.openFileDescriptor(chapterUri, "r")?.use { pfd ->
                    ZipArchive(pfd).use { archive ->
                        archive.forEach { if (!it.isDirectory && isImageFile(it.name)) pages.add(UriImageSource(this@ImageTextProcessor, chapterUri, it.name, 0)) }
                    }
                }
            } catch (e: Exception) { Log.e("AdvancedImageTextProcessor", "libarchive read failed", e) }
        } else {
            try {
                val rootDocId = DocumentsContract.getDocumentId(chapterUri)
                val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(chapterUri, rootDocId)
                // Only direct children are listed. Entries are kept by display name alone, so a
                // subfolder would be included only if its name ends like an image.
                context.contentResolver.query(childrenUri, arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME), null, null, null)?.use { cursor ->
                    val idIdx = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
                    val nameIdx = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
                    while (cursor.moveToNext()) {
                        val name = cursor.getString(nameIdx)
                        if (isImageFile(name)) pages.add(UriImageSource(this@ImageTextProcessor, DocumentsContract.buildDocumentUriUsingTree(chapterUri, cursor.getString(idIdx)), name, 1))
                    }
                }
            } catch (e: Exception) { Log.e("AdvancedImageTextProcessor", "Dir read failed", e) }
        }

        // Keep one page per base name, then order the pages naturally
        return pages.groupBy { it.entryName.substringBeforeLast('.') }.map { (_, list) -> list.minWithOrNull { a, b -> compareNatural(a.entryName, b.entryName) }!! }
            .sortedWith { a, b -> compareNatural(a.entryName, b.entryName) }
    }

    /**
     * Same desaturation as applyContrastFilter without the contrast step, drawn into a new bitmap.
     */
    internal fun toGrayscale(original: Bitmap): Bitmap {
        val resulting = createBitmap(original.width, original.height)
        val canvas = Canvas(resulting)
        val paint = Paint()
        val cm = ColorMatrix().apply { setSaturation(0f) }
        paint.colorFilter = ColorMatrixColorFilter(cm)
        canvas.drawBitmap(original, 0f, 0f, paint)
        return resulting
    }

    /**
     * Sorts blocks right-to-left for vertical text and top-to-bottom otherwise. It then grows each
     * cluster breadth-first, testing every popped block against every unvisited one. Clusters come
     * out in the order of their first block. A block without a box still forms its own cluster
     * with an empty rectangle, since it is never expanded or matched.
     */
    internal fun groupTextBlocks(blocks: List<Text.TextBlock>, isVerticalText: Boolean, lang: String): List<MergedBlockInfo> {
        if (blocks.isEmpty()) return emptyList()

        val sortedBlocks = if (isVerticalText) {
            blocks.sortedWith(compareByDescending { it.boundingBox?.left })
        } else {
            blocks.sortedWith(compareBy { it.boundingBox?.top })
        }

        val groupedResults = mutableListOf<MergedBlockInfo>()
        val visited = BooleanArray(sortedBlocks.size)

        for (i in sortedBlocks.indices) {
            if (visited[i]) continue

            // Breadth-first search over neighbouring blocks that belong to the same bubble
            val currentCluster = mutableListOf(i)
            visited[i] = true
            val queue = ArrayDeque<Int>().apply { addLast(i) }

            while (queue.isNotEmpty()) {
                val currentIdx = queue.removeFirst()
                val currentBlock = sortedBlocks[currentIdx]
                val currentRect = currentBlock.boundingBox ?: continue

                // Average line thickness. A horizontal block 90 px tall with 3 lines gives 30;
                // with a 20 px neighbour the threshold is 25.
                val currentAvgCharSize = (if (isVerticalText) currentRect.width() else currentRect.height()).toFloat() / maxOf(1, currentBlock.lines.size)

                for (j in sortedBlocks.indices) {
                    if (visited[j]) continue
                    val candidateBlock = sortedBlocks[j]
                    val candidateRect = candidateBlock.boundingBox ?: continue

                    val candidateAvgCharSize = (if (isVerticalText) candidateRect.width() else candidateRect.height()).toFloat() / maxOf(1, candidateBlock.lines.size)
                    val dynamicThreshold = (currentAvgCharSize + candidateAvgCharSize) / 2f

                    val overlapX = maxOf(0, minOf(currentRect.right, candidateRect.right) - maxOf(currentRect.left, candidateRect.left))
                    val overlapY = maxOf(0, minOf(currentRect.bottom, candidateRect.bottom) - maxOf(currentRect.top, candidateRect.top))

                    // Goes negative when the boxes overlap, which always passes the gap test.
                    val verticalGap = if (currentRect.top < candidateRect.top) candidateRect.top - currentRect.bottom else currentRect.top - candidateRect.bottom
                    val horizontalGap = if (currentRect.left < candidateRect.left) candidateRect.left - currentRect.right else currentRect.left - candidateRect.right

                    // Matches either side by side (overlap above 60% across the reading line and a
                    // small gap) or stacked (a gap under two thresholds and overlap above 40%).
                    // Vertical text swaps the axes. Example with a threshold of 25: box A (top 0,
                    // bottom 90, x 100–300) and box B (top 100, bottom 160, x 120–280) have a gap
                    // of 10, under 50, and an X overlap of 160/160, so they join.
                    val isMatch = if (isVerticalText) {
                        (overlapX.toFloat() / minOf(currentRect.width(), candidateRect.width()) > 0.6f && verticalGap < dynamicThreshold * 1.5f) ||
                                (horizontalGap < dynamicThreshold * 2f && overlapY.toFloat() / minOf(currentRect.height(), candidateRect.height()) > 0.4f)
                    } else {
                        (overlapY.toFloat() / minOf(currentRect.height(), candidateRect.height()) > 0.6f && horizontalGap < dynamicThreshold * 1.5f) ||
                                (verticalGap < dynamicThreshold * 2f && overlapX.toFloat() / minOf(currentRect.width(), candidateRect.width()) > 0.4f)
                    }

                    // The match is queued too, so clusters chain: C can join A through B even if
                    // it never touches A.
                    if (isMatch) {
                        visited[j] = true
                        currentCluster.add(j)
                        queue.addLast(j)
                    }
                }
            }

            val clusterBlocks = currentCluster.map { sortedBlocks[it] }
            val unionRect = Rect()
            // The first box seeds the rectangle; later boxes widen it.
            clusterBlocks.forEach { block -> block.boundingBox?.let { if (unionRect.isEmpty) unionRect.set(it) else unionRect.union(it) } }

            // Vertical text orders single elements by their top edge only and joins them with no
            // separator. Missing boxes sort as 0.
            val mergedText = if (isVerticalText) {
                clusterBlocks.flatMap { block -> block.lines.flatMap { line -> line.elements } }
                    .sortedWith(compareBy { it.boundingBox?.top ?: 0 })
                    .joinToString("") { it.text }
            } else {
                val noSpaceLangs = setOf("ja", "ko", "zh")
                val joiner = if (lang in noSpaceLangs) "" else " "

                clusterBlocks.flatMap { block -> block.lines }
                    .sortedWith(compareBy { it.boundingBox?.top ?: 0 })
                    .joinToString(joiner) { it.text }
            }

            groupedResults.add(MergedBlockInfo(mergedText, unionRect))
        }

        return groupedResults
    }

    /**
     * Replaces any same-named file in the picked folder and appends ".cbz" unless the name already
     * ends with it (case-sensitive). It tries the cbz MIME type before zip. The source is deleted
     * only after a completed copy; an invalid tree URI throws on the null assertion and is caught,
     * so the source is kept.
     */
    internal fun saveAsCbz(srcFile: File, treeUriString: String) {
        try {
            val pickedDirectory = DocumentFile.fromTreeUri(context, treeUriString.toUri())!!
            val finalFileName = if (srcFile.name.endsWith(".cbz")) srcFile.name else "${srcFile.name}.cbz"
            pickedDirectory.findFile(finalFileName)?.delete()
            val newFile = pickedDirectory.createFile("application/x-cbz", finalFileName) ?: pickedDirectory.createFile("application/zip", finalFileName)
            // copyTo returns the byte count, so null here means no file or no stream was obtained.
            val copied = newFile?.let { context.contentResolver.openOutputStream(it.uri) }?.use { outputStream -> srcFile.inputStream().use { inputStream -> inputStream.copyTo(outputStream) } }
            // Without a created file or an output stream nothing was written, so the source is kept
            if (copied == null) {
                Log.e("AdvancedImageTextProcessor", "Save failed: no output file")
                return
            }
        } catch (e: Exception) {
            Log.e("AdvancedImageTextProcessor", "Save failed", e)
            // The source file is kept when saving threw
            return
        }
        try {
            // The delete result is not checked; a failed delete only leaves the temp file behind.
            if (srcFile.exists()) srcFile.delete()
        } catch (e: Exception) { Log.e("AdvancedImageTextProcessor", "Save failed", e) }
    }
}

/**
 * Compares names without their last extension. Digit runs are compared by length first and then by
 * text, so no number parsing or overflow is involved: "page2" sorts before "page10", and "007"
 * after "7". Other characters are compared ignoring case.
 */
private fun compareNatural(a: String, b: String): Int {
    val baseA = a.substringBeforeLast('.')
    val baseB = b.substringBeforeLast('.')
    var i = 0; var j = 0
    while (i < baseA.length && j < baseB.length) {
        val charA = baseA[i]; val charB = baseB[j]
        if (charA.isDigit() && charB.isDigit()) {
            var num1 = ""
            var num2 = ""
            while (i < baseA.length && baseA[i].isDigit()) {
                num1 += baseA[i]; i++
            }
            while (j < baseB.length && baseB[j].isDigit()) {
                num2 += baseB[j]; j++
            }
            if (num1.length != num2.length) {
                val lenCmp = num1.length.compareTo(num2.length); if (lenCmp != 0) return lenCmp
            }
            val cmp = num1.compareTo(num2); if (cmp != 0) return cmp
        } else {
            val cmp = charA.lowercaseChar().compareTo(charB.lowercaseChar()); if (cmp != 0) return cmp; i++; j++
        }
    }
    // Equal content with different lengths is settled by length. If still tied, the full names
    // decide, so "01.jpg" sorts before "01.webp".
    val finalCmp = baseA.length.compareTo(baseB.length)
    if (finalCmp != 0) return finalCmp
    return a.compareTo(b, ignoreCase = true)
}

/**
 * Names without a dot yield "", which never matches. The check ignores case.
 */
private fun isImageFile(name: String) = setOf("jpg", "jpeg", "png", "webp", "avif", "heif").contains(name.substringAfterLast('.', "").lowercase())
