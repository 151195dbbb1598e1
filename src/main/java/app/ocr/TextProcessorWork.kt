/*
 * Runs a background text job over a set of chapters for the wrapped worker. doWork reads the mode,
 * chapter ids and root URI from the worker's input data and returns failure if any is missing. It
 * then promotes the work to a foreground service with a Stop action and hands off to
 * processChapters. processChapters loads the chapters, runs stitching, detection or inpainting on
 * the shared ImageTextProcessor, and cancels the notification when the mode ends. The lateinit
 * fields are set only in doWork, so processChapters must run after it.
 */
package app.ocr

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import app.library.dao.ChapterDao
import com.eldetia.komxreader.R
import com.eldetia.komxreader.core.ai.AdvancedImageTextProcessorWorker
import com.eldetia.komxreader.data.library.AppDatabase
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextProcessorWork(private val worker: AdvancedImageTextProcessorWorker) {
    private lateinit var mode: String
    private lateinit var chapterIds: LongArray
    private lateinit var mangaRootUri: String
    private lateinit var chapterDao: ChapterDao
    /**
     * Filled by processChapters in the same order as chapterIds. Stitching reads this field
     * directly, while detect and inpaint receive it as a parameter.
     */
    private val chapters = mutableListOf<ChapterEntity>()

    suspend fun doWork(): ListenableWorker.Result {
        val notificationManager = worker.notificationManager

        // Each required key is checked before any notification or database work, so missing input
        // fails the job without ever showing the foreground notification.
        mode = worker.inputData.getString("KEY_MODE") ?: return ListenableWorker.Result.failure()
        chapterIds = worker.inputData.getLongArray("KEY_CHAPTER_IDS") ?: return ListenableWorker.Result.failure()
        mangaRootUri = worker.inputData.getString("KEY_MANGA_ROOT_URI") ?: return ListenableWorker.Result.failure()

        // Initiate Foreground Service
        val notificationChannel = NotificationChannel("text_processor_channel", "Text Processor", NotificationManager.IMPORTANCE_LOW)
        // Creating a channel that already exists with this id does not add a second channel, so
        // calling this on every run is harmless.
        notificationManager.createNotificationChannel(notificationChannel)

        val notification = NotificationCompat.Builder(worker.applicationContext, "text_processor_channel")
            .setContentTitle("Manga Text Processor")
            .setContentText("Initializing...")
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setOngoing(true)
            .addAction(R.drawable.ic_stop, "Stop", worker.createStopIntent())
            .build()

        // Use the appropriate ForegroundInfo constructor based on API level
        val foregroundInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            androidx.work.ForegroundInfo(
                1002,
                notification,
                android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            androidx.work.ForegroundInfo(
                1002,
                notification,
                0 // Default foreground service type for older API levels
            )
        }

        // The work is promoted to the foreground before the database is opened and any chapter
        // processing starts.
        worker.setForeground(foregroundInfo)

        chapterDao = AppDatabase.getInstance(worker.applicationContext).chapterDao()

        return processChapters(notificationManager)
    }

    private suspend fun processChapters(notificationManager: NotificationManager): ListenableWorker.Result {
        // Ids with no stored chapter are skipped without error. For example, ids [5, 9] with only
        // 5 in the database process one chapter and can still succeed. This loading runs before
        // the try, so an exception thrown here skips the catch and the notification cancel.
        chapterIds.forEach { chapterId ->
            val chapter = chapterDao.getChapter(chapterId)
            if (chapter != null) {
                chapters.add(chapter)
            }
        }
        val imageTextProcessor = ImageTextProcessor(worker.applicationContext)
        // The notification is removed once the selected mode has finished or failed
        try {
            // An unrecognised mode returns failure without throwing, and the finally block still
            // removes the notification.
            return when (mode) {
                "STITCH" -> {
                    // If the key is absent, stitching defaults to a target height of 1500 and
                    // source language "ja".
                    val targetHeight = worker.inputData.getInt("KEY_TARGET_HEIGHT", 1500)
                    val sourceLanguage = worker.inputData.getString("KEY_SOURCE_LANG") ?: "ja"
                    // Each mode builds its ProgressReporter with a different second argument: 2
                    // for stitch, 0 for detect and 1 for inpaint.
                    val onProgress = ProgressReporter(worker, 2)
                    stitchChapters(imageTextProcessor, sourceLanguage, onProgress, targetHeight)
                    // The output data echoes the mode, so whoever observes the result can tell
                    // which step finished.
                    ListenableWorker.Result.success(workDataOf("KEY_MODE" to "STITCH"))
                }
                "DETECT" -> {
                    val startLanguage = worker.inputData.getString("KEY_SOURCE_LANG") ?: "ja"
                    val targetLanguage = worker.inputData.getString("KEY_TARGET_LANG") ?: "en"
                    val isVertical = worker.inputData.getBoolean("KEY_IS_VERTICAL", true)
                    val preprocessing = worker.inputData.getString("KEY_PREPROCESSING") ?: "NONE"
                    // Detection defaults to vertical text, no preprocessing, a chunk size of 1000
                    // and translation from "ja" to "en".
                    val chunkSize = worker.inputData.getInt("KEY_CHUNK_SIZE", 1000)
                    val onProgress = ProgressReporter(worker, 0)
                    detectChapters(imageTextProcessor, chapters, targetLanguage, chunkSize, startLanguage, mangaRootUri, onProgress, preprocessing, isVertical)
                    ListenableWorker.Result.success(workDataOf("KEY_MODE" to "DETECT"))
                }
                "INPAINT" -> {
                    val targetFont = worker.inputData.getString("KEY_FONT_NAME") ?: "Default"
                    val strictMode = worker.inputData.getBoolean("KEY_STRICT_WRAP", false)
                    val isBold = worker.inputData.getBoolean("KEY_IS_BOLD", false)
                    val onProgress = ProgressReporter(worker, 1)
                    inpaintChapters(imageTextProcessor, targetFont, mangaRootUri, onProgress, chapters, strictMode, isBold)
                    ListenableWorker.Result.success(workDataOf("KEY_MODE" to "INPAINT"))
                }
                else -> ListenableWorker.Result.failure()
            }
        } catch (e: Exception) {
            // Any exception thrown by the processor calls is logged and reported as failure
            // instead of being rethrown.
            Log.e("TextProcessorWorker", "Worker failed", e)
            return ListenableWorker.Result.failure()
        } finally {
            notificationManager.cancel(1002)
        }
    }

    private suspend fun stitchChapters(
        imageTextProcessor: ImageTextProcessor,
        sourceLanguage: String,
        onProgress: ProgressReporter,
        targetHeight: Int
    ) {
        // The processor call runs on Dispatchers.IO, so the coroutine that calls doWork is not
        // blocked during file and image work.
        withContext(Dispatchers.IO) {
            imageTextProcessor.saveAsCbz(chapters, mangaRootUri, targetHeight, sourceLanguage, onProgress)
        }
    }

    private suspend fun inpaintChapters(
        imageTextProcessor: ImageTextProcessor,
        targetFont: String,
        mangaRootUri: String,
        onProgress: ProgressReporter,
        chapters: List<ChapterEntity>,
        strictMode: Boolean,
        isBold: Boolean
    ) {
        withContext(Dispatchers.IO) {
            imageTextProcessor.inpaint(chapters, mangaRootUri, targetFont, strictMode, isBold, onProgress)
        }
    }

    private suspend fun detectChapters(
        imageTextProcessor: ImageTextProcessor,
        chapters: List<ChapterEntity>,
        targetLanguage: String,
        chunkSize: Int,
        startingLanguage: String,
        mangaRootUri: String,
        onProgress: ProgressReporter,
        preprocessing: String,
        isVertical: Boolean
    ) {
        withContext(Dispatchers.IO) {
            imageTextProcessor.detectText(chapters, mangaRootUri, startingLanguage, targetLanguage, chunkSize, preprocessing, isVertical, onProgress)
        }
    }
}
