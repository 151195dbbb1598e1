/*
 * Handles the STOP_COLORIZER broadcast by cancelling all work tagged manga_colorizer_tag and
 * removing notification 1001, and ignores any other action.
 */
package com.eldetia.komxreader.core.ai

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.WorkManager

class ColorizerStopReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "com.eldetia.komxreader.action.STOP_COLORIZER") {
            // The cancel request is enqueued and returns without waiting for the work to stop.
            WorkManager.getInstance(context).cancelAllWorkByTag("manga_colorizer_tag")
            // Bildirimi hemen yok et
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.cancel(1001)
        }
    }
}
