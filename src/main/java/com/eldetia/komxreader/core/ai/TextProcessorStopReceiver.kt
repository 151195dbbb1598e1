/*
 * Stops background text processing when the matching stop broadcast arrives: it cancels every
 * WorkManager job tagged for the manga text processor, then removes notification 1002 directly.
 */
package com.eldetia.komxreader.core.ai

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager

class TextProcessorStopReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // This receiver ignores any other action.
        if (intent.action == "com.eldetia.komxreader.action.STOP_TEXT_PROCESSOR") {
            // Cancelar todo el trabajo de procesamiento de texto
            WorkManager.getInstance(context).cancelAllWorkByTag("manga_text_processor_tag")
            
            // Cancelar la notificación manualmente por seguridad
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(1002)
        }
    }
}
