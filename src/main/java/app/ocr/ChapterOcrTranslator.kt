/*
 * Runs text recognition over every page of the given chapters and packs the recognized lines into
 * prompt chunks for translation. Each chapter's pages are loaded, optionally contrast-filtered,
 * recognized by one ML Kit client and regrouped by the processor. Every non-blank block gets a
 * running sequence number shared across all chapters. That number ties a block's position metadata
 * to the matching "e_N:" line in a chunk. When any text was found, the metadata, the chapter map
 * and the chunks are serialized into one session file in the cache directory.
 */
package app.ocr

import android.util.Log
import com.eldetia.komxreader.core.ai.AdvancedImageTextProcessor.ChapterInfo
import com.eldetia.komxreader.core.ai.AdvancedImageTextProcessor.TextMetadata
import com.eldetia.komxreader.core.ai.AdvancedImageTextProcessor.TranslationSession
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
import java.util.Locale

/**
 * Orchestrates the OCR + AI chunking pipeline for a chapter list.
 *
 * Collects the text metadata, the chapter info map and the output chunk list, and
 * stores the resulting translation session in the cache directory.
 */
internal class ChapterOcrTranslator(
    private val processor: ImageTextProcessor,
    private val chapters: List<ChapterEntity>,
    private val targetLanguage: String,
    private val chunkSize: Int,
    private val sourceLanguage: String,
    private val sessionId: String,
    private val onProgress: ProgressReporter,
    private val filterMode: String,
    private val vertical: Boolean
) {
    suspend fun run(): List<String> {
        Log.d("AdvancedImageTextProcessor", "Starting OCR for ${chapters.size} chapters. Target: $targetLanguage, Chunk Size: $chunkSize")
        val allMetadata = mutableListOf<TextMetadata>()
        val chapterMapping = mutableMapOf<Long, ChapterInfo>()

        // Reassigned, not cleared, whenever a chunk is flushed, so it is a var.
        var currentChunkBuilder = StringBuilder()
        val currentChunkList = mutableListOf<String>()

        val currentChunkPreamble = "Translate to $targetLanguage while keeping the same format\n"
        currentChunkBuilder.append(currentChunkPreamble)

        // Pick the ML Kit recognizer matching the source script; Latin is the fallback.
        val options: TextRecognizerOptionsInterface = when (sourceLanguage.lowercase(Locale.ROOT)) {
            "zh" -> ChineseTextRecognizerOptions.Builder().build()
            "ko" -> KoreanTextRecognizerOptions.Builder().build()
            "ja" -> JapaneseTextRecognizerOptions.Builder().build()
            else -> TextRecognizerOptions.DEFAULT_OPTIONS
        }

        // Never reset between chapters, so each "e_N" tag is unique across the whole session and
        // equals the seq stored in its TextMetadata.
        var seq = 0
        val client = TextRecognition.getClient(options)

        try {
            for (chapter in chapters) {
                val pages = processor.loadChapterPages(chapter)
                if (pages.isEmpty()) continue

                // Strips archive extensions and an existing "translated_" prefix so the output
                // name is not prefixed twice.
                val cleanName = chapter.name.removeSuffix(".cbz")
                    .removeSuffix(".zip").removeSuffix(".rar").removeSuffix(".cbr").removePrefix("translated_")
                // With no dot, the whole cleaned name is used: "Ch 5.cbz" gives "translated_Ch
                // 5.cbz", while "vol.12.zip" gives "translated_12.cbz".
                val ext = cleanName.substringAfterLast('.', cleanName).ifEmpty { chapter.name.substringAfterLast('.', chapter.name) }
                chapterMapping[chapter.id] = ChapterInfo(chapter.id, chapter.name, chapter.url, "translated_$ext.cbz")

                pages.forEachIndexed { pIdx, page ->
                    onProgress("Detecting: ${chapter.name} (${pIdx + 1}/${pages.size})")
                    // A page that fails to decode is skipped without consuming a sequence number.
                    val original = page.decodeBitmap(false) ?: return@forEachIndexed
                    // The filter produces a new bitmap; recycle the original right away.
                    val bitmap = if (filterMode != "NONE") {
                        processor.applyContrastFilter(original, filterMode).also { original.recycle() }
                    } else original

                    try {
                        // Tasks.await blocks the calling thread until recognition finishes;
                        // failures are caught per page, so one bad page does not stop the chapter.
                        val blocks = Tasks.await(client.process(InputImage.fromBitmap(bitmap, 0))).textBlocks
                        for (block in processor.groupTextBlocks(blocks, vertical, sourceLanguage)) {
                            val text = block.text.replace("\n", " ").trim()
                            if (text.isNotBlank()) {
                                val b = block.boundingBox
                                allMetadata.add(
                                    TextMetadata(seq, chapter.id, pIdx, listOf(b.left, b.top,
                                        b.right, b.bottom), text)
                                )
                                // Flushes before appending, so each chunk holds chunkSize entries:
                                // with a size of 3, e_0 to e_2 form the first chunk and e_3 starts
                                // the second.
                                if (seq > 0 && seq % chunkSize == 0) {
                                    currentChunkList.add(currentChunkBuilder.toString())
                                    // Every new chunk starts with the same preamble, so each can
                                    // be sent on its own.
                                    currentChunkBuilder = StringBuilder(currentChunkPreamble)
                                }
                                currentChunkBuilder.append("e_$seq: $text\n")
                                seq++
                            }
                        }
                    } catch (e: Exception) { Log.e("AdvancedImageTextProcessor", "OCR failed p$pIdx", e) }
                    finally { bitmap.recycle() }
                }
            }

            // Flush the last chunk if it holds more than the preamble.
            if (currentChunkBuilder.length > currentChunkPreamble.length) {
                currentChunkList.add(currentChunkBuilder.toString())
            }

            // With no text at all, no file is written, but the chunk list is still returned.
            if (allMetadata.isNotEmpty()) {
                val session = TranslationSession(sessionId, chapterMapping, allMetadata, currentChunkList)
                // A fixed file name means each run overwrites the previous session.
                File(processor.context.cacheDir, "translation_metadata.json").writeText(processor.json.encodeToString(TranslationSession.serializer(), session))
            }
            return currentChunkList
        } finally {
            // Closes the recognizer even when loading pages or writing the file throws.
            client.close()
        }
    }

}
