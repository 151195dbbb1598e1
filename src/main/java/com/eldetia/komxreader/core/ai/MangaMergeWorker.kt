/*
 * Runs comic merging as a WorkManager coroutine job on the IO dispatcher and delegates the work to
 * MangaMergeCoroutine with the worker itself. Companion helpers expose the private notification
 * manager, create the manga_merge_channel channel, post status text and build the ForegroundInfo
 * for foreground execution. All of these use notification id 1003 and that channel, so a status
 * update replaces the foreground notification's text. On Android 8 and later the channel must
 * exist before its notifications appear.
 */
package com.eldetia.komxreader.core.ai

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import app.ocr.MangaMergeCoroutine

import com.eldetia.komxreader.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MangaMergeWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    private val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        MangaMergeCoroutine(this@MangaMergeWorker).merge()
    }

    companion object {
        /**
         * Gives callers outside the class access to the private notificationManager field, which
         * the other companion helpers read directly.
         */
        fun getNotificationManager(worker: MangaMergeWorker) = worker.notificationManager

        fun showNotification(
            worker: MangaMergeWorker,
            status: String
        ) {
            val notification = NotificationCompat.Builder(
                worker.applicationContext,
                "manga_merge_channel"
            )
                .setContentTitle("Merging Comics")
                .setContentText(status)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .build()

            worker.notificationManager.notify(
                1003,
                notification
            )

        }

        /**
         * On Android 8 and later, IMPORTANCE_LOW on the channel decides how the notifications
         * behave, and the builders' PRIORITY_MAX has no effect there.
         */
        fun createNotificationChannel(worker: MangaMergeWorker) {
            val channel = NotificationChannel(
                "manga_merge_channel",
                "Manga Merge",
                NotificationManager.IMPORTANCE_LOW
            )

            worker.notificationManager.createNotificationChannel(channel)
        }
        /**
         * The text "Initializing merge..." is only the starting state, and the next
         * showNotification call overwrites it because both use id 1003.
         */
        fun createForegroundInfo(worker: MangaMergeWorker): ForegroundInfo {
            val notification = NotificationCompat.Builder(
                worker.applicationContext,
                "manga_merge_channel"
            )
                .setContentTitle("Merging Comics")
                .setContentText("Initializing merge...")
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .build()

            // API 29 and later accept a foreground service type, so the data-sync type is declared
            // only on those versions.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ supports FOREGROUND_SERVICE_TYPE
                ForegroundInfo(
                    1003,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )
            } else {
                // Older versions take no service type
                ForegroundInfo(1003, notification)
            }
        }

    }

}
