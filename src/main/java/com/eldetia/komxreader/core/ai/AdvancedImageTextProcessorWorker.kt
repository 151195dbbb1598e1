/*
 * Runs text processing as a WorkManager coroutine job on the IO dispatcher and hands the worker
 * itself to TextProcessorWork. The companion's showNotification posts a status on the
 * text_processor_channel channel with a Stop action. That action's PendingIntent sends the
 * STOP_TEXT_PROCESSOR broadcast to TextProcessorStopReceiver. Every status uses notification id
 * 1002, so each call replaces the one shown before it.
 */
package com.eldetia.komxreader.core.ai

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.ocr.TextProcessorWork

import com.eldetia.komxreader.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdvancedImageTextProcessorWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * TextProcessorWork and the companion functions reach it through the worker they are given.
     */
    internal val notificationManager =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * withContext(Dispatchers.IO) moves the blocking work onto the IO pool, and the Result from
     * TextProcessorWork goes straight back to WorkManager as this worker's outcome.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        TextProcessorWork(this@AdvancedImageTextProcessorWorker).doWork()
    }

    companion object {
        @JvmStatic
        fun showNotification(
            worker: AdvancedImageTextProcessorWorker,
            status: String
        ) {
            val notification = NotificationCompat.Builder(
                worker.applicationContext,
                "text_processor_channel"
            )
                .setContentTitle("Manga Text Processor")
                .setContentText(status)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .addAction(
                    R.drawable.ic_stop,
                    "Stop",
                    worker.createStopIntent()
                )
                .build()

            worker.notificationManager.notify(
                1002,
                notification
            )
        }
    }

    internal fun createStopIntent(): PendingIntent {
        val intent = Intent(applicationContext, TextProcessorStopReceiver::class.java).apply {
            action = "com.eldetia.komxreader.action.STOP_TEXT_PROCESSOR"
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent and
        // refresh its extras, while FLAG_IMMUTABLE stops anyone who receives it from changing the
        // intent.
        return PendingIntent.getBroadcast(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
