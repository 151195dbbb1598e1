/*
 * Adapts a single class to many media, ad, subtitle, extractor and task interfaces, most of which
 * get fixed answers, empty bodies or exceptions. The real work lives in four places. createAdapter
 * builds, configures and starts a MediaCodec through the companion's createCodec. toLabelData
 * turns a native label asset into a bitmap label. createVerificationSetup turns request parameters
 * into verification script resources. handleDeleteSurroundingText deletes text around a collapsed
 * cursor, widening the range to cover whole GlyphSpans. The only state is the constructor's type,
 * which construct uses to choose what it builds.
 */
package app.calretia

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.SystemClock
import android.os.Trace
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Base64
import android.view.Surface
import chunks.ChunkIterator
import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecInfo
import codecadapter.DirectCodecAdapter
import codecsetup.CodecSetup
import com.appodeal.consent.ConsentManager
import com.explorestack.protobuf.adcom.Ad
import com.explorestack.protobuf.adcom.NativeAssetPosition
import com.explorestack.protobuf.c5_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.iab.omid.library.appodeal.adsession.VerificationScriptResource
import consent.ConsentLoadCallback
import consenterror.ConsentErrorCallback
import emojispan.GlyphSpan
import errors.ErrorHandler
import errors.HandledError
import extractor.DiscardingTrackWriter
import extractor.ExtractorCallback
import extractor.SeekPoints
import extractor.TrackWriter
import factory.InstanceFactory
import factory.OrderedTreeMap
import hooks.EventCallback
import inputconnection.BatchEditConnection
import io.bidmachine.LabelData
import io.bidmachine.PositionData
import io.bidmachine.media3.common.b_2
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.ErrorLog
import loudness.LoudnessControl
import org.json.JSONArray
import platform.Platform
import settings.Settings
import subtitle.CueParser
import subtitle.SubtitleParserFactory
import timing.TimeSource
import tracking.TagFilters
import verification.VerificationSetup

/**
 * The instance holds no state apart from type, which construct uses to choose its product.
 */
