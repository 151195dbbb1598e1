/*
 * Converts values on their way to a downstream FlowCollector, with kind choosing one fixed
 * conversion: event lists to id lists, DataStore states to their data or a thrown error, URLs to a
 * resolved site or a title-page check, WorkManager rows to WorkInfo objects, preferences to a log
 * entry, plus a few list and null filters. DelegatingFlow wraps these around an upstream flow, so
 * each value is converted once and passed downstream in order. Every branch emits at most one
 * value per input, and a wrong input type makes emit throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.appodeal.ads.services.ua

import androidx.datastore.core.Data as StateData
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkInfo.PeriodicityInfo
import androidx.work.WorkInfo.State as WorkState
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpec.WorkInfoPojo
import kotlinx.coroutines.flow.FlowCollector
import logging.LogEntry
import logging.LogStore
import logging.LoggerKeys
import app.reader.ui.SourceResolver
import java.util.UUID

class TransformingCollector(
    @JvmField val upstream: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Selects kind 9, which reaches the else branch that turns Preferences into a LogEntry.
     */
    constructor(upstream: FlowCollector<Any?>, owner: LogStore) : this(upstream, 9)

    // Each kind applies its own mapping before passing the value on.
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The order is kept, so the ids line up with the incoming events.
                val events = (value as Any) as List<ServiceEvent>
                upstream.emit(events.map { it.id })
            }
            1 -> {
                val pref = (value as Any) as androidx.datastore.core.State<*>
                // Only a StateData value reaches downstream; each of the other three states ends
                // the flow with an exception.
                when (pref) {
                    is UnInitialized -> {
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: " +
                                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    }
                    is Final -> {
                        // Rethrows the stored exception, so the collector sees the original error.
                        throw pref.finalException
                    }
                    is ReadException -> {
                        throw pref.readException
                    }
                    is StateData -> {
                        upstream.emit(pref.value)
                    }
                }
            }
            2 -> {
                // A null value is passed to findSite unchanged.
                upstream.emit(SourceResolver.findSite(value as String?))
            }
            3 -> {
                // Whether the URL points at a title page of its site rather than at a chapter.
                val url = value as String?
                upstream.emit(
                    if (url != null) {
                        // Each site kind has its own path rule. For kind 0, a URL with path
                        // /series/abc gives true, while /series/abc/chapter/1 gives false. Kind 1
                        // always gives false.
                        when (SourceResolver.findSite(url).kind) {
                            0 -> "/series/" in url && "/chapter/" !in url
                            1 -> false
                            2 -> "/title/" in url
                            3 -> "/manga/" in url
                            4 -> "/manga/" in url && "/chapter-" !in url
                            5 -> "mangaplus.shueisha.co.jp/titles/" in url
                            6 -> "/manga-" in url
                            7 -> "/series/" in url && "/episode/" !in url
                            8 -> "/comics/" in url && "/chapters/" !in url
                            else -> "/list" in url && ("title_no=" in url || "titleNo=" in url)
                        }
                    } else {
                        // A null URL never counts as a title page.
                        false
                    }
                )
            }
            4 -> {
                // An empty list yields null instead of throwing.
                upstream.emit((value as List<*>).firstOrNull())
            }
            5 -> {
                val workInfo = (value as Any) as List<WorkInfo>
                // True while any work is running or queued; an empty list gives false.
                upstream.emit(workInfo.any { it.state == WorkState.RUNNING || it.state == WorkState.ENQUEUED })
            }
            6 -> {
                upstream.emit((value as List<*>).firstOrNull())
            }
            7 -> {
                // Null values are dropped, so downstream only sees non-null items.
                if (value != null) {
                    upstream.emit(value)
                }
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                (value as List<WorkInfoPojo>).map { pojo ->
                    val state: WorkState = pojo.state
                    // Rows with no progress entry get Data.EMPTY.
                    val progress: Data = pojo.progress.getOrElse(0) { Data.EMPTY }
                    val tags = pojo.tags.toHashSet()
                    // A nonzero interval marks periodic work; an interval of zero leaves
                    // periodicityInfo null.
                    val periodicityInfo = if (pojo.intervalDuration != 0L) {
                        PeriodicityInfo(
                            pojo.intervalDuration,
                            pojo.flexDuration
                        )
                    } else {
                        null
                    }
                    val runAttemptCount = pojo.runAttemptCount
                    // Only enqueued work gets a computed next run time; every other state reports
                    // Long.MAX_VALUE.
                    val nextScheduleTimeMillis = if (state == WorkState.ENQUEUED) {
                        val isBackoffPolicyLinear =
                            state == WorkState.ENQUEUED && runAttemptCount > 0
                        WorkSpec.calculateNextRunTime(
                            isBackoffPolicyLinear,
                            runAttemptCount,
                            pojo.backoffPolicy,
                            pojo.backoffDelayDuration,
                            pojo.lastEnqueueTime,
                            pojo.periodCount,
                            pojo.intervalDuration != 0L,
                            pojo.initialDelay,
                            pojo.flexDuration,
                            pojo.intervalDuration,
                            pojo.nextScheduleTimeOverride
                        )
                    } else Long.MAX_VALUE
                    // UUID.fromString throws IllegalArgumentException for an id that is not a
                    // valid UUID, and that fails the whole list.
                    WorkInfo(
                        UUID.fromString(pojo.id),
                        state,
                        tags,
                        pojo.output,
                        progress,
                        runAttemptCount,
                        pojo.generation,
                        pojo.constraints,
                        pojo.initialDelay,
                        periodicityInfo,
                        nextScheduleTimeMillis,
                        pojo.stopReason
                    )
                }.let { upstream.emit(it) }
            }
            else -> {
                // A missing key gives a null userId, while a stored value of another type fails
                // the String? cast.
                val pref = (value as Any) as Preferences
                val key = LoggerKeys.key
                val userId = pref[key] as String?
                upstream.emit(LogEntry(userId))
            }
        }
    }
}
