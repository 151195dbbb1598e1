/*
 * Routes callbacks and helper calls from several subsystems through one object, whose behaviour
 * depends on the integer `kind` and on what `target` currently holds. Each method casts `target`
 * to the one type it needs, so calling a method on an instance built for a different kind fails
 * with a ClassCastException. The secondary constructors fix the kind and target for consent (14),
 * banners (26) and the SQLite driver (5). The kind-only constructor builds a default target
 * through `initialTarget`. `target` is mutable state: `loadAmazonAd` replaces it with its first
 * non-null result and returns that cached value on later calls.
 */
package ads.bridge2

import android.view.accessibility.AccessibilityNodeInfo
import animation.AnimationStates
import animation.DecaySpec
import banner.BannerAdView
import banner.BannerErrorTask
import banner.BannerTask
import buffers.GrowableArray
import capabilities.Capabilities
import changes.PointerChanges
import com.amazon.device.ads.DTBAdSize
import com.appodeal.ads.adapters.applovin_max.mediation.amazon.d_2
import com.appodeal.ads.context.g_2
import com.appodeal.ads.ext.asSuccess
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.modules.common.internal.context.ActivityProvider
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.regulator.usecases.c_2
import com.appodeal.ads.unified.UnifiedAdCallback
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback
import com.appodeal.ads.unified.UnifiedNativeCallback
import com.appodeal.consent.ConsentForm
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.OnConsentFormLoadSuccessListener
import com.appodeal.consent.parameters.ConsentUpdateRequestParametersAsync
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.o_2
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.OnMBMediaViewListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import consent.ConsentUpdateCallback
import controller.AdController
import flags.FlagBuilder
import imageload.ImageLoadCallback
import imageload.ImageTask
import app.media.image.ImageConstants
import input.PointerEventData
import io.bidmachine.AdProcessCallback
import io.bidmachine.iab.vast.activity.VastActivity
import io.bidmachine.media3.common.b_2
import io.bidmachine.n1_2
import jsonencoding.JsonEncoderConfig
import jsonencoding.JsonEncoderContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import layout.LayoutPosition
import logging.Logger
import mime.MimeTypeUtil
import objects.InstanceAllocator
import objects.ObjectCreator
import platform.DeviceInfo
import pointer.HitNode
import reflectutil.ReflectionUtil
import scroll.ScrollingScope
import snapping.ApproachAnimation
import snapping.SnapAnimations
import snapping.SnapResult
import sqlite.SqlConnection
import sqlite.SqlDriver
import sqlitebridge.DatabaseConnection
import sqlitesupport.DatabaseOpenHelper
import threading.MainThreadRunner
import vast.VastEventListener
import vast.VastRequest
import vastui.VastViewTask
import vectors.ObjectArray
import viewutil.Base64Codec
import viewutil.UiThread
import viewutil.ViewTask
import java.io.IOException
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.concurrent.Executors
import kotlin.coroutines.resume