class AdMediaHelper(val type: Int) : CodecAdapterFactory, c5_2, EventCallback, InstanceFactory, ChunkIterator,
    OnUserEarnedRewardListener, SubtitleParserFactory, ErrorHandler, ExtractorCallback, TimeSource,
    SuccessContinuation<Void, Boolean> {

    /**
     * The settings argument is ignored, and every instance built this way gets type 29.
     */
    constructor(settings: Settings) : this(29)

    private fun ignoreReward(item: RewardItem) {}

    private fun ignoreRewardQuietly(item: RewardItem) {}

    /**
     * With next() always returning false, this acts as an iterator with no chunks, so asking for
     * either chunk time throws NoSuchElementException.
     */
    override fun chunkStartTimeUs(): Long = throw NoSuchElementException()

    /**
     * This reports support for no subtitle format, which matches create, where every format
     * throws.
     */
    override fun supportsFormat(format: b_2): Boolean = false

    override fun onEvent(code: Int, payload: Any?) {}

    override fun chunkEndTimeUs(): Long = throw NoSuchElementException()

    override fun cueReplacementBehavior(format: b_2): Int = 1

    override fun endTracks() {}

    override fun create(format: b_2): CueParser =
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")

    /**
     * handle rethrows the error it is given, so it never returns normally despite its Any return
     * type.
     */
    override fun handle(error: HandledError): Any = throw error

    /**
     * The value is in milliseconds since boot and includes deep sleep, so changes to the wall
     * clock do not affect it.
     */
    override fun getTime(): Long = SystemClock.elapsedRealtime()

    /**
     * Both callbacks receive the continuation, and the coroutine suspends until one of them
     * resumes it; cancelling the coroutine cancels the wait.
     */
    suspend fun loadConsent(context: Context): Result<Any?> = suspendCancellableCoroutine { continuation ->
        ConsentManager.load(context, ConsentLoadCallback(continuation, 13), ConsentErrorCallback(continuation))
    }

    override fun i() {}

    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecSetup): CodecAdapter {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(configuration)
            Trace.beginSection("configureCodec")
            val surface = configuration.surface as Surface?
            // 8 is MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE, available from API 35.
            val flags = if (surface == null && (configuration.codecInfo as CodecInfo).detachedSurfaceSupported &&
                Platform.sdkVersion >= 35
            ) 8 else 0
            codec.configure(configuration.mediaFormat as MediaFormat?, surface, configuration.crypto as MediaCrypto?, flags)
            // Each begin/end pair brackets one step, so configuring and starting each show up as a
            // separate slice in a system trace.
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return DirectCodecAdapter(codec, configuration.loudnessControl as LoudnessControl?)
        } catch (e: IOException) {
            // codec is still null if createCodec itself threw, so the ?. call skips the release in
            // that case.
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override fun onSeekPoints(seekPoints: SeekPoints) {}

    override fun next(): Boolean = false

    /**
     * When type is 12 this builds an empty ArrayList; every other type gets an OrderedTreeMap
     * created with true.
     */
    override fun construct(): Any = when (type) {
        12 -> ArrayList<Any?>()
        else -> OrderedTreeMap<Any, Any>(true)
    }

    override fun onUserEarnedReward(item: RewardItem) {
        // No variant reacts to the reward.
        type
    }

    /**
     * The asset's four corner positions map to PositionData. Any other position, a failed Base64
     * decode or bytes that are not an image yields null instead of a label.
     */
    fun toLabelData(data: Ad.Display.Native.Asset.LabelAsset): LabelData? {
        var labelData: LabelData? = null
        try {
            val position: PositionData? = try {
                when (data.pos) {
                    NativeAssetPosition.ASSET_POSITION_TOP_LEFT -> PositionData.TopLeft
                    NativeAssetPosition.ASSET_POSITION_TOP_RIGHT -> PositionData.TopRight
                    NativeAssetPosition.ASSET_POSITION_BOTTOM_LEFT -> PositionData.BottomLeft
                    NativeAssetPosition.ASSET_POSITION_BOTTOM_RIGHT -> PositionData.BottomRight
                    else -> null
                }
            } catch (e: Throwable) {
                null
            }
            if (position != null) {
                // content carries Base64 text. Its UTF-8 bytes are decoded with NO_WRAP, so line
                // breaks are not expected.
                val bytes = data.content.toByteArray(Charsets.UTF_8)
                val decoded: ByteArray? = try {
                    Base64.decode(bytes, Base64.NO_WRAP)
                } catch (e: Throwable) {
                    null
                }
                if (decoded != null) {
                    // decodeByteArray returns null for bytes it cannot read as an image. Assigning
                    // that null to the non-null Bitmap throws, and the outer catch turns the throw
                    // into a null result.
                    val image: Bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
                    labelData = LabelData(data.w, data.h, image, position)
                }
            }
        } catch (e: Throwable) {
        }
        return labelData
    }

    /**
     * The Void result of the previous task is ignored, and an already completed task holding true
     * is returned.
     */
    override fun then(result: Void?): Task<Boolean> = Tasks.forResult(true)

    /**
     * A new DiscardingTrackWriter is returned on every call, whatever the id and trackType.
     */
    override fun track(id: Int, trackType: Int): TrackWriter = DiscardingTrackWriter()

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CodecSetup): MediaCodec {
            // The codec is chosen by its exact name from codecInfo. createByCodecName throws
            // IOException when the codec cannot be created and IllegalArgumentException for an
            // unknown name.
            val name = (configuration.codecInfo as CodecInfo).name
            Trace.beginSection("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }

        @JvmStatic
        fun createVerificationSetup(vendorKey: String, params: Map<String, String>?): VerificationSetup? {
            var skipOffset: Float? = null
            if (vendorKey.equals("om", ignoreCase = true) && TagFilters.active.get() && params != null && !params.isEmpty()) {
                val verificationsJson = params["verifications"]
                var resources: ArrayList<VerificationScriptResource>? = null
                if (!TextUtils.isEmpty(verificationsJson)) {
                    val array: JSONArray? = try {
                        JSONArray(verificationsJson)
                    } catch (e: Throwable) {
                        null
                    }
                    if (array != null && array.length() != 0) {
                        val list = ArrayList<VerificationScriptResource>()
                        for (i in 0 until array.length()) {
                            // Array entries that are not JSON objects are skipped without being
                            // reported.
                            val item = array.optJSONObject(i) ?: continue
                            // optString reads a missing key as empty text. An empty or malformed
                            // script url makes URL throw, so that entry is reported through
                            // ErrorLog and left out.
                            val scriptUrl = item.optString("java_script_resource_url")
                            val vendor = item.optString("vendor")
                            val parameters = item.optString("verification_parameters")
                            try {
                                val url = URL(scriptUrl)
                                // The parameterised form is used only when both vendor and
                                // parameters are non-empty; otherwise only the url is kept.
                                list.add(
                                    if (!TextUtils.isEmpty(vendor) && !TextUtils.isEmpty(parameters))
                                        VerificationScriptResource.createVerificationScriptResourceWithParameters(vendor, url, parameters)
                                    else
                                        VerificationScriptResource.createVerificationScriptResourceWithoutParameters(url)
                                )
                            } catch (e: Throwable) {
                                ErrorLog.report(e)
                            }
                        }
                        // resources is set even when every entry was dropped, and the isNotEmpty
                        // check below then leads to the null return.
                        resources = list
                    }
                }
                if (resources != null && resources.isNotEmpty()) {
                    val skipOffsetValue = params["skip_offset"]
                    if (!TextUtils.isEmpty(skipOffsetValue)) {
                        try {
                            // skip_offset is divided by 1000, so "5000" gives 5.0 and "2500" gives
                            // 2.5. Text that does not parse leaves skipOffset null while the setup
                            // is still returned.
                            skipOffset = java.lang.Long.parseLong(skipOffsetValue) / 1000.0f
                        } catch (e: Throwable) {
                        }
                    }
                    return VerificationSetup(resources, skipOffset)
                }
            }
            return null
        }

        // This deletes beforeLength units before the cursor and afterLength units after it,
        // counted in code points or in chars. It acts only when the range touches a GlyphSpan and
        // returns true only if it deleted something.
        @JvmStatic
        fun handleDeleteSurroundingText(
            connection: BatchEditConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // A null editable or a negative length makes this return false without touching the
            // text.
            if (editable == null || beforeLength < 0 || afterLength < 0) return false
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // Only a collapsed cursor is handled. A missing selection, or one that spans text,
            // makes this return false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) return false

            var rangeStart: Int
            var rangeEnd: Int
            if (inCodePoints) {
                // Walk back over beforeLength code points; a broken surrogate pair yields -1.
                rangeStart = -1
                var start = selectionStart
                var remainingBefore = maxOf(beforeLength, 0)
                if (start >= 0 && editable.length >= start && remainingBefore >= 0) {
                    var waitingHighSurrogate = false
                    while (true) {
                        if (remainingBefore == 0) {
                            rangeStart = start
                            break
                        }
                        start--
                        if (start < 0) {
                            // Running out of text before the count is used up still succeeds with
                            // a start of 0, unless a low surrogate is still waiting for its high
                            // partner.
                            if (!waitingHighSurrogate) rangeStart = 0
                            break
                        }
                        // For "a😀" with the cursor at 3 and beforeLength 1, index 2 is a low
                        // surrogate and sets waitingHighSurrogate. Index 1 is its high surrogate,
                        // so the count drops to 0 and rangeStart becomes 1.
                        val c = editable[start]
                        if (waitingHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) break
                            remainingBefore--
                            waitingHighSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            remainingBefore--
                        } else if (Character.isHighSurrogate(c)) {
                            // A high surrogate met first while walking back has no low partner
                            // after it, so the walk stops and rangeStart stays -1.
                            break
                        } else {
                            waitingHighSurrogate = true
                        }
                    }
                }

                // Walk forward over afterLength code points; a broken surrogate pair yields -1.
                rangeEnd = -1
                var end = selectionEnd
                var remainingAfter = maxOf(afterLength, 0)
                val textLength = editable.length
                if (end >= 0 && textLength >= end && remainingAfter >= 0) {
                    var waitingLowSurrogate = false
                    while (true) {
                        if (remainingAfter == 0) {
                            rangeEnd = end
                            break
                        }
                        if (end >= textLength) {
                            // Reaching the end of the text early gives textLength, unless the high
                            // surrogate just passed still lacks its low partner.
                            if (!waitingLowSurrogate) rangeEnd = textLength
                            break
                        }
                        val c = editable[end]
                        if (waitingLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) break
                            remainingAfter--
                            end++
                            waitingLowSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            remainingAfter--
                            end++
                        } else if (Character.isLowSurrogate(c)) {
                            // A low surrogate met first while walking forward has no high partner
                            // before it, so the walk stops and rangeEnd stays -1.
                            break
                        } else {
                            // The walk steps over a high surrogate and counts the code point only
                            // once its low partner is seen.
                            end++
                            waitingLowSurrogate = true
                        }
                    }
                }

                if (rangeStart == -1 || rangeEnd == -1) return false
            } else {
                // Char counts are clamped to the text. With the cursor at 5, before 2, after 3 and
                // length 6, the range becomes 3..6.
                rangeStart = maxOf(selectionStart - beforeLength, 0)
                rangeEnd = minOf(selectionEnd + afterLength, editable.length)
            }

            val spans = editable.getSpans(rangeStart, rangeEnd, GlyphSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    // The range grows to cover every GlyphSpan found, so a span at 2..6 against a
                    // range of 5..5 widens it to 2..6 and the whole glyph is deleted.
                    rangeStart = minOf(spanStart, rangeStart)
                    rangeEnd = maxOf(spanEnd, rangeEnd)
                }
                // The bounds are clamped again because span ends come from the editable, not from
                // the checked range.
                val deleteStart = maxOf(rangeStart, 0)
                val deleteEnd = minOf(rangeEnd, editable.length)
                // The delete is wrapped in a batch edit on the connection, so it is reported as
                // one edit.
                connection.beginBatchEdit()
                editable.delete(deleteStart, deleteEnd)
                connection.endBatchEdit()
                return true
            }
            // If no GlyphSpan touches the range, nothing is deleted and the method returns false.
            return false
        }
    }
}
