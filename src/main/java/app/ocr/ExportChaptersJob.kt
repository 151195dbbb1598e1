/*
 * Draws translated text over speech bubbles on comic pages and repackages each affected chapter as
 * a zip archive. execute reads a cached session metadata JSON and the clipboard text, pairs
 * "e_<id>: text" lines with metadata entries by id, and groups the matched entries by chapter and
 * then by page. For each chapter it loads the pages through the translator. Pages with no entries
 * are copied as they are; the others are decoded, each box is painted over and filled with
 * outlined, size-fitted text, and the page is re-encoded. Every chapter's temporary zip then goes
 * to translator.saveAsCbz along with the root URI.
 */
package app.ocr

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.text.Layout
import android.text.TextPaint
import androidx.core.content.res.ResourcesCompat
import androidx.documentfile.provider.DocumentFile
import com.eldetia.komxreader.R
import com.eldetia.komxreader.core.ai.AdvancedImageTextProcessor.TranslationSession
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import java.io.File
import java.io.FileOutputStream
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * wordWise lets a line grow wider than the bubble so no single word is split; bold asks for a bold
 * variant of the chosen typeface.
 */
class ExportChaptersJob(
    private val translator: ImageTextProcessor,
    private val fontName: String,
    private val defaultRootUri: String,
    private val progressListener: ProgressReporter,
    val chapters: List<ChapterEntity>,
    private val wordWise: Boolean,
    private val bold: Boolean
) {
    fun execute() {
        val context = translator.context
        val metadataFile = File(context.cacheDir, "translation_metadata.json")
        // With no cached metadata there is nothing to match translations against, so the job ends
        // without any progress message.
        if (!metadataFile.exists()) return

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        // Only the first clip item is read; an empty clipboard or non-text content ends the job
        // silently.
        val translatedContent = clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: run { return }

        // A corrupt metadata file is reported through the listener before the exception
        // propagates, so the caller still sees a message.
        val session = try {
            translator.json.decodeFromString(TranslationSession.serializer(), metadataFile.readText())
        } catch (e: Exception) {
            progressListener.invoke("Failed to read translation metadata")
            throw IllegalStateException("Translation metadata could not be read", e)
        }

        val allMetadata = session.metadata
        // A blank root in the session falls back to the root given to the constructor.
        val mangaRoot = session.mangaRootUri.takeIf { it.isNotBlank() } ?: defaultRootUri

        // find is not anchored, so "e_12: Hello" and "1. e_12: Hello" both give 12 to "Hello".
        // Lines without the pattern are dropped, and for a repeated id toMap keeps the later line.
        val translatedMap = translatedContent.split("\n").mapNotNull { line ->
            val match = Regex("e_(\\d+):\\s*(.*)").find(line)
            if (match != null) match.groupValues[1].toInt() to match.groupValues[2] else null
        }.toMap()

        if (translatedMap.isEmpty()) return

        val typeface = if (fontName == "Wild Words Roman") {
            try {
                ResourcesCompat.getFont(context, R.font.wild_words_roman)
            } catch (e: Exception) {
                Typeface.DEFAULT_BOLD
            }
        } else {
            Typeface.DEFAULT_BOLD
        }

        val root = DocumentFile.fromTreeUri(context, Uri.parse(mangaRoot))

        // Entries without a translated line are dropped here, so chapters and pages with no
        // translations produce no archive and no edits.
        val filteredMetadata = allMetadata.filter { translatedMap.containsKey(it.id) }
        val metadataByChapterId = filteredMetadata.groupBy { it.chapterId }

        metadataByChapterId.forEach { (chapterId, pagesWithMetadata) ->
            val chapterInfo = session.chapters[chapterId] ?: return@forEach
            val translatedName = chapterInfo.translatedName
            val existingFile = root!!.findFile(translatedName)

            progressListener.invoke(if (existingFile != null) "Updating: $translatedName" else "Cloning: ${chapterInfo.originalName}")

            val cacheDir = File(context.externalCacheDir, "translations").apply { mkdirs() }
            // Any temp file left by an earlier run is deleted so the zip is written from an empty
            // file.
            val tempFile = File(cacheDir, translatedName).apply { if (exists()) delete() }

            // When a translated archive already exists its pages are the source, so new text is
            // drawn over the earlier export. Otherwise the caller's chapter is used, or a minimal
            // entity that points at the original URI.
            val chapterEntity = if (existingFile != null) {
                ChapterEntity(
                    id = chapterId,
                    mangaId = -1,
                    url = existingFile.uri.toString(),
                    name = translatedName,
                    totalPages = 0,
                    dateFetch = 0,
                    dateUpload = 0,
                    chapterNumber = 0f,
                    sourceOrder = 0
                )
            } else {
                chapters.find { it.id == chapterId } ?: ChapterEntity(
                    id = chapterId,
                    mangaId = -1,
                    url = chapterInfo.originalUri,
                    name = chapterInfo.originalName,
                    totalPages = 0,
                    dateFetch = 0,
                    dateUpload = 0,
                    chapterNumber = 0f,
                    sourceOrder = 0
                )
            }

            // pageIdx is matched against the zero-based position in the loaded page list.
            val pagesMeta = pagesWithMetadata.groupBy { it.pageIdx }
            val pages = translator.loadChapterPages(chapterEntity)

            ZipOutputStream(FileOutputStream(tempFile)).use { zipOut ->
                pages.forEachIndexed { pageIndex, pageSource ->
                    val pageMeta = pagesMeta[pageIndex]

                    if (pageMeta == null) {
                        // The entry keeps the source extension, or "jpg" if the name has no dot.
                        // Index 7 becomes "007.png" for a PNG source.
                        val ext = pageSource.entryName.substringAfterLast(".", "jpg")
                        zipOut.putNextEntry(ZipEntry("%03d.%s".format(pageIndex, ext)))
                        pageSource.openInputStream()?.use { it.copyTo(zipOut, 8192) }
                        zipOut.closeEntry()
                        return@forEachIndexed
                    }

                    // A page that fails to decode is left out of the archive entirely.
                    val bitmap = pageSource.decodeBitmap(true) ?: return@forEachIndexed
                    val canvas = Canvas(bitmap)

                    pageMeta.forEach { meta ->
                        val text = translatedMap[meta.id] ?: return@forEach
                        // box holds left, top, right and bottom, truncated to whole pixels.
                        val box = Rect(
                            meta.box[0].toInt(),
                            meta.box[1].toInt(),
                            meta.box[2].toInt(),
                            meta.box[3].toInt()
                        )

                        val textPaint = TextPaint().apply {
                            isAntiAlias = true
                            this.typeface = if (bold) {
                                Typeface.create(typeface, Typeface.BOLD)
                            } else typeface
                            style = Paint.Style.FILL
                        }

                        // Padding is 5% of the width on every side. For a box 200 wide it is 10,
                        // giving maxW 180.
                        val padding = (box.width() * 0.05f).toInt()
                        val maxW = (box.width() - (2 * padding)).coerceAtLeast(1)
                        val maxH = (box.height() - (2 * padding)).coerceAtLeast(1)

                        // If not even the smallest tried size fits, bestSize stays 8 and
                        // staticLayout stays null.
                        var bestSize = 8f
                        var staticLayout: Layout? = null
                        var low = 8f
                        var high = 120f

                        // Binary search for the largest text size whose layout fits the box height
                        repeat(10) {
                            // The first try is 64. Ten halvings of the 8 to 120 range leave an
                            // interval of about 0.11, and the fitting layout from the last success
                            // is kept.
                            val mid = (low + high) / 2
                            textPaint.textSize = mid
                            val layout = translator.createCenteredLayout(text, textPaint, maxW)
                            if (layout.height <= maxH) {
                                bestSize = mid
                                low = mid
                                staticLayout = layout
                            } else {
                                high = mid
                            }
                        }

                        textPaint.textSize = bestSize
                        var finalWidth = maxW

                        if (wordWise) {
                            // The text is split on whitespace runs to find the widest single word
                            // at the chosen size.
                            val matcher = Pattern.compile("\\s+").matcher(text)
                            val words = if (!matcher.find()) listOf(text.toString()) else buildList {
                                var last = 0
                                do { add(text.subSequence(last, matcher.start()).toString()); last = matcher.end() } while (matcher.find())
                                add(text.subSequence(last, text.length).toString())
                            }
                            val maxWord = words.map { textPaint.measureText(it) }.maxOrNull()?.toInt() ?: 0
                            // Only the width grows here; the height fit from the search is not
                            // rechecked.
                            if (maxWord > maxW) finalWidth = maxWord
                        }

                        // The box is filled solid with the sampled background color so the source
                        // lettering is covered.
                        val bgColor = translator.getBackgroundColor(bitmap, box)
                        canvas.drawRect(box, Paint().apply { color = bgColor })

                        val luminance = Color.luminance(bgColor)
                        // Light backgrounds (luminance above 0.5) get black text with a white
                        // outline; darker ones get the reverse.
                        val textColor = if (luminance > 0.5) Color.BLACK else Color.WHITE
                        val borderColor = if (textColor == Color.BLACK) Color.WHITE else Color.BLACK

                        // A widened block needs a new layout; otherwise the layout from the search
                        // is reused, or one is built at the fallback size.
                        val finalLayout = if (finalWidth != maxW) {
                            textPaint.style = Paint.Style.FILL
                            translator.createCenteredLayout(text, textPaint, finalWidth)
                        } else {
                            staticLayout ?: translator.createCenteredLayout(text, textPaint, finalWidth)
                        }

                        // Half the overflow shifts the block left so a widened block stays
                        // centered on the box. For maxW 180 and finalWidth 220 the shift is 20.
                        val xOffset = (finalWidth - maxW) / 2f
                        canvas.save()

                        // Center the layout block in the bubble
                        val x = box.left - xOffset + padding + (finalWidth - finalLayout.width) / 2f
                        val y = box.top + padding + (maxH - finalLayout.height) / 2f
                        canvas.translate(x, y)

                        // The stroke pass is drawn first so the fill covers its inner half. Both
                        // passes reuse one layout and change textPaint between draws, so they
                        // depend on the layout drawing with the paint it was built from.
                        textPaint.color = borderColor
                        textPaint.style = Paint.Style.STROKE
                        // The outline width scales with the text, for example 2.4 px at size 20.
                        textPaint.strokeWidth = bestSize * 0.12f
                        textPaint.strokeJoin = Paint.Join.ROUND
                        textPaint.strokeCap = Paint.Cap.ROUND
                        finalLayout.draw(canvas)

                        textPaint.color = textColor
                        textPaint.style = Paint.Style.FILL
                        finalLayout.draw(canvas)

                        // Restoring removes the translate so the next box is placed in page
                        // coordinates.
                        canvas.restore()
                    }

                    // Edited pages are always stored as JPEG at quality 90, whatever the source
                    // format.
                    zipOut.putNextEntry(ZipEntry("%03d.jpg".format(pageIndex)))
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, zipOut)
                    zipOut.closeEntry()
                    bitmap.recycle()
                }
            }

            // The zip stream is closed by use before this call, so the archive handed over is
            // complete.
            translator.saveAsCbz(tempFile, mangaRoot)
        }
    }
}