// One class serving several roles; `kind` tells which one and what `target` holds.
class AdEventRelay (
    var target: Any?,
    val kind: Int,
) : VastEventListener, ApproachAnimation, SqlDriver, ImageConstants, OnMBMediaViewListener, IUnityAdsLoadListener,
    OnConsentFormLoadSuccessListener, OnSuccessListener<Any?>, ObjectCreator, ImageLoadCallback {


    companion object {
        /**
         * Volatile so a value written on one thread is seen by reads on other threads without
         * extra locking.
         */
        @Volatile
        @JvmStatic
        var sharedInstance: AdEventRelay? = null

        /**
         * Wraps a platform CollectionInfo as kind 19; the platform `obtain` takes hierarchical
         * before selectionMode, so the arguments are reordered on the way through.
         */
        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int, hierarchical: Boolean): AdEventRelay {
            return AdEventRelay(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode), 19)
        }


        /**
         * Default target per kind, matched to the methods that later cast it. Kind 7 gets an
         * ObjectArray backed by 16 null slots, used by the hit-node methods. Kind 15 gets a state
         * flow holding an empty set, used by addLifecycleCallback. Kind 8 gets an empty
         * FlagBuilder for addIf. Kind 10 gets null, so loadAmazonAd starts with nothing cached.
         * Any unlisted kind falls back to an empty HashSet.
         */
        private fun initialTarget(kind: Int): Any? = when (kind) {
            7 -> { ObjectArray(arrayOfNulls<HitNode>(16)) }
            6 -> { GrowableArray(2) }
            8 -> { FlagBuilder(0) }
            15 -> { MutableStateFlow(emptySet<Any>()) }
            // Each construction with kind 29 creates a new single-thread executor.
            29 -> { Executors.newSingleThreadExecutor() }
            10 -> { null }
            else -> { HashSet<Any>() }
        }
    }

    /**
     * Only the context provider is kept as the target; the consent manager argument is not stored.
     */
    constructor(consentManager: ConsentManager, contextProvider: g_2) : this(contextProvider, 14)

    /**
     * The banner is held weakly, so the relay does not keep the view alive; the notify methods do
     * nothing once it has been collected.
     */
    constructor(target: BannerAdView) : this(WeakReference<BannerAdView>(target), 26)

    constructor(kind: Int) : this(initialTarget(kind), kind)

    constructor(openHelper: DatabaseOpenHelper) : this(openHelper, 5)

    /**
     * Encodes with the encoders and null-handling flag from the JsonEncoderConfig held in target,
     * writing into an in-memory StringWriter.
     */
    fun toJson(value: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = this.target as JsonEncoderConfig
            val jsonWriter = JsonEncoderContext(stringWriter, config.objectEncoders, config.valueEncoders,
                config.fallbackEncoder, config.ignoreNullValues)
            jsonWriter.add(value)
            // The context is closed and its writer flushed before reading the buffer, so the
            // returned text includes everything the encoder wrote.
            jsonWriter.close()
            jsonWriter.writer.flush()
        } catch (e: IOException) {
            // write errors are ignored; whatever was written is returned
        }
        // After an IOException this is whatever was written before the failure, possibly an empty
        // string; other exceptions still propagate.
        return stringWriter.toString()
    }

    /**
     * The request is released even when no image view is attached; the UI-thread task is posted
     * only when one is.
     */
    override fun onComplete() {
        val task = this.target as ImageTask
        Base64Codec.release(task.request)
        val delegate = task.imageView
        if (delegate == null) {
            return
        }
        UiThread.post(ViewTask(delegate, 1))
    }

    override fun onConsentFormLoadSuccess(form: ConsentForm) {
        @Suppress("UNCHECKED_CAST")
        val continuation = this.target as CancellableContinuation<Result<ConsentForm>>
        continuation.resume(form.asSuccess())
    }

    suspend fun requestConsentUpdate(
        tagForUnderAgeOfConsent: String?,
        override: Boolean,
        testDeviceId: String?,
        appodealFramework: String?
    ): Result<Any?> {
        // Suspends until ConsentUpdateCallback resumes the continuation it is given; cancelling
        // the caller cancels the wait.
        return suspendCancellableCoroutine<Result<Any?>> { continuation ->
            ConsentManager.requestConsentInfoUpdate(
                ConsentUpdateRequestParametersAsync(tagForUnderAgeOfConsent, override, testDeviceId,
                    appodealFramework, c_2(0, this, null)),
                ConsentUpdateCallback(continuation)
            )
        }
    }

    fun addLifecycleCallback(lifecycleCallback: ActivityProvider.LifecycleCallback) {
        @Suppress("UNCHECKED_CAST")
        val codeRecord = this.target as MutableStateFlow<Set<ActivityProvider.LifecycleCallback>>
        var currentState: Set<ActivityProvider.LifecycleCallback>
        // Lock-free add: read the set, try to swap in a copy that includes the callback, and retry
        // if another thread changed the value in between. Adding a callback already present
        // produces an equal set, so the swap succeeds and the value stays the same.
        do {
            currentState = codeRecord.value
        } while (!codeRecord.compareAndSet(currentState, currentState + lifecycleCallback))
    }

    fun notifyAdFailedToLoad(adController: AdController, loadingError: io.LoadingError?) {
        val unifiedBannerAdCallback = (this.target as WeakReference<*>).get() as BannerAdView?
        if (unifiedBannerAdCallback != null && unifiedBannerAdCallback.loadState.complete(false)) {
            Logger.log(unifiedBannerAdCallback.tag, "notifyAdFailToLoad - %s", true, loadingError)
            UiThread.post(BannerErrorTask(unifiedBannerAdCallback, loadingError, 1))
        }
    }

    fun addIf(flag: Int, condition: Boolean) {
        val builder = this.target as FlagBuilder
        if (condition) {
            builder.add(flag)
        }
    }

    /**
     * Mirror of notifyAdFailedToLoad for success: it completes loadState with true and posts a
     * BannerTask to the UI thread.
     */
    fun notifyAdLoaded(adController: AdController) {
        val unifiedBannerAdCallback = (this.target as WeakReference<*>).get() as BannerAdView?
        if (unifiedBannerAdCallback != null && unifiedBannerAdCallback.loadState.complete(true)) {
            Logger.log(unifiedBannerAdCallback.tag, "notifyAdLoaded", false)
            UiThread.post(BannerTask(unifiedBannerAdCallback, 4))
        }
    }

    /**
     * Returns true when at least one node reports it handled the event. For example, with three
     * nodes returning false, true and false, all three are called and the result is true. An empty
     * array returns false without touching `content`.
     */
    fun dispatchEvent(adRequest: PointerChanges?, networkAdapter: LayoutPosition?, instanceData: PointerEventData?, override: Boolean): Boolean {
        val vector = this.target as ObjectArray<*>
        val size = vector.size
        if (size > 0) {
            val array = vector.content
            var index = 0
            var dispatched = false
            // every node gets the event, even after one has handled it
            do {
                // The call comes before `||` so it is never skipped by short-circuiting once
                // `dispatched` is already true.
                dispatched = (array[index] as HitNode).dispatchEvent(adRequest, networkAdapter, instanceData, override) || dispatched
            } while (++index < size)
            return dispatched
        } else {
            return false
        }
    }

    override fun isEnabled(): Boolean { return true }

    /**
     * Walks from the last index down so that removeAt only shifts entries already visited. For
     * example, with size 3, removing index 2 leaves indices 1 and 0 unchanged for the next checks.
     */
    fun pruneInactive(instanceData: PointerEventData?) {
        val codeRecord = this.target as ObjectArray<*>
        val listeners = codeRecord.content
        var i = codeRecord.size
        while (--i >= 0) {
            if ((listeners.get(i) as HitNode).pointerIds.size == 0) {
                codeRecord.removeAt(i)
            }
        }
    }

    /**
     * When the activity's f is non-null, the player view task is posted only if a player view
     * exists, while processFinished is called in either case.
     */
    fun onVastLoaded(vastRequest: VastRequest) {
        val listener = (this.target as VastActivity).f
        if (listener != null) {
            val playerView = listener.playerView
            if (playerView != null) {
                MainThreadRunner.post(VastViewTask(playerView, 1))
            }
            ((listener.owner as n1_2).a as AdProcessCallback).processFinished()
        }
    }

    /**
     * Detached nodes are cancelled and removed, and attached nodes are cleaned up. For example,
     * with [A detached, B attached], A is removed at i=0, B shifts into index 0 and is cleaned up,
     * then i becomes 1 and the loop ends.
     */
    fun refreshAll() {
        val vector = this.target as ObjectArray<*>
        val items = vector.content
        var i = 0
        while (i < vector.size) {
            val node = items[i] as HitNode
            if (!node.modifierNode.isAttached) {
                node.cancel()
                // The index is not advanced after a removal, because the next element has just
                // moved into slot i; `vector.size` is re-read on every pass for the same reason.
                vector.removeAt(i)
                continue
            } else {
                i++
                node.cleanUp()
            }
        }
    }

    /**
     * Gives three outcomes: a non-image or missing MIME type gets create(0,…), an image type this
     * SDK level can decode gets create(4,…), and any other image type gets create(1,…).
     */
    fun checkImageFormatSupport(format: b_2): Int {
        val sampleMimeType = format.n
        if (sampleMimeType != null && MimeTypeUtil.isImage(sampleMimeType)) {
            val mimeType = format.n
            val i2 = DeviceInfo.sdkInt
            when (mimeType) {
                "image/avif" -> {
                    // AVIF needs SDK 34; on SDK 33, "image/avif" falls out of the when and reaches
                    // create(1,0,0,0).
                    if (i2 >= 34) {
                        return Capabilities.create(4, 0, 0, 0)
                    }
                }
                "image/heic", "image/heif" -> {
                    if (i2 >= 26) {
                        return Capabilities.create(4, 0, 0, 0)
                    }
                }
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> {
                    return Capabilities.create(4, 0, 0, 0)
                }
            }
            return Capabilities.create(1, 0, 0, 0)
        }
        return Capabilities.create(0, 0, 0, 0)
    }

    /**
     * The first non-null result is cached in target and returned by every later call without
     * loading again. A timeout leaves target null, so the next call tries a new load.
     */
    suspend fun loadAmazonAd(adSize: DTBAdSize, responseTimeoutMs: Long): Pair<*, *>? {
        val cachedAd = this.target as Pair<*, *>?
        if (cachedAd != null) {
            logInternal("AmazonAdLoader", "all load calls except the first one are ignored")
            return cachedAd
        }

        @Suppress("UNCHECKED_CAST")
        val amazonAdLoader = withTimeoutOrNull(responseTimeoutMs, d_2(adSize, null) as suspend CoroutineScope.() -> Pair<*, *>)
        this.target = amazonAdLoader
        return amazonAdLoader
    }

    /**
     * Kind 21 allocates an instance of a class without running a constructor, kind 22 builds an
     * empty EnumSet, and every other kind calls a stored no-arg Constructor reflectively.
     */
    override fun create(): Any? {
        when (kind) {
            21 -> {
                val type = this.target as Class<*>
                try {
                    return InstanceAllocator.INSTANCE.allocate(type)
                } catch (e: Exception) {
                    throw RuntimeException("Unable to create instance of " + type
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e)
                }
            }
            22 -> {
                val type = this.target as Type
                // Only a parameterized type whose first type argument is a concrete Class is
                // accepted. For example, EnumSet<Color> yields EnumSet.noneOf(Color), while a raw
                // EnumSet or a wildcard argument throws.
                if (type !is ParameterizedType) {
                    throw o_2("Invalid EnumSet type: " + type.toString())
                }
                val elementType = type.actualTypeArguments[0]
                if (elementType !is Class<*>) {
                    throw o_2("Invalid EnumSet type: " + type.toString())
                }
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(elementType as Class<Nothing>)
            }
            else -> {
                val constructor = this.target as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionUtil.describe(constructor) + "' with no args",
                        e)
                } catch (e: InvocationTargetException) {
                    // Wraps the cause rather than the InvocationTargetException, so the
                    // constructor's own exception is the one reported.
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionUtil.describe(constructor) + "' with no args",
                        e.cause)
                } catch (e: IllegalAccessException) {
                    val recordHelper = ReflectionUtil.recordHelper
                    throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e)
                }
            }
        }
    }

    /**
     * Among the media-view callbacks here, only onFinishRedirection forwards anything.
     */
    override fun onEnterFullscreen() {
    }

    override fun onExitFullscreen() {
    }

    override fun onVideoStart() {
    }

    override fun onVideoAdClicked(campaign: Campaign?) {
    }

    override fun onStartRedirection(campaign: Campaign?, url: String?) {
    }

    /**
     * The click is reported when the redirection finishes, not from onVideoAdClicked.
     */
    override fun onFinishRedirection(campaign: Campaign, url: String?) {
        (this.target as UnifiedNativeCallback).onAdClicked()
    }

    override fun onRedirectionFailed(campaign: Campaign?, url: String?) {
    }

    override fun onUnityAdsAdLoaded(placementId: String?) {
        (this.target as UnifiedFullscreenAdCallback).onAdLoaded()
    }

    /**
     * The error is printed first, then onAdLoadFailed is called exactly once. A null error, or a
     * value outside the five mapped cases, is passed on as a null LoadingError; for example,
     * TIMEOUT becomes TimeoutError.
     */
    override fun onUnityAdsFailedToLoad(placementId: String?, error: UnityAds.UnityAdsLoadError?, message: String?) {
        val typeChecker: UnifiedAdCallback = this.target as UnifiedFullscreenAdCallback
        typeChecker.printError(message, error)
        val loadingError: LoadingError?
        if (error != null) {
            loadingError = when (error) {
                UnityAds.UnityAdsLoadError.INVALID_ARGUMENT -> LoadingError.IncorrectAdunit
                UnityAds.UnityAdsLoadError.TIMEOUT -> LoadingError.TimeoutError
                UnityAds.UnityAdsLoadError.INITIALIZE_FAILED -> LoadingError.RequestVerificationFailed
                UnityAds.UnityAdsLoadError.NO_FILL -> LoadingError.NoFill
                UnityAds.UnityAdsLoadError.INTERNAL_ERROR -> LoadingError.InternalError
                else -> null
            }
        } else {
            loadingError = null
        }
        typeChecker.onAdLoadFailed(loadingError)
    }

    /**
     * The result must be an AppSetIdInfo; any other type throws ClassCastException before the
     * delegate is called.
     */
    override fun onSuccess(result: Any?) {
        val delegate = this.target as com.appodeal.advertising.g_2
        delegate.b(result as AppSetIdInfo)
    }

    /**
     * A helper with no database name serves only an in-memory database, so only ":memory:" is
     * accepted. Otherwise the requested name must equal the configured one or share its last path
     * segment. For example, configured "dir/app.db" with requested "app.db" passes, while
     * "other.db" throws.
     */
    override fun open(fileName: String): SqlConnection {
        val openHelper = this.target as DatabaseOpenHelper
        val databaseName = openHelper.databaseName
        if (databaseName == null) {
            if (fileName != ":memory:") {
                val efficientClassCast = "This driver is configured to open an in-memory database but a file-based named '" + fileName + "' was requested."
                throw IllegalArgumentException(efficientClassCast.toString())
            }
        } else {
            if (databaseName != fileName) {
                if (databaseName.substringAfterLast('/') != fileName.substringAfterLast('/')) {
                    val efficientClassCast2 = "This driver is configured to open a database named '" + openHelper.databaseName + "' but '" + fileName + "' was requested."
                    throw IllegalArgumentException(efficientClassCast2.toString())
                }
            }
        }
        // Each successful call wraps the helper's writable database in a new DatabaseConnection.
        val sQLiteDatabase = openHelper.writableDatabase
        return DatabaseConnection(sQLiteDatabase)
    }

    /**
     * Runs a decay animation using the DecaySpec held in target, starting from an animation state
     * built with the given velocity, and reports each step through onAnimationStep.
     */
    override suspend fun approach(scope: ScrollingScope, offset: Float, velocity: Float, onAnimationStep: (Float) -> Unit): SnapResult {
        return SnapAnimations.animateDecay(scope, offset, AnimationStates.create(28, 0.0f, velocity), target as DecaySpec, onAnimationStep)
    }

}
