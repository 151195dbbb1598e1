/*
 * Turns callbacks from several subsystems into calls on one stored delegate, chosen by which
 * constructor built the adapter. Each method casts `delegate` to the one type it needs, so a call
 * that reaches the wrong kind of delegate throws ClassCastException. The MRAID callbacks read the
 * ad view's request and branch on its type: type 5 goes to an AdProcessBridge or LinkHandlers, and
 * every other type goes to the MraidInterstitial listener after a log line. The remaining methods
 * continue media preparation, hand results to handlers, store loaded ads, parse settings JSON,
 * schedule session events and build localized track names from a media Format.
 */
package app.mraid

import activities.ActivityTracker

import adevents.AdLoadListener
import adevents.AdPlacement

import adload.AdLoadTask

import adtargets.AdEventTarget

import android.content.res.Resources
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.work.impl.WorkDatabase

import animation.FloatSpec
import animation.FloatSpecSource
import animation.ThresholdFloatSpec

import audio.AudioRenderer
import audio.EventTask

import bridge.AdProcessBridge

import cache.AdCache

import callbacks.DispatchResultCallback
import callbacks.RequestResultCallback

import collections.ListUtils

import com.appodeal.ads.utils.reflection.a_2
import com.eldetia.komxreader.R

import container.ModalContainer

import dialogs.DialogContexts

import app.database.BuildersKt

import handlers.ResultHandler

import inject.LazyProvider

import io.PrivacySheetData
import io.bidmachine.AdProcessCallback
import io.bidmachine.media3.common.Format
import io.bidmachine.protobuf.rendering.RenderingTaskPermission

import java.lang.reflect.Field
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import links.LinkHandlers

import loaded.LoadedAd

import media.ChapterListItem
import media.TrackSet

import mraid.MraidController
import mraid.MraidInterstitial
import app.mraid2.MraidListener
import mraid.MraidLogMessage
import mraid.MraidLogger
import mraid.MraidStore
import mraid.MraidView
import mraid.MraidViewProperties
import app.mraid2.MraidWebView
import app.mraid2.ViewUtils

import mraidtypes.LoadMode
import mraidtypes.MraidError

import org.json.JSONException
import org.json.JSONObject

import outcomes.ResultCallback
import outcomes.ResultFailure

import platform.LogUtil
import platform.PlatformInfo

import playback.LoadableSource
import playback.LoadingCallback
import playback.TrackSetList

import privacy.InsertionAdapterBase

import results.BrowserOpenCallback

import sessionevents.SessionEvent

import sessions.SessionTransportHelper

import settings.DefaultSettingsTransform

import settingsapi.Settings
import settingsapi.SettingsJsonTransform

import settingsv3.SettingsV3Transform

import stategroups.StateGroupController

import streams.SampleStreamWrapper
import streams.SampleStreamsPeriod

import tasks.SuccessCallback

import transport.EncodingFormat
import transport.EventPriority
import transport.EventTransportFactory
import transport.TransportEvent

import transportimpl.DefaultEventTransportFactory

import views.ViewHelper

/**
 * Keeps one untyped delegate and implements several callback interfaces at once; only the methods
 * that match the delegate's real type can run without failing their cast.
 */
