/*
 * Adapts one captured target object to many unrelated callback interfaces, casting the target to
 * whatever type each callback needs. Most methods forward straight to a static helper, while a few
 * compute their results locally: decoder scoring, time-to-sample conversion, building the track
 * candidate list, and the database transactions in execute. Where one interface method must serve
 * several targets (execute, get, onPaidEvent, onSuccess, onApplyInsets), the role number picks the
 * branch, and every other method ignores it. A target and role that don't match throw
 * ClassCastException at the cast.
 */
package ads.bridge

import android.os.Handler
import android.os.Looper
import android.view.View
import callback.CursorHandler
import codec.CodecSelector
import codec.DecoderInfo
import codec.ScoreFunction
import coil.ImageLoader
import coil.request.ImageRequest
import collect.ReadOnlyList
import collect.ReadOnlyLists
import com.applovin.impl.h5_2
import com.applovin.impl.sdk.ad.e_2
import com.applovin.impl.sdk.c_2
import com.applovin.impl.sdk.d_2
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.shadow.okhttp3.Call
import com.applovin.shadow.okhttp3.EventListener
import com.applovin.shadow.okhttp3.internal.Util
import com.appodeal.ads.adapters.admob.rewarded_video.UnifiedAdmobRewarded
import com.appodeal.ads.adapters.bidonmediation.banner.AdmobBannerImpl
import com.appodeal.ads.adapters.bidonmediation.interstitial.AdmobInterstitialImpl
import com.appodeal.ads.adapters.bidonmediation.interstitial.`AdmobInterstitialImpl$load$requestListener$1`
import com.appodeal.ads.unified.UnifiedRewardedCallback
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.OnConsentFormDismissedListener
import com.appodeal.consent.OnConsentFormLoadFailureListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.services.core.webview.WebView
import extensions.IterableExtensions
import insets.InsetsListener
import insets.InsetsSnapshot
import io.bidmachine.nativead.view.VideoPlayerActivity
import io.bidmachine.protobuf.sdk.LifecycleMetric
import io.bidmachine.protobuf.sdk.MetricRequirement
import io.bidmachine.protobuf.sdk.OverlapMetric
import io.bidmachine.protobuf.sdk.VisibilityMetric
import metrics.DropReason
import metrics.MetricsReport
import observe.ChangeObserver
import persistence.EventStore
import result.ResultCallback
import resultsink.ResultSink
import scheduling.UploadScheduler
import seek.TimestampConverter
import snapshot.SnapshotState
import state.ValueState
import streams.StreamMetadata
import supply.ValueSupplier
import support.ValueHolder
import sync.GuardedWork
import tasks.PostedTask
import text.StringJoin
import trackselect.SelectionParameters
import trackselect.TrackCandidate
import trackselect.TrackCandidateFactory
import tracks.TrackGroupData
import transform.Transformer
import transport.DeliveryContext
import upload.MetricsUploader
import util.Numbers

/**
 * The target is stored untyped and only cast when a callback fires, so one instance serves exactly
 * one of the interface roles below, chosen by whoever constructs it.
 */
