/*
 * Holds an integer tag and an untyped value. Each constructor chooses the tag and stores or builds
 * the value, and each interface method casts that value to the one type it needs and forwards to
 * it. Only `provide` and the Byte constructor read the tag themselves. Callers must therefore
 * invoke only the methods that match what was stored, or the cast throws ClassCastException.
 */
package app.holder2

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.lifecycle.k0_2
import app.accessibility.ViewCommand
import app.adcache.AdCache
import app.adjust.AdjustmentMode
import app.ads.AdLoadListener
import app.ads.AdSlot
import app.adunits.LoadedAd
import app.adunits.RewardedAdHolder
import app.analytics.EventLogger
import app.animation.AnimatorFactory
import app.animation.ViewAnimationState
import app.audio.AudioSettings
import app.callbacks.SuccessListener
import app.codec.InputBufferQueue
import app.context.ContextHolder
import app.decoder.CryptoData
import app.emoji.MetadataLoader
import app.filters.EventFilters
import app.firebase.AnalyticsBridge
import app.library.ui.notReached
import app.handlers.HandlerFactory
import app.handles.HandleMode
import app.images.ImageResultHandler
import app.loaders.AdLoadTask
import app.loading.LoaderCallback
import app.mapping.ErrorMapper
import app.observers.ResultObserver
import app.platform.DeviceInfo
import app.provider.ValueProvider
import app.ranges.TextRanges
import app.reports.ReportController
import app.requests.RequestCallback
import app.sessions.RequestInfo
import app.settings.AppSettings
import app.startup.StartupHandle
import app.status.ResponseStatus
import app.storage.ContextStore
import app.support.AudioBuilderSupport
import app.support.CallbackAdapter
import app.task2.DispatchRunnable
import app.tasks.TaggedRunnable
import app.textfield.FieldValue
import app.textinput.EditTextHelper
import app.textselection.SelectionController
import app.threading.NamedThreadFactory
import app.threads.MainThread
import com.appodeal.ads.Appodeal
import com.appodeal.ads.RewardedVideoCallbacks
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import io.AnimationParams
import io.AnimationType
import io.Direction
import io.EventType
import io.ProcessingResult
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class TaggedHolder : SuccessListener, EventLogger, MetadataLoader, InputBufferQueue, ValueProvider,
    SuccessContinuation<Any?, Any?>, AdLoadListener, ViewCommand, AnimatorFactory,
    OnUserEarnedRewardListener, ResultObserver, RewardedVideoCallbacks {

    val tag: Int
    /**
     * Shared state for every method below. It stays null only after the (Int, Char) constructor or
     * an explicit null.
     */
    var value: Any? = null
    val source: Any? get() = notReached()

    /**
     * The marker is ignored and value is left null.
     */
    constructor(tag: Int, marker: Char) {
        this.tag = tag
    }

    constructor(value: Any?, tag: Int) {
        this.tag = tag
        this.value = value
    }

    constructor(params: AnimationParams) {
        this.tag = 25
        this.value = params
    }

    constructor(callback: RequestCallback) {
        this.tag = 9
        this.value = callback
    }

    /**
     * The settings argument is not read. Content type, flags and usage are fixed numeric values,
     * and the two extra builder steps run only on SDK 29+ and SDK 32+.
     */
    constructor(settings: AudioSettings) {
        this.tag = 6
        this.value = AudioAttributes.Builder()
            .setContentType(0)
            .setFlags(0)
            .setUsage(1)
            .also { if (DeviceInfo.sdkInt >= 29) k0_2.p(it) }
            .also { if (DeviceInfo.sdkInt >= 32) AudioBuilderSupport.configureApi32(it) }
            .build()
    }

    /**
     * The byte itself is never stored. Tag 8 gets a Handler on the main looper, and every other
     * tag gets an empty CopyOnWriteArrayList.
     */
    constructor(value: Byte, tag: Int) {
        this.tag = tag
        when (tag) {
            8 -> this.value = HandlerFactory.create(Looper.getMainLooper())
            else -> this.value = CopyOnWriteArrayList<Any?>()
        }
    }

    constructor(value: EditText) {
        this.tag = 23
        this.value = EditTextHelper(value)
    }

    /**
     * Keeps the application context, which lives as long as the process, rather than the caller's
     * context.
     */
    constructor(value: Context) {
        this.tag = 16
        this.value = value.applicationContext
    }

    /**
     * One zeroed counter per table index, used by incrementTableVersions and collectValues. For
     * example, 3 gives [0, 0, 0].
     */
    constructor(value: Int) {
        this.tag = 20
        this.value = MutableStateFlow(IntArray(value))
    }

    override fun applyParameters(parameters: Bundle) {
        (value as MediaCodec).setParameters(parameters)
    }

    /**
     * Maps onto MediaCodec.queueInputBuffer(index, offset, size, presentationTimeUs, flags). So
     * `sample` is the buffer index, the offset is always 0, `bufferSize` is the timestamp and
     * `index` is the flags.
     */
    override fun queueInput(sample: Int, frameByteCount: Int, index: Int, bufferSize: Long) {
        (value as MediaCodec).queueInputBuffer(sample, 0, frameByteCount, bufferSize, index)
    }

    /**
     * Zero core threads, at most one worker, and a 15-second keep-alive with core timeout allowed.
     * The thread therefore exits when idle, and the unbounded deque queues extra tasks instead of
     * rejecting them. The pool is passed to the runnable along with the callback.
     */
    override fun initializeAsync(callback: LoaderCallback) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer", 3)

        val pool = ThreadPoolExecutor(
            0, 1, 15L,
            TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            threadFactory
        ).apply { allowCoreThreadTimeOut(true) }

        pool.execute(DispatchRunnable(this, callback, pool, 14))
    }

    override fun onDestroy() {
    }

    /**
     * When no animation is configured for Show, both type and direction are null and
     * createAnimator returns the view's current state. A configured group with no direction
     * defaults to Left.
     */
    override fun createShowAnimator(view: View, eventType: EventType): ViewAnimationState =
        when (eventType) {
            EventType.Show -> {
                val group = (value as AnimationParams).animations[eventType]
                createAnimator(view, group?.type, group?.let { it.direction ?: Direction.Left })
            }
            EventType.Hide -> ViewAnimationState(view)
        }

    /**
     * Mirrors createShowAnimator. Hide slides toward the opposite of the configured direction
     * (Left by default), while Show ends fully opaque with zero translation.
     */
    override fun createHideAnimator(view: View, eventType: EventType): ViewAnimationState =
        when (eventType) {
            EventType.Show -> ViewAnimationState(1f, 0f, 0f)
            EventType.Hide -> {
                val group = (value as AnimationParams).animations[eventType]
                createAnimator(view, group?.type, group?.let { (it.direction ?: Direction.Left).opposite() })
            }
        }

    override fun dismissSwipe(child: View): Boolean {
        val behavior = value as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(child)) {
            val isRTL = child.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val swipeDirection = behavior.swipeDirection

            // Swipe direction 0 in RTL or 1 in LTR moves the view left by its width; every other
            // case moves it right. For example, width 300 with LTR and direction 1 gives -300.
            child.offsetLeftAndRight(
                if ((swipeDirection == 0 && isRTL) || (swipeDirection == 1 && !isRTL))
                    -child.width
                else child.width
            )
            child.alpha = 0f
            // The listener is optional, but the method still reports true because the view has
            // already been offset and hidden.
            behavior.listener?.onDismiss(child)
            return true
        }
        return false
    }

    override fun flush() {
    }

    override fun onResult(result: ProcessingResult) {
        (value as ImageResultHandler).onResult(result)
    }

    fun handleResult(id: RequestInfo, argument: ResponseStatus) {
        (value as RequestCallback).let {
            // Code 6 is reported as a cancellation and never reaches ErrorMapper.
            if (argument.code == 6) {
                (it as CallbackAdapter).onCancelled()
                return
            }
            val result = ErrorMapper.toError(argument)
            (it as CallbackAdapter).onError(result)
        }
    }

    /**
     * Same argument mapping as queueInput: `attempt` is the buffer index, offset 0, `retry` the
     * timestamp, `size` the flags.
     */
    override fun queueSecureInput(attempt: Int, buffer: CryptoData, retry: Long, size: Int) {
        (value as MediaCodec).queueSecureInputBuffer(attempt, 0, buffer.platformCryptoInfo, retry, size)
    }

    /**
     * A collapsed computed range means a caret, so handles switch to Cursor mode; any non-empty
     * range uses Selection mode.
     */
    fun updateSelection(src: FieldValue, offset: Long, inclusive: Boolean, after: AdjustmentMode) {
        val m = value as SelectionController
        m.setHandleState(
            if (TextRanges.isCollapsed(SelectionController.computeSelection(m, src, offset, inclusive, false, after, false)))
                HandleMode.Cursor
            else HandleMode.Selection
        )
    }

    /**
     * Collecting a StateFlow never completes normally, hence the Nothing return type.
     */
    suspend fun collectValues(collector: FlowCollector<IntArray>): Nothing {
        val flow = value as MutableStateFlow<IntArray>
        flow.collect(collector)
    }

    /**
     * Both branches resolve to an already-completed null task, so the continuation never fails on
     * its own. A null settings object only logs a warning.
     */
    override fun then(value: Any?): Task<Any?> {
        val settings = value as AppSettings?
        val reporter = this.value as StartupHandle
        return if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            Tasks.forResult(null)
        } else {
            // prepare must run before sendReports. unsentReportsHandled is resolved right after
            // sending is started.
            val controller = reporter.controller as ReportController
            ReportController.prepare(controller)
            controller.reportCoordinator.sendReports(controller.backgroundWorker.executor, null)
            controller.unsentReportsHandled.trySetResult(null)
            Tasks.forResult(null)
        }
    }

    fun incrementTableVersions(tableIds: Set<Int>) {
        // Returns early so an empty set emits nothing.
        if (tableIds.isEmpty()) return
        val flow = value as MutableStateFlow<IntArray>
        // A fresh array is built because StateFlow compares values with equals, which for arrays
        // is identity, so mutating in place would not notify collectors. Example: [2, 5, 7] with
        // ids {1} becomes [2, 6, 7]. Ids outside the array's range are ignored, and update retries
        // the lambda if another writer races.
        flow.update { versions ->
            val copy = IntArray(versions.size)
            versions.forEachIndexed { index, version ->
                copy[index] = if (tableIds.contains(index)) version + 1 else version
            }
            copy
        }
    }

    fun onPause() {
    }

    /**
     * Stores the loaded ad under its slot id, replacing any earlier ad for that id.
     */
    override fun onAdLoaded() {
        val fn = value as AdLoadTask
        ((fn.cache as AdCache).loadedAds as ConcurrentHashMap<Any, Any>)[(fn.slot as AdSlot).id] = (fn.ad as LoadedAd)
    }

    override fun onRewardedVideoClicked() {
    }

    override fun onRewardedVideoClosed(z: Boolean) {
        // Clears the global callbacks, so this holder gets no further rewarded-video events after
        // a close.
        Appodeal.setRewardedVideoCallbacks(null)
    }

    override fun onRewardedVideoExpired() {
    }

    override fun onRewardedVideoFailedToLoad() {
    }

    /**
     * The amount and currency are not read; only the stored function is run.
     */
    override fun onRewardedVideoFinished(d: Double, currency: String) {
        Log.d("AppodealAdManager", "User earned reward from Appodeal")
        (value as Function0<*>).invoke()
    }

    override fun onRewardedVideoLoaded(z: Boolean) {
    }

    override fun onRewardedVideoShowFailed() {
    }

    override fun onRewardedVideoShown() {
    }

    override fun onSuccess(value: Any?) {
        val uri = value as Uri
        val handler = this.value as ImageResultHandler
        // Hands the URI to the handler through a task posted to the main thread rather than
        // calling it on the success thread.
        MainThread.post(TaggedRunnable(4, handler, uri))
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (value as RewardedAdHolder).rewardCallback.onUserEarnedReward()
    }

    // Forwards the bundle as a "clx" event unless the origin, the event or one of the bundle's keys is filtered out.
    override fun logEvent(bundle: Bundle) {
        (value as AnalyticsBridge).let { firebase ->
            val eventName = "_ae"
            if (!EventFilters.blockedOrigins.contains("clx")) {
                val shouldLog = !EventFilters.blockedEvents.contains(eventName) &&
                    EventFilters.blockedParams.none { bundle.containsKey(it) }
                if (shouldLog) {
                    // The bundle is changed in place, so the caller's bundle keeps this extra key.
                    bundle.putLong("_r", 1L)
                    firebase.connector.logEvent("clx", eventName, bundle)
                }
            }
        }
    }

    override fun shutdown() {
    }

    override fun start() {
    }

    /**
     * Under tag 18 the value is another TaggedHolder whose own value is the ContextHolder, and its
     * context is wrapped in a ContextStore. Every other tag reads the context directly.
     */
    override fun provide(): Any? =
        when (tag) {
            18 -> ContextStore((value as TaggedHolder).value.let { it as ContextHolder }.context)
            else -> (value as ContextHolder).context
        }

    companion object {
        // Fade starts fully transparent in place; slide starts one view size away on the given side.
        @JvmStatic
        fun createAnimator(view: View, type: AnimationType?, direction: Direction?): ViewAnimationState =
            when (type) {
                AnimationType.Fade -> ViewAnimationState(0f, view.translationX, view.translationY)
                // Slide with no direction falls back to the view's current state.
                AnimationType.Slide -> if (direction != null) {
                    // Only Right and Left move x, by the measured width. For example, a width of
                    // 200 with Left gives x = -200 and leaves y unchanged.
                    val x = when (direction) {
                        Direction.Right -> view.measuredWidth.toFloat()
                        Direction.Left -> -view.measuredWidth.toFloat()
                        else -> view.translationX
                    }
                    // Only Bottom and Top move y, by the measured height. The alpha is kept as it
                    // is, so a slide does not fade.
                    val y = when (direction) {
                        Direction.Bottom -> view.measuredHeight.toFloat()
                        Direction.Top -> -view.measuredHeight.toFloat()
                        else -> view.translationY
                    }
                    ViewAnimationState(view.alpha, x, y)
                } else {
                    ViewAnimationState(view)
                }
                else -> ViewAnimationState(view)
            }
    }
}