class MraidEventAdapter(
    val delegate: Any,
) : MraidListener, SuccessCallback, ResultCallback, AdLoadListener, FloatSpecSource, LoadingCallback {

    /**
     * Mode 11 stores a SparseArray with initial capacity 10; any other mode stores a new
     * MraidStore.
     */
    constructor(mode: Int) : this(if (mode == 11) SparseArray<Any>(10) else MraidStore())

    constructor(stateGroupController: StateGroupController) : this(stateGroupController as Any)

    constructor(workDatabase: WorkDatabase) : this(workDatabase as Any)

    constructor(resources: Resources) : this(resources as Any)

    /**
     * Making the field accessible at construction lets later reflective reads and writes through
     * it skip Java language access checks.
     */
    constructor(field: Field) : this(field as Any) {
        field.isAccessible = true
    }

    /**
     * The third argument is fixed at 0.01; `get` hands back this same spec whatever index is asked
     * for.
     */
    constructor(first: Float, second: Float) : this(ThresholdFloatSpec(first, second, 0.01f))

    /**
     * Treats the message as a URL to open in a browser and shows the loading indicator first. Type
     * 5 opens it through LinkHandlers with a BrowserOpenCallback bound to this view; other types
     * forward it to the interstitial listener. With no ad request the method returns before
     * touching the indicator.
     */
    override fun onLogMessage(mraidView: MraidController?, message: String) {
        val adView = delegate as MraidView
        if (adView.adRequest == null) {
            return
        }
        adView.setLoadingVisible(true)
        val adRequest = adView.adRequest
        when (adRequest.type) {
            5 -> {
                val context = adView.context
                val resultCallback2 = BrowserOpenCallback(adRequest.adapter as AdEventTarget, adView)
                LinkHandlers.openBrowser(context, message, resultCallback2)
            }

            else -> {
                MraidLogger.info("MraidInterstitial", MraidLogMessage("ViewListener - onOpenBrowser (%s)", arrayOf<Any>(message), 0))
                val interstitial = adRequest.adapter as MraidInterstitial
                val listener = interstitial.listener
                if (listener != null) {
                    listener.onOpenBrowser(interstitial, message, adView)
                }
            }
        }
    }

    override fun onBackPressed(mraidView: MraidController?): Boolean {
        return false
    }

    /**
     * Counts a click on the tracker before branching. Type 5 also notifies the bridge and sends
     * the URL through the request dispatcher, with a RequestResultCallback reporting back to the
     * view.
     */
    override fun onOpenUrl(mraidView: MraidController?, message: String) {
        val adView = delegate as MraidView
        if (adView.adRequest == null) {
            return
        }
        adView.setLoadingVisible(true)
        adView.adTracker?.onAdClicked()
        val adRequest = adView.adRequest
        when (adRequest.type) {
            5 -> {
                (adRequest.adapter as AdEventTarget as AdProcessBridge).onClicked()
                val context = adView.context
                val resultCallback2 = RequestResultCallback(adView, 0)
                val linkConfig = LinkHandlers.config
                val dispatcher = LinkHandlers.requestDispatcher
                dispatcher.dispatch(context, LinkHandlers.toRequest(message), resultCallback2)
            }

            else -> {
                MraidLogger.info("MraidInterstitial", MraidLogMessage("ViewListener - onCalendarEvent (%s)", arrayOf<Any>(message), 0))
                val interstitial = adRequest.adapter as MraidInterstitial
                val listener = interstitial.listener
                if (listener != null) {
                    listener.onOpenUrl(interstitial, message, adView)
                }
            }
        }
    }

    override fun onRequestPermission(mraidView: MraidController?, viewProperties: MraidViewProperties?) {
        (delegate as MraidView).applyProperties(viewProperties)
    }

    /**
     * Hides the loading indicator and shows the view only while the primary controller is active.
     * Loading completes only in FullLoad mode and only when the URL is not the blank HTML data
     * URL, so a placeholder page does not finish the load.
     */
    override fun onInjectScript(mraidView: MraidController?, url: String, view: WebView?, flag: Boolean) {
        val adView = delegate as MraidView
        adView.setLoadingVisible(false)
        if (adView.primaryController.isActive()) {
            adView.showView(adView, flag)
        }
        adView.adTracker?.onWebViewReady(view)
        if (adView.loadMode == LoadMode.FullLoad && url != "data:text/html,<html></html>") {
            adView.completeLoad()
        }
    }

    /**
     * Follows the same path as onOpenUrl but routes type 5 through the intent dispatcher with a
     * DispatchResultCallback, and sends other types to the listener's calendar-event callback.
     */
    override fun onScriptMessage(mraidView: MraidController, message: String) {
        val adView = delegate as MraidView
        if (adView.adRequest == null) {
            return
        }
        adView.setLoadingVisible(true)
        adView.adTracker?.onAdClicked()
        val adRequest = adView.adRequest
        when (adRequest.type) {
            5 -> {
                (adRequest.adapter as AdEventTarget as AdProcessBridge).onClicked()
                val context = adView.context
                val resultCallback2 = DispatchResultCallback(adView, 0)
                val linkConfig = LinkHandlers.config
                val dispatcher = LinkHandlers.intentDispatcher
                dispatcher.dispatch(context, LinkHandlers.toRequest(message), resultCallback2)
            }

            else -> {
                MraidLogger.info("MraidInterstitial", MraidLogMessage("ViewListener - onCalendarEvent (%s)", arrayOf<Any>(message), 0))
                val interstitial = adRequest.adapter as MraidInterstitial
                val listener = interstitial.listener
                if (listener != null) {
                    listener.onCalendarEvent(interstitial, message, adView)
                }
            }
        }
    }

    override fun onReady(mraidView: MraidController?) {
        val adRequest = (delegate as MraidView).adRequest
        if (adRequest != null) {
            when (adRequest.type) {
                else -> {}
            }
        }
    }

    /**
     * Moves the given web view into a full-screen modal container on the ad view, creating and
     * attaching the container only when none exists or the old one has no parent. If no ViewGroup
     * root can be found, it logs an error and returns false without changing anything; otherwise
     * it returns true after showing the container and applying the properties.
     */
    override fun onCreateWindowRequested(mraidView: MraidController?, dokuToken: MraidWebView, onMraidWebViewReadyListener: MraidViewProperties?, flag: Boolean): Boolean {
        val adView = delegate as MraidView
        val expandedView: View? = adView.expandedContainer
        if (expandedView == null || expandedView.parent == null) {
            val currentActivity = adView.findActivityContext()
            // Looks for the root from the activity context when one is found, and from the view's
            // own context otherwise.
            var rootView: View? = ViewUtils.findRootView(currentActivity ?: adView.context, adView)
            if (rootView !is ViewGroup) {
                MraidLogger.error("MraidView", MraidLogMessage("Can't add expanded view because can't find required parent", arrayOf<Any>(), 1))
                return false
            }
            adView.expandedContainer = ModalContainer(adView.context)
            // The ad view handles close clicks on the new container.
            adView.expandedContainer.setCloseClickListener(adView)
            rootView.addView(adView.expandedContainer)
        }
        // A View can have only one parent, so it is detached first; adding it while still attached
        // elsewhere would throw.
        ViewHelper.removeFromParent(dokuToken)
        adView.expandedContainer.addView(dokuToken)
        adView.showView(adView.expandedContainer, flag)
        adView.applyProperties(onMraidWebViewReadyListener)
        return true
    }

    /**
     * Reports the ad as shown: the tracker first, then the bridge's process callback for type 5.
     * For interstitials, isShown is set before the listener runs, so the listener already sees the
     * flag set.
     */
    override fun onClosed(mraidView: MraidController?) {
        val adView = delegate as MraidView
        adView.adTracker?.onAdShown()
        val adRequest = adView.adRequest
        if (adRequest != null) {
            when (adRequest.type) {
                5 -> ((adRequest.adapter as AdEventTarget as AdProcessBridge).processCallback as AdProcessCallback).processShown()
                else -> {
                    MraidLogger.info("MraidInterstitial", MraidLogMessage("ViewListener - onShown", arrayOf<Any>(), 0))
                    val interstitialAdapterWrapper = adRequest.adapter as MraidInterstitial
                    interstitialAdapterWrapper.isShown.set(true)
                    val listener = interstitialAdapterWrapper.listener
                    if (listener != null) {
                        listener.onShown(interstitialAdapterWrapper)
                    }
                }
            }
        }
    }

    /**
     * Reports the error to the tracker, then treats it as expiry: the bridge's onExpired for type
     * 5, or the listener's onExpired with the error.
     */
    override fun onViewStateChanged(mraidView: MraidController?, error: MraidError) {
        val adView = delegate as MraidView
        adView.adTracker?.onError(error)
        val adRequest = adView.adRequest
        if (adRequest != null) {
            when (adRequest.type) {
                5 -> (adRequest.adapter as AdEventTarget as AdProcessBridge).onExpired()
                else -> {
                    MraidLogger.info("MraidInterstitial", MraidLogMessage("ViewListener - onExpired (%s)", arrayOf<Any>(error), 0))
                    val interstitial = adRequest.adapter as MraidInterstitial
                    val listener = interstitial.listener
                    if (listener != null) {
                        listener.onExpired(interstitial, error)
                    }
                }
            }
        }
    }

    override fun onExpanded(mraidView: MraidController?) {
        (delegate as MraidView).handleExpanded()
    }

    /**
     * A released view ignores visibility changes. wasVisible latches to true the first time a
     * visible state arrives and is never cleared here.
     */
    override fun onVisibilityChanged(webView: MraidController?, booleanVisibilityChanged: Boolean) {
        val adView = delegate as MraidView
        if (adView.released) {
            return
        }
        if (booleanVisibilityChanged && !adView.wasVisible) {
            adView.wasVisible = true
        }
        adView.handleVisibilityChanged(booleanVisibilityChanged)
    }

    /**
     * Only interstitials act on this; the message is passed as a play-video request, and type 5
     * does nothing.
     */
    override fun onErrorMessage(mraidView: MraidController, message: String) {
        val adRequest = (delegate as MraidView).adRequest
        if (adRequest != null) {
            when (adRequest.type) {
                5 -> {}
                else -> {
                    MraidLogger.info("MraidInterstitial", MraidLogMessage("ViewListener - onPlayVideo (%s)", arrayOf<Any>(message), 0))
                    val interstitial = adRequest.adapter as MraidInterstitial
                    val listener = interstitial.listener
                    if (listener != null) {
                        listener.onPlayVideo(interstitial, message)
                    }
                }
            }
        }
    }

    /**
     * Treats the error as a load failure. Type 5 converts the MraidError into a load error for the
     * bridge. For interstitials, resources are released and the flags are set before the listener
     * is called, so it sees isLoading false and isLoadFailed true.
     */
    override fun onPlacementChanged(mraidView: MraidController?, error: MraidError) {
        val adView = delegate as MraidView
        adView.adTracker?.onError(error)
        val adRequest = adView.adRequest
        if (adRequest != null) {
            when (adRequest.type) {
                5 -> {
                    val target = adRequest.adapter as AdEventTarget
                    val loadError = BuildersKt.toLoadError(error)
                    (target as AdProcessBridge).onLoadFailed(loadError)
                }

                else -> {
                    MraidLogger.info("MraidInterstitial", MraidLogMessage("ViewListener - onLoadFailed (%s)", arrayOf<Any>(error), 0))
                    val interstitial = adRequest.adapter as MraidInterstitial
                    MraidInterstitial.release(interstitial)
                    interstitial.isLoading = false
                    interstitial.isLoadFailed = true
                    val listener = interstitial.listener
                    if (listener != null) {
                        listener.onLoadFailed(interstitial, error)
                    }
                }
            }
        }
    }

    /**
     * Every request type takes the same path here: after the tracker records the error, the
     * request itself dispatches the failure together with the view.
     */
    override fun onAudioStateChanged(mraidView: MraidController?, error: MraidError) {
        val adView = delegate as MraidView
        adView.adTracker?.onError(error)
        val adRequest = adView.adRequest
        if (adRequest != null) {
            adRequest.dispatchFailure(adView, error)
        }
    }

    /**
     * Opens a privacy sheet with the given data. Type 5 shows it in a dialog context found from
     * the activity, or from the view's context when no activity is found; other types log and
     * forward it to the listener.
     */
    override fun onAdLoaded2(mraidView: MraidController, v0: PrivacySheetData?) {
        val adView = delegate as MraidView
        val adRequest = adView.adRequest
        if (adRequest == null) {
            return
        }
        when (adRequest.type) {
            5 -> {
                val lastActivity = ActivityTracker.lastActivityRef
                val currentActivity = adView.findActivityContext()
                val adViewContext = DialogContexts.findDialogContext(currentActivity ?: adView.context, adView)
                InsertionAdapterBase.showPrivacySheet(adViewContext, v0)
            }

            else -> {
                MraidLogger.info("MraidInterstitial", MraidLogMessage("ViewListener - onOpenPrivacySheet (%s)", arrayOf<Any>(v0!!.toString()), 0))
                val interstitial = adRequest.adapter as MraidInterstitial
                val listener = interstitial.listener
                if (listener != null) {
                    listener.onOpenPrivacySheet(interstitial, v0)
                }
            }
        }
    }

    override fun onUnload(mraidView: MraidController?) {
        (delegate as MraidView).completeLoad()
    }

    /**
     * The cast to SampleStreamWrapper throws for any other source. After that, the period asks its
     * callback to keep loading.
     */
    override fun onRenderComplete(obj: LoadableSource) {
        obj as SampleStreamWrapper
        val period = delegate as SampleStreamsPeriod
        period.callback.onContinueLoadingRequested(period)
    }

    /**
     * A null result, response or event task list leads to null for the handler; otherwise the list
     * is handed over through ListUtils.toArrayList.
     */
    override fun onSuccess(result: Any?) {
        (delegate as ResultHandler).invoke(
            (result as RenderingTaskPermission?)?.response?.eventTasksList?.let { ListUtils.toArrayList(it) }
        )
    }

    /**
     * Failure also passes null, so the handler sees the same value as for a result with no task
     * list.
     */
    override fun onNoResult(requestFailure: ResultFailure) {
        (delegate as ResultHandler).invoke(null)
    }

    /**
     * Logs the audio sink error, then posts an EventTask tagged 8 to the renderer's dispatcher
     * handler; without a handler the error is only logged.
     */
    fun onDrmSessionManagerError(exc: Exception) {
        LogUtil.error("MediaCodecAudioRenderer", "Audio sink error", exc)
        val listener = (delegate as AudioRenderer).eventDispatcher
        val handler = listener.handler as Handler?
        if (handler != null) {
            handler.post(EventTask(listener, exc, 8))
        }
    }

    /**
     * The index is ignored.
     */
    override fun get(index: Int): FloatSpec {
        return delegate as ThresholdFloatSpec
    }

    /**
     * Caches the loaded ad under its placement id. ConcurrentHashMap.put replaces any earlier ad
     * stored for the same id and throws on a null key or value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onAdLoaded() {
        val loadTask = delegate as AdLoadTask
        ((loadTask.cache as AdCache).entries as ConcurrentHashMap<Any, Any>)
            .put((loadTask.placement as AdPlacement).id, loadTask.loadedAd as LoadedAd)
    }

    /**
     * `getInt` throws JSONException when settings_version is missing or not numeric. Version 3
     * uses the V3 transform; any other version is logged and falls back to the default transform,
     * so unknown versions still produce Settings.
     */
    @Throws(JSONException::class)
    fun parseSettings(jSONObject: JSONObject): Settings {
        val settingsVersion = jSONObject.getInt("settings_version")
        val jsonSettingsMigration: SettingsJsonTransform = when (settingsVersion) {
            3 -> SettingsV3Transform()
            else -> {
                Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + settingsVersion
                        + ". Using default settings values.",
                    null,
                )
                DefaultSettingsTransform()
            }
        }
        return jsonSettingsMigration.buildFromJson(delegate as a_2, jSONObject)
    }

    /**
     * Resolves the transport factory from the lazy provider on each call. It then asks for a
     * JSON-encoded transport with this adapter wrapped as the transformer, and schedules the event
     * at DEFAULT priority with a separate SessionTransportHelper(9) as the schedule callback.
     */
    fun sendSessionEvent(applicationInfo: SessionEvent) {
        val transportFactory = (delegate as LazyProvider).get() as EventTransportFactory
        val encoding = EncodingFormat("json")
        val transformer = SessionTransportHelper(this)
        (transportFactory as DefaultEventTransportFactory)
            .getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .schedule(TransportEvent(applicationInfo, EventPriority.DEFAULT), SessionTransportHelper(9))
    }

    /**
     * Each call counts down one pending preparation, and only the call that brings the count to
     * zero or below combines the track sets. The first pass sums counts to size the array; the
     * second copies in wrapper order. Wrappers with 2 and 3 track sets fill slots 0–1 and 2–4 of a
     * 5-slot list before onPrepared fires.
     */
    fun combineSampleSets() {
        val period = delegate as SampleStreamsPeriod
        period.pendingPrepareCount--
        if (period.pendingPrepareCount <= 0) {
            val samples = period.wrappers
            var sampleCount = 0
            for (sample in samples) {
                sample.ensurePrepared()
                val sampleCounts = sample.trackSets.count
                sampleCount += sampleCounts
            }
            val combinedSamples = arrayOfNulls<TrackSet>(sampleCount)
            var index = 0
            for (sample in period.wrappers) {
                sample.ensurePrepared()
                val sampleCounts = sample.trackSets.count
                for (i in 0 until sampleCounts) {
                    sample.ensurePrepared()
                    combinedSamples[index] = sample.trackSets.trackSetAt(i)
                    index++
                }
            }
            period.combinedTrackSets = TrackSetList(combinedSamples)
            period.callback.onPrepared(period)
        }
    }

    /**
     * Builds a display name by inferring the track type, joining type-specific parts, and falling
     * back to the language code or an unknown-track string.
     */
    fun buildTrackName(format: Format): String {
        val resources = delegate as Resources
        val sampleMimeType = format.sampleMimeType
        val bitrate = format.bitrate
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        val codecs = format.codecs
        // Track type: 2 for video, 1 for audio, -1 when it can't be inferred.
        var trackType = ChapterListItem.trackTypeOf(sampleMimeType)
        // When the MIME type says nothing, the codecs decide first, video before audio. Next, any
        // known width or height means video, and a known channel count or sample rate means audio.
        // With none of these, the type stays -1.
        if (trackType == -1) {
            if (ChapterListItem.videoTypeOf(codecs) == null) {
                if (ChapterListItem.audioTypeOf(codecs) == null) {
                    if (width != -1 || height != -1) {
                        trackType = 2
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        trackType = -1
                    } else {
                        trackType = 1
                    }
                } else {
                    trackType = 1
                }
            } else {
                trackType = 2
            }
        }
        val trackName: String
        if (trackType == 2) {
            // The video name joins role labels, width x height and bitrate in megabits; a bitrate
            // of 2500000 is formatted from 2.5.
            trackName = joinWithSeparator(
                buildRoleFlagsLabel(format),
                if (width != -1 && height != -1) resources.getString(R.string.exo_track_resolution, width, height) else "",
                if (bitrate != -1) resources.getString(R.string.exo_track_bitrate, bitrate / 1E06f) else "",
            )
        } else if (trackType == 1) {
            trackName = joinWithSeparator(
                buildLanguageLabel(format),
                if (channelCount != -1 && channelCount >= 1) {
                    when (channelCount) {
                        1 -> resources.getString(R.string.exo_track_mono)
                        2 -> resources.getString(R.string.exo_track_stereo)
                        6, 7 -> resources.getString(R.string.exo_track_surround_5_point_1)
                        8 -> resources.getString(R.string.exo_track_surround_7_point_1)
                        else -> resources.getString(R.string.exo_track_surround)
                    }
                } else {
                    ""
                },
                if (bitrate != -1) resources.getString(R.string.exo_track_bitrate, bitrate / 1E06f) else "",
            )
        } else {
            // Tracks of unknown type are named by language and role only.
            trackName = buildLanguageLabel(format)
        }
        // An empty name falls back to the raw language code when it has non-blank text, and
        // otherwise to the plain unknown-track string.
        if (trackName.length != 0) {
            return trackName
        }
        val language = format.language
        if (language != null && language.trim { it <= ' ' }.isNotEmpty()) {
            return resources.getString(R.string.exo_track_unknown_name, language)
        }
        return resources.getString(R.string.exo_track_unknown)
    }

    /**
     * Skips an empty language or "und". Otherwise it takes the language's display name in the
     * display locale, using the DISPLAY category on API 24 and above. The first code point is
     * upper-cased, so "français" becomes "Français" and surrogate pairs are never split.
     */
    fun buildLanguageLabel(format: Format): String {
        var displayName: String
        val language = format.language
        val label = format.label
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val languageLocale = Locale.forLanguageTag(language)
            val displayLocale = if (PlatformInfo.sdkInt >= 24) {
                Locale.getDefault(Locale.Category.DISPLAY)
            } else {
                Locale.getDefault()
            }
            displayName = languageLocale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    val firstCodePointLength = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, firstCodePointLength).uppercase(displayLocale) + displayName.substring(firstCodePointLength)
                } catch (e: IndexOutOfBoundsException) { }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        val result = joinWithSeparator(displayName, buildRoleFlagsLabel(format))
        // When both the language and role parts are empty, the format's own label is used, or an
        // empty string when it has none.
        return if (TextUtils.isEmpty(result)) (if (TextUtils.isEmpty(label)) "" else label) else result
    }

    /**
     * Skips empty values. The first non-empty value is taken as it is, and each later one is
     * folded in with the list format string: "A", "", "B", "C" gives item_list(item_list(A, B),
     * C).
     */
    fun joinWithSeparator(vararg values: String): String {
        var result = ""
        for (value in values) {
            if (value.isNotEmpty()) {
                result = if (TextUtils.isEmpty(result)) value else (delegate as Resources).getString(R.string.exo_item_list, result, value)
            }
        }
        return result
    }

    /**
     * Maps role flag bits to labels in a fixed order: 2 alternate, 4 supplementary, 8 commentary.
     * Either bit of 0x440 adds closed captions. Flags 2 and 8 give alternate joined with
     * commentary.
     */
    fun buildRoleFlagsLabel(format: Format): String {
        val resources = delegate as Resources
        val roleFlags = format.roleFlags
        val roleFlags1 = format.roleFlags
        var roleLabel = if ((roleFlags and 2) != 0) {
            resources.getString(R.string.exo_track_role_alternate)
        } else {
            ""
        }
        if ((roleFlags1 and 4) != 0) {
            roleLabel = joinWithSeparator(roleLabel, resources.getString(R.string.exo_track_role_supplementary))
        }
        if ((roleFlags1 and 8) != 0) {
            roleLabel = joinWithSeparator(roleLabel, resources.getString(R.string.exo_track_role_commentary))
        }
        if ((roleFlags1 and 0x440) != 0) {
            return joinWithSeparator(roleLabel, resources.getString(R.string.exo_track_role_closed_captions))
        }
        return roleLabel
    }
}
