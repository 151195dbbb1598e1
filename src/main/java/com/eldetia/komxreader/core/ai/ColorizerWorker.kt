/*
 * Runs a background colorization job over manga chapters. For each selected chapter it reads the
 * page images from an archive or a folder and passes each one through MangaColorizer. It writes
 * numbered WebP pages into a "_colorized" folder in the user's chosen tree, then packs that folder
 * into a CBZ and points the chapter's url at it. doWork drives the loop and picks the page reader
 * for each chapter; both page methods share the same resume, quota and progress steps and return
 * "QUOTA_EXCEEDED" or null. Progress goes both to WorkManager progress data and to one ongoing
 * notification with a Stop action, and the outcome gets a separate notification.
 */
package com.eldetia.komxreader.core.ai

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.eldetia.komxreader.R
import com.eldetia.komxreader.data.UserPreferences
import com.eldetia.komxreader.data.library.AppDatabase
import com.eldetia.komxreader.util.MangaColorizer
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import androidx.documentfile.provider.DocumentFile
import app.media2.ZipArchive
import app.library.dao.ChapterDao
import app.library.dao.MangaDao
import app.comic.LibraryScanner
import work.LibraryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Built by WorkManager. The init block wires the AppDatabase DAOs into a LibraryScanner, which
 * this class uses only to test a chapter name for an archive extension.
 */
class ColorizerWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    private val chapterDao: ChapterDao
    /**
     * Holds the manga DAO; it is only handed to LibraryDatabase in init.
     */
    private val progressDao: MangaDao
    private val colorizationRepository: LibraryScanner
    private val notificationManager: NotificationManager
    /**
     * Quota, pro flag, colorizer mode and folder URI are read through `.value` at each use, so
     * every page sees their current values.
     */
    private val preferences = UserPreferences.getInstance(appContext)

    companion object {
        private const val CHANNEL_ID = "colorizer_channel"
        // Shared by the foreground info and every progress update, so each update replaces the
        // same ongoing notification.
        private const val NOTIFICATION_ID = 1001
        // A separate id keeps the final message from replacing the progress notification.
        private const val RESULT_NOTIFICATION_ID = 1002
        // Public so observers of the work's progress can read the status line under this key.
        const val KEY_PROGRESS = "KEY_PROGRESS"
    }

    init {
        val db = AppDatabase.getInstance(appContext)
        chapterDao = db.chapterDao()
        progressDao = db.mangaDao()
        val categoryDao = db.categoryDao()
        val tagDao = db.tagDao()
        // LibraryDatabase is built over the manga and chapter DAOs and only feeds the
        // LibraryScanner below.
        val versionRepository = LibraryDatabase(progressDao, chapterDao)
        colorizationRepository = LibraryScanner(appContext, versionRepository, categoryDao, tagDao)
        notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Runs on the IO dispatcher because every page does file and model work. The worker goes
     * foreground before the model loads, so the whole run is shown as ongoing work.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        createNotificationChannel()
        setForeground(createForegroundInfo(0))
        
        val colorizer = MangaColorizer(applicationContext)
        
        try {
            try {
                // The throw only exists to reach the catch below, which turns a missing model into
                // a failure with a KEY_ERROR_MSG; the outer finally still releases the colorizer.
                if (!colorizer.isModelLoaded) throw IllegalStateException(colorizer.errorMessage)
            } catch (e: Exception) {
                return@withContext Result.failure(workDataOf("KEY_ERROR_MSG" to "AI Model not found. Please download it in settings."))
            }

            val userUriStr = preferences.getUserMangaFolderUri().value
            // Null when the caller passed no ids; the same array is echoed back in every progress
            // update.
            val chapterIds = inputData.getLongArray("KEY_CHAPTER_IDS")
            val userUri = if (!userUriStr.isNullOrBlank()) userUriStr.toUri() else null
            
            // Explicit ids win. Without them, every uncolorized chapter is taken, but only if a
            // user folder is set; otherwise the list is empty and the run reports 0 chapters
            // processed.
            val chaptersToProcess = when {
                chapterIds != null -> chapterDao.getChaptersByIds(chapterIds)
                userUri != null -> chapterDao.getAllUncolorizedChapters()
                else -> emptyList()
            }

            var completedCount = 0
            for (chapter in chaptersToProcess) {
                // Checked before each chapter. Breaking still reaches the success notification,
                // which counts only the chapters finished so far.
                if (isStopped) break

                val chapterUri = chapter.url.toUri()
                // Requires a user folder: with ids but no folder, the `!!` throws and the outer
                // catch fails the run.
                val parent = DocumentFile.fromTreeUri(applicationContext, userUri!!)!!
                // Colorized pages are collected in a folder next to the final CBZ so an interrupted run can resume
                val outputName = "${chapter.name}_colorized"
                // If the folder can be neither found nor made, the loop stops and the run still
                // ends as a success.
                val outputDir = parent.findFile(outputName) ?: parent.createDirectory(outputName) ?: break

                showInitialNotification(completedCount, chaptersToProcess.size, chapter.name)
                // "content" and "file" URIs are read as a zip archive through a file descriptor,
                // unless the document is a folder. A folder, or any other scheme, is opened as a
                // document tree of image files.
                val finalState = if ((chapterUri.scheme == "content" || chapterUri.scheme == "file") && applicationContext.contentResolver.getType(chapterUri) != DocumentsContract.Document.MIME_TYPE_DIR) {
                    // The folder check uses the provider's MIME type, so a "content" URI that is a
                    // directory takes the document-tree path below.
                    colorizeFileDescriptorPages(chapterUri, outputDir, colorizer, completedCount, chaptersToProcess.size, chapter.name, chapterIds ?: longArrayOf(), chapter.id)
                } else {
                    colorizeDocumentPages(chapterUri, outputDir, colorizer, completedCount, chaptersToProcess.size, chapter.name, chapterIds ?: longArrayOf(), chapter.id)
                }

                // A quota stop or a user stop breaks out before finalizeCbz, so the "_colorized"
                // folder keeps its partial pages and a later run resumes from them. The quota stop
                // fails the work with the reason the detail screen reads (QuotaExceededCheck).
                if (finalState == "QUOTA_EXCEEDED") return@withContext Result.failure(workDataOf("KEY_FAILURE_REASON" to "QUOTA_EXCEEDED"))
                // A user stop after some pages leaves them in the "_colorized" folder without
                // building a CBZ.
                if (isStopped) break
                
                // A folder chapter's CBZ takes the archive extension, so the reader opens it as one.
                val newUriStr = finalizeCbz(outputDir.uri, parent.uri, if (colorizationRepository.hasArchiveExtension(chapter.name)) chapter.name else "${chapter.name}.cbz")
                // A null result from finalizeCbz leaves the chapter url unchanged, but the chapter
                // is still counted as done below.
                if (newUriStr != null) {
                    val updatedChapter = chapter.copy(url = newUriStr.toString())
                    chapterDao.updateChapter(updatedChapter)
                }

                completedCount++
                setProgressData("Ch ${completedCount}/${chaptersToProcess.size}: Done", chapterIds ?: longArrayOf())
            }

            // Reached after all chapters, after a user stop, or after an output folder could not
            // be made.
            showResultNotification("Colorization Complete", "Processed $completedCount chapters.")
            Result.success()
        } catch (e: Exception) {
            showResultNotification("Colorization Failed", e.message ?: "Unknown error")
            Result.failure()
        } finally {
            // Runs on every exit, including the early failure returns inside the try.
            colorizer.release()
        }
    }

    /**
     * Builds the first foreground notification with an indeterminate bar, since no page count is
     * known yet; the quota text reads "PRO" or, for example, "5 left".
     */
    private fun createForegroundInfo(totalPages: Int): ForegroundInfo {
        val isPro = preferences.isPro.value
        val remaining = preferences.colorizationQuota.value
        val quotaInfo = if (isPro) "PRO" else "$remaining left"

        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setContentTitle("Colorizing Manga")
            .setContentText("Processing: Initializing AI... ($quotaInfo)")
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setProgress(1, 0, true)
            .addAction(R.drawable.ic_stop, "Stop", createStopIntent())
            .build()

        // From Android Q on, a foreground service type must be given; data sync is declared here.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(NOTIFICATION_ID, notification, 0)
        }
    }

    /**
     * Colorizes the image entries of an archive read through a file descriptor. It returns
     * "QUOTA_EXCEEDED" when the quota runs out and null otherwise, including after a stop; doWork
     * tells those apart through isStopped.
     */
    suspend fun colorizeFileDescriptorPages(
        uri: Uri,
        outputDir: DocumentFile,
        colorizer: MangaColorizer,
        completedCount: Int,
        totalCount: Int,
        chapterName: String,
        allIds: LongArray,
        chapterId: Long
    ): String? {
        val context = applicationContext
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.ARGB_8888
            inMutable = true
        }

        // Names already in the output folder mark pages done by an earlier run, so they are
        // skipped and cost no quota.
        val alreadyProcessed = outputDir.listFiles().mapNotNull { it.name }.toSet()

        try {
            val descriptor = context.contentResolver.openFileDescriptor(uri, "r") ?: return null
            descriptor.use { pfd ->
                ZipArchive(pfd).use { zip ->
                    val entries = mutableListOf<String>().apply { zip.forEach { if (!it.isDirectory && isImageFile(it.name)) add(it.name) } }
                        .sortedWith(compareBy { it.lowercase() })
                    val total = entries.size

                    for (i in entries.indices) {
                        if (isStopped) {
                            return null
                        }

                        val name = entries[i]
                        // The third entry becomes "0003.webp"; the same position maps to the same
                        // name on a resumed run.
                        val newName = String.format("%04d.webp", i + 1)

                        if (alreadyProcessed.contains(newName)) {
                            continue
                        }

                        // Checked before every page still to do, so a run that only resumes
                        // finished pages never stops on quota.
                        if (!preferences.hasColorizationQuota()) {
                            return "QUOTA_EXCEEDED"
                        }

                        val isPro = preferences.isPro.value
                        val remaining = preferences.colorizationQuota.value
                        val quotaDisplay = if (isPro) "PRO" else "$remaining left"
                        val progressStr = "Ch ${completedCount + 1}/$totalCount: Page ${i + 1}/$total ($quotaDisplay)"
                        setProgressData(progressStr, allIds)
                        showProgressNotification(chapterName, completedCount, totalCount, i + 1, total)

                        // A listed entry that can't be opened is skipped without a file and
                        // without using quota.
                        val stream = zip.get(name) ?: continue
                        stream.use { input ->
                            val bitmap = BitmapFactory.decodeStream(input, null, options) ?: return@use

                            try {
                                val modelMode = preferences.colorizerMode.value
                                // The mode is read per page, so a change in settings applies from
                                // the next page.
                                val finalBitmap = colorizer.colorizeWithMode(bitmap, modelMode)

                                val file = outputDir.createFile("image/webp", newName)
                                if (file != null) {
                                    context.contentResolver.openOutputStream(file.uri)?.use { out ->
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                            // WEBP_LOSSY exists from Android R; earlier versions
                                            // use the plain WEBP format at the same quality.
                                            finalBitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 90, out)
                                        } else {
                                            finalBitmap.compress(Bitmap.CompressFormat.WEBP, 90, out)
                                        }
                                    }
                                }

                                finalBitmap.recycle()
                                // Quota is charged only after the model ran and the write step
                                // finished. An exception before this point costs nothing.
                                preferences.consumeColorizationQuota(1)
                                // The chapters table has no colorizedPages column (nothing reads
                                // it): the pages written are the output folder's files.
                            } catch (e: Exception) {
                                // The failed page gets no file, so a later run retries it.
                                Log.e("ColorizerWorker", "AI Inference Error", e)
                                // Continue to next page instead of crashing entire chapter
                            }
                            // Undecodable input skips this line through return@use, since no
                            // bitmap exists then.
                            bitmap.recycle()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("ColorizerWorker", "Critical error in ArchiveReader", e)
            // After a stop this ends the chapter with null. Any other archive error fails the run
            // in doWork's catch, so the chapter keeps its file and the page folder its pages.
            if (isStopped) return null
            // Rethrown so doWork's catch fails the run.
            throw e
        }
        // The loop finished, so every page present is either in the output folder or was skipped.
        return null
    }

    /**
     * Colorizes the image files of a document tree, with the same naming, resume and quota rules
     * as the archive path. The return values are also the same.
     */
    suspend fun colorizeDocumentPages(
        uri: Uri,
        outputDir: DocumentFile,
        colorizer: MangaColorizer,
        completedCount: Int,
        totalCount: Int,
        chapterName: String,
        allIds: LongArray,
        chapterId: Long
    ): String? {
        val resolver = applicationContext.contentResolver
        // Sorted by name case-sensitively, unlike the archive path, so a name with a capital
        // letter sorts before lower-case names.
        val files = DocumentFile.fromTreeUri(applicationContext, uri)!!.listFiles()
            .filter { !it.isDirectory }
            .filter { isImageFile(it.name ?: "") }
            .sortedBy { it.name }

        val alreadyProcessed = outputDir.listFiles().mapNotNull { it.name }.toSet()
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.ARGB_8888
            inMutable = true
        }

        for (i in files.indices) {
            if (isStopped) {
                // A stop skips every remaining page, so the loop runs out and returns null; doWork
                // then sees isStopped and breaks.
                continue
            }

            val file = files[i]
            val newName = String.format("%04d.webp", i + 1)

            if (alreadyProcessed.contains(newName)) {
                continue
            }

            if (!preferences.hasColorizationQuota()) {
                return "QUOTA_EXCEEDED"
            }

            val isPro = preferences.isPro.value
            val remaining = preferences.colorizationQuota.value
            val quotaDisplay = if (isPro) "PRO" else "$remaining left"
            val progressStr = "Ch ${completedCount + 1}/$totalCount: Page ${i + 1}/${files.size} ($quotaDisplay)"
            setProgressData(progressStr, allIds)
            showProgressNotification(chapterName, completedCount, totalCount, i + 1, files.size)

            // A file that can't be opened is skipped and uses no quota.
            val stream = resolver.openInputStream(file.uri) ?: continue
            stream.use { input ->
                val bitmap = BitmapFactory.decodeStream(input, null, options) ?: return@use

                try {
                    val modelMode = preferences.colorizerMode.value
                    val finalBitmap = colorizer.colorizeWithMode(bitmap, modelMode)

                    val dest = outputDir.createFile("image/webp", newName)
                    if (dest != null) {
                        applicationContext.contentResolver.openOutputStream(dest.uri)?.use { out ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                finalBitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 90, out)
                            } else {
                                finalBitmap.compress(Bitmap.CompressFormat.WEBP, 90, out)
                            }
                        }
                    }
                    finalBitmap.recycle()
                    // Charged once per page written, after the compress step.
                    preferences.consumeColorizationQuota(1)
                } catch (e: Exception) {
                    Log.e("ColorizerWorker", "AI Inference Error", e)
                }
                bitmap.recycle()
            }
        }
        // Null both after a full pass and after a stop.
        return null
    }

    /**
     * Zips every file in the page folder into a CBZ named `name` in the user folder and deletes
     * the page folder. It returns the new URI, or null when the file can't be created or writing
     * fails.
     */
    private fun finalizeCbz(originalUri: Uri, userTreeUri: Uri, name: String): Uri? {
        val sourceDoc = DocumentFile.fromTreeUri(applicationContext, originalUri)!!
        val destParentDoc = DocumentFile.fromTreeUri(applicationContext, userTreeUri)!!
        
        // A document already holding this name in the user folder is removed first, so the new
        // archive takes that name.
        destParentDoc.findFile(name)?.delete()
        val finalCbz = destParentDoc.createFile("application/x-cbz", name) ?: return null

        try {
            applicationContext.contentResolver.openOutputStream(finalCbz.uri)?.use { fos ->
                ZipOutputStream(fos).use { zos ->
                    val files = sourceDoc.listFiles()
                    // The zero-padded names keep the zip entries in page order up to "9999.webp".
                    files.sortBy { it.name }
                    for (file in files) {
                        // Each entry is stored flat under the page file's own name.
                        val entryName = file.name!!
                        zos.putNextEntry(ZipEntry(entryName))
                        // A page that can't be opened still leaves an empty entry, because the
                        // entry is opened and closed around this copy.
                        applicationContext.contentResolver.openInputStream(file.uri)?.use { it.copyTo(zos, 8192) }
                        zos.closeEntry()
                    }
                }
            }
            // The folder is deleted only after the zip stream closed; on any error it stays, so a
            // later run can resume from its pages.
            sourceDoc.delete()
            return finalCbz.uri
        } catch (e: Exception) {
            android.util.Log.e("ColorizerWorker", "Error finalizing CBZ", e)
            // The partly written CBZ may remain; doWork keeps the chapter's old url.
            return null
        }
    }

    /**
     * Matches on the text after the last dot, ignoring case: "p01.JPG" passes, and a name with no
     * dot gives an empty extension and fails.
     */
    fun isImageFile(name: String): Boolean {
        val extension = name.substringAfterLast('.', "").lowercase()
        return extension in setOf("jpg", "jpeg", "png", "webp")
    }

    /**
     * The chapter ids are sent with every update, so observers can tell which request the progress
     * belongs to.
     */
    private suspend fun setProgressData(progressStr: String, allIds: LongArray) {
        setProgress(workDataOf(
            KEY_PROGRESS to progressStr,
            "KEY_CHAPTER_IDS" to allIds
        ))
    }

    private fun showInitialNotification(completedCount: Int, totalCount: Int, name: String) {
        // A page total of 0 makes the notification show the chapter name with an indeterminate
        // bar.
        showProgressNotification(name, completedCount, totalCount, 0, 0)
    }

    /**
     * For example, with completedCount 1, totalCount 5, page 3 of 20 and 12 pages of quota left,
     * the text is "Ch 2/5: Page 3/20 (12 left)".
     */
    private fun showProgressNotification(name: String, completedCount: Int, totalCount: Int, pageIdx: Int, totalPages: Int) {
        val isPro = preferences.isPro.value
        val remaining = preferences.colorizationQuota.value
        val quotaInfo = if (isPro) "PRO" else "$remaining left"
        
        val text = if (totalPages > 0) {
            "Ch ${completedCount + 1}/$totalCount: Page $pageIdx/$totalPages ($quotaInfo)"
        } else {
            "Ch ${completedCount + 1}/$totalCount: $name ($quotaInfo)"
        }

        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setContentTitle("Colorizing Manga")
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setProgress(if (totalPages < 1) 1 else totalPages, pageIdx, totalPages < 1)
            .setOngoing(true)
            .addAction(R.drawable.ic_stop, "Stop", createStopIntent())
            .build()
        // Posting under the foreground id updates the notification the worker was started with.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    fun createStopIntent(): android.app.PendingIntent {
        // The explicit receiver class and action target only ColorizerStopReceiver.
        val intent = Intent(applicationContext, ColorizerStopReceiver::class.java).setAction("com.eldetia.komxreader.action.STOP_COLORIZER")
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across all notification
        // updates; FLAG_IMMUTABLE is required for new intents on recent Android versions.
        return android.app.PendingIntent.getBroadcast(applicationContext, 0, intent, android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE)
    }

    private fun showResultNotification(title: String, text: String) {
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
        // Auto-cancel makes the result notification go away when tapped.
        notificationManager.notify(RESULT_NOTIFICATION_ID, notification)
    }

    private fun createNotificationChannel() {
        // Low importance keeps the progress updates silent; the result notification is posted on
        // this same channel.
        val channel = NotificationChannel(CHANNEL_ID, "Manga Colorizer", NotificationManager.IMPORTANCE_LOW)
        notificationManager.createNotificationChannel(channel)
    }
}
