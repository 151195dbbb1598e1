/*
 * Wraps a deferred action whose meaning depends on kind. Kind 1 updates the current database
 * record with startMillis, kind 2 fills a TimingRecord duration once, kind 0 formats an
 * elapsed-time message, and any other kind reads a Track value.
 */
package app.ads.detection

import android.os.SystemClock
import storage.LibraryDatabase
import timeline.Track
import timing.TimingRecord
import kotlin.time.Duration.Companion.milliseconds

internal class TimedTask(
    private val payload: Any,
    private val startMillis: Long,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            1 -> {
                val database = payload as LibraryDatabase
                database.dao().current()!!.update(startMillis)
                Unit
            }

            2 -> {
                val reference = payload as TimingRecord

                // The duration is recorded only once.
                if (reference.duration == null) {
                    // startMillis must come from elapsedRealtime here: a start of 5000 and a now
                    // of 5300 store 300 ms.
                    val elapsed = SystemClock.elapsedRealtime() - startMillis
                    reference.duration = elapsed.milliseconds
                }
                Unit
            }

            0 -> {
                // A start of 1000 and a now of 1250 with the message "load" give "load took 250
                // ms".
                val message = payload as String
                "$message took ${System.currentTimeMillis() - startMillis} ms"
            }

            else -> (payload as Track).valueAt(startMillis)
        }
}