class ListenerAdapter(
    val target: Any,
    val role: Int,
) :
    EventListener.Factory,
    GuardedWork,
    ScoreFunction,
    TimestampConverter,
    coil.EventListener.Factory,
    ResultCallback,
    c_2.b_2,
    OnUserEarnedRewardListener,
    AppLovinSdk.SdkInitializationListener,
    OnPaidEventListener,
    OnConsentFormDismissedListener,
    OnConsentFormLoadFailureListener,
    InsetsListener,
    OnSuccessListener<Any?>,
    ValueSupplier,
    Transformer,
    TrackCandidateFactory {

    /**
     * No local logic here: the entry goes to a static helper together with the target.
     */
    override fun a(entry: c_2.a_2) {
        d_2.b(target as d_2, entry)
    }

    /**
     * Every request gets the same target listener back, so all images loaded through this factory
     * share one listener instance.
     */
    override fun create(request: ImageRequest): coil.EventListener {
        return target as coil.EventListener
    }

    /**
     * Gives 1 only when the decoder's MIME type equals the format's n field or the CodecSelector
     * alternative, and the decoder also reports the format as supported and compatible. A MIME
     * mismatch returns 0 before support is even checked.
     */
    override fun score(o: Any?): Int {
        val format = target as io.bidmachine.media3.common.b_2
        val decoderInfo = o as DecoderInfo
        val mimeType = decoderInfo.mimeType
        if (mimeType != format.n && mimeType != CodecSelector.alternativeMimeType(format)) {
            return 0
        }
        if (decoderInfo.isFormatSupported(format, false) && decoderInfo.isFormatCompatible(format)) {
            return 1
        }
        return 0
    }

    /**
     * The listener for each call comes from Util.a, built from the target listener and that call.
     */
    override fun create(call: Call): EventListener {
        return Util.a(target as EventListener, call)
    }

    override fun apply(o: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.a(target as e_2, o as h5_2)
    }

    /**
     * Converts microseconds to a sample index and clamps it to the valid range. For example,
     * 2,500,000 µs at 48,000 Hz gives 120,000, and with 100,000 total samples this is clamped to
     * 99,999.
     */
    override fun toTargetTime(timeUs: Long): Long {
        val metadata = target as StreamMetadata
        return Numbers.constrain(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    /**
     * Makes one candidate per track in index order, so formatSupports must hold at least
     * group.length entries.
     */
    override fun create(rendererIndex: Int, group: TrackGroupData, formatSupports: IntArray): ReadOnlyList {
        val parameters = target as SelectionParameters
        val builder = ReadOnlyLists.builder()
        for (trackIndex in 0 until group.length) {
            builder.add(TrackCandidate(rendererIndex, group, trackIndex, parameters, formatSupports[trackIndex]))
        }
        return builder.build()
    }

    /**
     * The shared observer collection is replaced by one without the target, inside
     * SnapshotState.lock, so concurrent additions or removals can't overwrite each other.
     */
    fun dispose() {
        val observer = target as ChangeObserver
        synchronized(SnapshotState.lock) {
            SnapshotState.applyObservers = IterableExtensions.minus(SnapshotState.applyObservers as Iterable<*>, observer)
        }
    }

    /**
     * Role 1 loads the dropped-event report, role 2 purges expired events, and role 3 clears
     * dropped counts and stamps the upload time. Any other role schedules delivery contexts.
     */
    override fun execute(): Any? {
        return when (role) {
            1 -> {
                val store = target as EventStore
                val marker = MetricsReport.marker
                // The holder starts with an empty list in second and an empty string in fourth. It
                // is passed to CursorHandler along with the store and the map.
                val builder = ValueHolder(16, false)
                builder.first = null
                builder.second = ArrayList<Any?>()
                builder.third = null
                builder.fourth = ""
                val map = HashMap<Any?, Any?>()
                val database = store.database()
                // endTransaction in finally rolls back unless setTransactionSuccessful was
                // reached, so a failure inside the cursor handler commits nothing.
                database.beginTransaction()
                val report = try {
                    val loaded = EventStore.withCursor(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()), CursorHandler(store, map, builder, 9)) as MetricsReport
                    database.setTransactionSuccessful()
                    loaded
                } finally {
                    database.endTransaction()
                }
                report
            }
            2 -> {
                val store = target as EventStore
                // Events strictly older than the cutoff expire. With a clock of 10,000 and
                // maxEventAge of 3,000 the cutoff is 7,000, so an event at 6,999 is removed and
                // one at 7,000 is kept.
                val cutoff = store.clock.getTime() - store.config.maxEventAge
                val database = store.database()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    // Counting happens before the delete and in the same transaction, so each
                    // transport's loss is recorded as MESSAGE_TOO_OLD. Deleting first would leave
                    // nothing to count.
                    val cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args)
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // The same cutoff argument is reused, and the number of deleted rows becomes
                    // the result of execute.
                    val removed = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    removed
                } finally {
                    database.endTransaction()
                }
                deleted
            }
            3 -> {
                // For this role the target is an uploader, and its metricsStore must be an
                // EventStore.
                val store = (target as MetricsUploader).metricsStore as EventStore
                val database = store.database()
                database.beginTransaction()
                try {
                    // Both statements share one transaction, so the cleared counts and the new
                    // upload timestamp commit together or not at all.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                            + store.clock.getTime()).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }
            else -> {
                // The holder is expected to carry the store in second and the scheduler in third.
                // Each context returned by the store's transaction is scheduled with the same
                // fixed arguments.
                val holder = target as ValueHolder
                for (context in (holder.second as EventStore).inTransaction(com.appodeal.ads.segments.a_2(14)) as Iterable<DeliveryContext>) {
                    (holder.third as UploadScheduler).schedule(context, 1, false)
                }
                null
            }
        }
    }

    /**
     * Builds a message string chosen by role. Any role other than 6, 25, 26 or 27 assumes a
     * LifecycleState target.
     */
    override fun get(): Any {
        return when (role) {
            6 -> StringJoin.withPrefix((target as VideoPlayerActivity).b, "VideoPlayerActivity started, position: ")
            25 -> {
                val metric = target as MetricRequirement
                "Unsupported Metric - " + metric.metricCase.name +
                        ", it must be GeometryMetric or VisibilityMetric or LifecycleMetric or OverlapMetric"
            }
            26 -> {
                val visibilityScope = target as VisibilityMetric.VisibilityScope
                "Unsupported VisibilityScope - " + visibilityScope.name
            }
            27 -> {
                val overlapScope = target as OverlapMetric.OverlapScope
                "Unsupported OverlapScope - " + overlapScope.name
            }
            else -> "Unsupported LifecycleState - " + (target as LifecycleMetric.LifecycleState).name
        }
    }

    /**
     * Reads the function from the state's value at the moment the result arrives, so the latest
     * stored callback receives it.
     */
    override fun onActivityResult(o: Any?) {
        ((target as ValueState).value as Function1<Any?, Any?>).invoke(o)
    }

    /**
     * A null error delivers the shared a_2.a object, while a non-null error is wrapped in a new
     * c_2 before delivery.
     */
    override fun onConsentFormDismissed(e: ConsentManagerError?) {
        val sink = target as ResultSink
        if (e == null) {
            sink.deliver(com.appodeal.ads.regulator.a_2.a)
            return
        }
        sink.deliver(com.appodeal.ads.regulator.c_2(e))
    }

    /**
     * The load failure is forwarded with the target acting as the dismissal listener.
     */
    override fun onConsentFormLoadFailure(e: ConsentManagerError) {
        ConsentManager.a(target as OnConsentFormDismissedListener, e)
    }

    /**
     * Role 12 routes the paid event to the banner helper, and every other role routes it to the
     * interstitial helper.
     */
    override fun onPaidEvent(value: AdValue) {
        when (role) {
            12 -> AdmobBannerImpl.b(target as AdmobBannerImpl, value)
            else -> `AdmobInterstitialImpl$load$requestListener$1`.c(target as AdmobInterstitialImpl, value)
        }
    }

    /**
     * Both flags are set before the post, so the task, which runs later on the main thread, sees c
     * true and b false.
     */
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        val adapter = target as com.appodeal.ads.adapters.applovin_max.c_2
        adapter.c.set(true)
        adapter.b.set(false)
        Handler(Looper.getMainLooper()).post(PostedTask(adapter, 18))
    }

    /**
     * Role 17 expects the target to be a function. Other roles cast the result to AppSetIdInfo.
     */
    override fun onSuccess(o: Any?) {
        when (role) {
            17 -> AndroidAppSetIdDataSource.a(o, target as Function1<Any?, Any?>)
            else -> com.vungle.ads.internal.platform.a_2.a(target as com.vungle.ads.internal.platform.a_2, o as AppSetIdInfo)
        }
    }

    /**
     * The earned reward is forwarded to a static helper along with the rewarded callback target.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        UnifiedAdmobRewarded.d(target as UnifiedRewardedCallback, item)
    }

    /**
     * Role 16 passes the insets to the container helper, and every other role passes them to the
     * web view helper. Either way the returned snapshot is whatever the helper produces.
     */
    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        return when (role) {
            16 -> AndroidWebViewContainer.b(target as AndroidWebViewContainer, view, insets)
            else -> WebView.a(target as WebView, view, insets)
        }
    }
}
