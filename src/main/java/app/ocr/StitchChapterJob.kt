/*
 * Stitches each chapter's pages into one vertical strip and cuts that strip again into slices of
 * about splitHeight pixels, writing the slices as a new CBZ. Pages are decoded in order and
 * appended below a single running bitmap. Whenever the strip grows past the threshold, ML Kit text
 * recognition checks a window around the planned cut and moves the cut above any text block that
 * crosses it. Slices are written as numbered JPEG entries into a zip in the external cache, which
 * is then passed to stitcher.saveAsCbz with the tree URI. One recognizer serves every chapter, and
 * each bitmap is recycled as soon as it is replaced.
 */
package app.ocr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.max

/**
 * splitHeight is the target slice height in pixels; the strip is cut only once it is taller than
 * splitHeight plus 500, so the search window of 500 pixels on each side of the cut fits inside it.
 */
class StitchChapterJob(
    private val language: String,
    private val stitcher: ImageTextProcessor,
    private val uri: String,
    private val chapters: List<ChapterEntity>,
    private val progress: ProgressReporter,
    private val splitHeight: Int,
) {
    fun run() {
        val cxt = stitcher.context

        val langCode = language.lowercase()
            // The code is lowercased first, so "JA" also picks Japanese; any other value,
            // including an empty one, falls back to the Latin options.
            val options: TextRecognizerOptionsInterface = when (langCode) {
                "ja" -> JapaneseTextRecognizerOptions.Builder().build()
                "zh" -> ChineseTextRecognizerOptions.Builder().build()
                "ko" -> KoreanTextRecognizerOptions.Builder().build()
                else -> TextRecognizerOptions.DEFAULT_OPTIONS
            }
            val recognizer = TextRecognition.getClient(options)

            // use closes the recognizer after the last chapter, or earlier if an exception
            // escapes, for example from Tasks.await.
            recognizer.use {
                val treeUri = Uri.parse(uri)
                // rootDir may be null, in which case the safe calls below skip deleting earlier
                // output.
                val rootDir = DocumentFile.fromTreeUri(cxt, treeUri)
                chapters.forEach { chapter ->
                    progress("Stitching: ${chapter.name}")
                    val pages = stitcher.loadChapterPages(chapter)
                    // A chapter with no pages produces no zip and no saveAsCbz call.
                    if (pages.isEmpty()) return@forEach

                    // The suffixes are stripped in turn, so "Ch1.cbz" becomes "Ch1" and the output
                    // name becomes "stitched_Ch1.cbz".
                    val rawName = chapter.name.removeSuffix(".cbz")
                        .removeSuffix(".zip")
                        .removeSuffix(".cbr")
                        .removeSuffix(".rar")
                    val outName = "stitched_$rawName.cbz"

                    // Removes any earlier output of the same name from the tree before the new one
                    // is saved.
                    rootDir?.findFile(outName)?.delete()
                    val tempDir = File(cxt.externalCacheDir, "stitch_temp")
                    tempDir.mkdirs()
                    val tempFile = File(tempDir, outName)

                    ZipOutputStream(FileOutputStream(tempFile)).use { zipOut ->
                        var currentBmp: Bitmap? = null
                        // count runs across the whole chapter, giving the entries 000.jpg, 001.jpg
                        // and so on in reading order.
                        var count = 0

                        for (page in pages) {

                            // 1. LOAD AND MERGE SKINNY PAGES
                            val newPage = page.decodeBitmap(false) ?: continue

                            if (currentBmp == null) {
                                currentBmp = newPage
                            } else {
                                // The merged width is the wider of the two; any narrower part
                                // leaves unpainted area on its right.
                                val newWidth = max(currentBmp!!.width, newPage.width)
                                val newHeight = currentBmp!!.height + newPage.height
                                val merged = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
                                val canvas = Canvas(merged)
                                canvas.drawBitmap(currentBmp!!, 0f, 0f, null)
                                canvas.drawBitmap(newPage, 0f, currentBmp!!.height.toFloat(), null)
                                currentBmp!!.recycle()
                                newPage.recycle()
                                currentBmp = merged
                            }

                            // 2. THE BLADE LOOP
                            while (currentBmp != null && currentBmp.height > (splitHeight + 500)) {

                                // A. Setup Search Window
                                var localOffset = splitHeight
                                // With splitHeight 2000 the window spans 1500 to 2500. The loop
                                // guard keeps endScan below the strip height, so in practice only
                                // the lower clamp can apply, when splitHeight is under 500.
                                val startScan = (localOffset - 500).coerceAtLeast(0)
                                val endScan = (localOffset + 500).coerceAtMost(currentBmp.height)

                                // B. OCR: Find the text that crosses our blind split line
                                val searchWindow =
                                    Bitmap.createBitmap(currentBmp, 0, startScan, currentBmp.width, endScan - startScan)
                                // OCR runs on a grayscale copy of the window, so its box
                                // coordinates are relative to the window and need startScan added
                                // back.
                                val processedWindow = stitcher.toGrayscale(searchWindow)
                                searchWindow.recycle()

                                val image = InputImage.fromBitmap(processedWindow, 0)
                                val ocrTask = recognizer.process(image)
                                // Tasks.await blocks until recognition ends and may not be called
                                // on the main thread, so run must be called from a background
                                // thread.
                                val visionText = Tasks.await(ocrTask)
                                processedWindow.recycle()

                                // With startScan 1500, a box from 450 to 560 maps to 1950 to 2060
                                // in the strip and crosses a cut at 2000.
                                val crossingBlocks = visionText.textBlocks.filter { block ->
                                    val box = block.boundingBox
                                    box != null && (box.top + startScan) < localOffset && (box.bottom + startScan) > localOffset
                                }

                                // Every crossing block starts at or below the topmost one, so
                                // cutting above the topmost block clears all of them.
                                val targetBlock = crossingBlocks.minByOrNull { it.boundingBox?.top ?: 0 }

                                // C. Move the cut just above the highest block crossing the split line
                                if (targetBlock != null) {
                                    // Continuing the example, the cut moves from 2000 to 1950
                                    // minus 10, giving a slice 1940 pixels tall.
                                    val blockTop = targetBlock.boundingBox!!.top + startScan
                                    localOffset = blockTop - 10
                                }

                                // D. Extract the Slice
                                val slice = Bitmap.createBitmap(currentBmp, 0, 0, currentBmp.width, localOffset)

                                // E. Save the Slice
                                val outEntry = ZipEntry(String.format("%03d.jpg", count++))
                                zipOut.putNextEntry(outEntry)
                                slice.compress(
                                    android.graphics.Bitmap.CompressFormat.JPEG,
                                    90,
                                    zipOut
                                )
                                zipOut.closeEntry()
                                slice.recycle()

                                // F. Retain the Remainder
                                val remainingHeight = currentBmp.height - localOffset
                                // The part below the cut becomes the new strip; it is cut again
                                // while it stays over the threshold, and later pages are appended
                                // below it.
                                if (remainingHeight > 0) {
                                    val remainder =
                                        Bitmap.createBitmap(currentBmp, 0, localOffset, currentBmp.width, remainingHeight)
                                    currentBmp.recycle()
                                    currentBmp = remainder
                                } else {
                                    // If it landed exactly on the bottom, we are entirely empty
                                    currentBmp.recycle()
                                    currentBmp = null
                                }
                            }
                        }

                        // Save the final leftover piece
                        if (currentBmp != null) {
                            // After the loop, the leftover is at most splitHeight plus 500 pixels
                            // tall and becomes the last entry.
                            val finalEntry = ZipEntry(String.format("%03d.jpg", count++))
                            zipOut.putNextEntry(finalEntry)
                            currentBmp.compress(Bitmap.CompressFormat.JPEG, 90, zipOut)
                            zipOut.closeEntry()
                            currentBmp.recycle()
                        }
                    }

                    // Called after use has closed the zip stream, so the temp file is complete
                    // when it is saved.
                    stitcher.saveAsCbz(tempFile, uri)
                }
            }


    }
}
