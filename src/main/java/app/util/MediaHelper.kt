/*
 * Gathers many unrelated interface implementations in one class, most answering with a fixed
 * value, a pass-through or a direct delegation, while the `variant` field picks between cases in
 * createDefaultCollection and toString. fetchHttpResponse wraps a blocking HttpURLConnection
 * exchange in a cancellable coroutine. The companion object holds stateless helpers that decode
 * base64 and hex into ByteString, wrap strings and arrays as ByteString, inspect and relativize
 * Path values, and marshal converted events into Parcel bytes. No state is shared between calls
 * apart from `variant`.
 */
package app.util

import android.media.MediaCodecInfo
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecList
import android.os.Bundle
import android.os.Parcel
import android.util.Log

import analytics.EventSink

import bytes.ByteChecks
import bytes.ByteString
import bytes.Path

import codec.CodecSelector

import collect.ElementSequence
import collect.ListUtils
import collect.StringList

import com.appodeal.ads.network.httpclients.d_2
import com.appodeal.ads.network.httpclients.ext.b_2
import com.explorestack.protobuf.c5_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import compat.DataBuilder

import components.ComponentLookup
import components.InstanceFactory

import decode.InputBuffer

import extractor.ChapterListItem
import extractor.InputSource
import extractor.StreamSeeker
import extractor.UnseekablePositions

import factory.ObjectFactory

import format.SkillItem

import io.appmetrica.analytics.impl.lp_2

import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.TreeMap

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import listing.CodecListing

import pathutil.HexDigits
import pathutil.PathRoots
import pathutil.PathSeparators

import shape.ShapeProvider

import source.RectangleOutline
import source.ShapeOutline
import source.SiteParser

import stacktrace.ChartFragment

import support.ResultKt

import timing.TimeSource

import units.DensityScope
import units.Direction

// The variant selects which behaviour the shared methods pick (e.g. 12 builds a set, 25 is the rectangle shape).
open class MediaHelper(@JvmField val variant: Int) : ChartFragment, c5_2, OnUserEarnedRewardListener, CodecSelector, InstanceFactory, ObjectFactory, ShapeProvider, TimeSource, StreamSeeker, EventSink, SiteParser, CodecListing, DataBuilder {
    /**
     * Uses variant 3, which takes the TreeMap branch of createDefaultCollection and the default
     * toString.
     */
    constructor() : this(3) {
        val task: ElementSequence = ListUtils.EMPTY_SEQUENCE
        val taskCompletionSource: StringList = StringList.EMPTY
    }

    // Keeps the first and the last 512 frames of an overlong stack trace.
    override fun trimStackTrace(stackTrace: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Traces of 1024 frames or fewer come back as the same array; with 2000 frames, indices
        // 0..511 and 1488..1999 fill slots 0..1023 and the middle 976 frames are dropped.
        return if (stackTrace.size > 1024) {
            val newStackTrace: Array<StackTraceElement?> =
                arrayOfNulls<StackTraceElement>(1024)
            System.arraycopy(stackTrace, 0, newStackTrace, 0, 512)
            System.arraycopy(
                stackTrace,
                stackTrace.size - 512,
                newStackTrace,
                512,
                512
            )
            newStackTrace
        } else {
            stackTrace
        }
    }

    /**
     * Never skips a codec, whatever its name or capabilities.
     */
    override fun shouldSkipCodec(name: String?, capabilities: CodecCapabilities?): Boolean {
        return false
    }

    override fun passThroughTime(outputChannel: Long): Long {
        return outputChannel
    }

    override fun isSecurePlaybackAvc(
        name: String?,
        mimeType: String?,
        capabilities: CodecCapabilities?
    ): Boolean {
        // Both strings must match exactly, so a null name or MIME type gives false; capabilities
        // are not read.
        return name == "secure-playback" && mimeType == "video/avc"
    }

    override fun create(container: ComponentLookup?): Any? {
        // Delegates creation to the registrar's lambda, passing the lookup through unchanged.
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun createSeekMap(): ChapterListItem {
        val offset: Long = -9223372036854775807L
        // Returns a new UnseekablePositions built on this fixed offset on every call.
        return UnseekablePositions(offset)
    }

    override fun readSampleData(
        stringResource: SkillItem,
        block: InputBuffer,
        surface: Int
    ): Int {
        // Ignores the format and the index, marks the buffer with flag value 4 and returns -4 on
        // every call.
        block.flags = 4
        return -4
    }

    /**
     * Same answer for any period, null included.
     */
    override fun getDurationUs(period: InputSource?): Long {
        return -1
    }

    override fun getFrameMillis(size: Long, layoutDirection: Direction, density: DensityScope): ShapeOutline {
        // The rectangle depends only on size; layout direction and density do not change it.
        return RectangleOutline(ResultKt.rectOf(0L, size))
    }

    suspend fun fetchHttpResponse(request: d_2): Result<Any?> = suspendCancellableCoroutine { continuation ->
        var connection: HttpURLConnection? = null
        // Fires only while the connection is assigned; before openConnection succeeds, or after
        // finally clears it, there is nothing to disconnect.
        continuation.invokeOnCancellation { connection?.disconnect() }
        // The block runs on the calling thread, so the network exchange blocks it; any Exception,
        // including the failed cast below, becomes Result.failure.
        val result = try {
            val urlConnection: HttpURLConnection =
                URL(request.c).openConnection() as? HttpURLConnection
                    ?: throw IllegalStateException("Connection is not an HttpURLConnection")
            connection = urlConnection
            b_2.b(urlConnection, request)
        } catch (th: Exception) {
            Result.failure(th)
        } finally {
            // Runs on success and on failure, and clears the reference so a later cancellation
            // does not disconnect it a second time.
            connection?.disconnect()
            connection = null
        }
        // Skips resuming when the coroutine was cancelled while the request was running.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    /**
     * The index must lie in 0 until getCodecCount().
     */
    override fun getCodecInfoAt(i: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(i)
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun maybeThrowError() {}

    override fun createDefaultCollection(): Any? {
        // Variant 12 yields an insertion-ordered LinkedHashSet; every other variant yields a
        // TreeMap, which orders entries by key.
        when (variant) {
            12 -> return linkedSetOf<Any>()
        }
        return TreeMap<Any, Any>()
    }

    override fun onUserEarnedReward(item: RewardItem?) {}

    override fun skipFirebaseLogging(params: Bundle?) {
        // Level 3 is Log.DEBUG, so the message appears only when that tag is enabled at debug;
        // params are never read.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun secureDecodersExplicit(): Boolean {
        return false
    }

    override fun skipData(resultCode: Long): Int {
        // Reports zero for any input.
        return 0
    }

    override fun startSeek(exportProcess: Long) {}

    override fun toString(): String {
        // Only variant 25 has a fixed name; every other variant uses Object's default.
        return when (variant) {
            25 -> "RectangleShape"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun isNotClassFile(path: Path): Boolean {
            var prefix: ByteString = path.bytes
            // Takes the final segment after the last '/', or after the last '\' when there is no
            // slash; "dir/A.CLASS" gives "A.CLASS", which matches case-insensitively and returns
            // false.
            var virtualPath: Int = prefix.lastIndexOf(PathSeparators.SLASH)
            if (virtualPath == -1) {
                virtualPath = path.bytes.lastIndexOf(PathSeparators.BACKSLASH)
            }
            if (virtualPath != -1) {
                prefix = prefix.substring(virtualPath + 1)
            } else if (path.volumeLetter() != null && prefix.size == 2) {
                prefix = ByteString.EMPTY
            }
            return !prefix.utf8().endsWith(".class", true)
        }

        // Accepts the standard and the URL-safe alphabet; returns null on any other character or a dangling sextet.
        @JvmStatic
        fun decodeBase64(base64: String): ByteString? {
            var limit: Int = base64.length
            // Trailing padding and whitespace are dropped before sizing, so "TWE=" is treated as
            // three characters.
            while (limit > 0) {
                val c: Char = base64[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }
            // Gives six bits per character, rounded down: three characters give 2 bytes.
            // Whitespace inside the text still counts here, so the array can be too large and is
            // trimmed below.
            val outSize: Int = (limit * 6L / 8L).toInt()
            var out = ByteArray(outSize)
            var outCount = 0
            var inCount = 0
            var word = 0
            for (pos in 0 until limit) {
                val c: Char = base64[pos]
                val bits: Int = when (c) {
                    in 'A'..'Z' -> c - 'A'
                    in 'a'..'z' -> c - 'a' + 26
                    in '0'..'9' -> c - '0' + 52
                    '+', '-' -> 62
                    '/', '_' -> 63
                    '\n', '\r', ' ', '\t' -> continue
                    else -> return null
                }
                // Each character adds six bits; after four characters the low 24 bits of word hold
                // three whole bytes, and toByte keeps only the byte selected by each shift.
                word = word shl 6 or bits
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }
            // One leftover character has only 6 bits and cannot form a byte; two leftovers (12
            // bits) give one byte, and three (18 bits), shifted to 24, give two.
            when (inCount % 4) {
                1 -> return null
                2 -> {
                    out[outCount++] = (word shl 12 shr 16).toByte()
                }
                3 -> {
                    val shifted: Int = word shl 6
                    out[outCount++] = (shifted shr 16).toByte()
                    out[outCount++] = (shifted shr 8).toByte()
                }
            }
            // Shrinks the array when embedded whitespace made the estimate larger than the bytes
            // written.
            if (outCount != outSize) {
                out = out.copyOf(outCount)
            }
            return ByteString(out)
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteString {
            // An odd length throws IllegalArgumentException, since each byte needs two digits.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val out = ByteArray(hex.length / 2)
            for (i in out.indices) {
                val j: Int = i * 2
                // For "a1" the high digit gives 0xA0, adding 1 makes 0xA1, and toByte stores it as
                // the negative byte -95.
                val high: Int = HexDigits.decodeHexDigit(hex[j]) shl 4
                out[i] = (HexDigits.decodeHexDigit(hex[j + 1]) + high).toByte()
            }
            return ByteString(out)
        }

        @JvmStatic
        fun toBundleBytes(events: ListUtils<*>, eventTime: Long): ByteArray {
            // Converts each event into a Bundle; an event whose result is not a Bundle makes the
            // cast throw ClassCastException.
            val bundle = lp_2(8)
            val bundles = ArrayList<Bundle>(events.size)
            val size: Int = events.size
            var i = 0
            while (i < size) {
                val event = events[i]
                i++
                bundles.add(bundle.apply(event) as Bundle)
            }
            val bundle2 = Bundle()
            // Stores the converted events under key "c" and the time under key "d" in one outer
            // Bundle.
            bundle2.putParcelableArrayList("c", bundles)
            bundle2.putLong("d", eventTime)
            val you = Parcel.obtain()
            you.writeBundle(bundle2)
            val marshalled: ByteArray = you.marshall()
            // marshall has already returned its own byte array, so the parcel can go back to the
            // pool before returning.
            you.recycle()
            return marshalled
        }

        @JvmStatic
        fun encodeUtf8(s: String): ByteString {
            val data: ByteArray = s.toByteArray(Charsets.UTF_8)
            val result = ByteString(data)
            // Keeps the source string next to the bytes, which are its UTF-8 encoding.
            result.cachedUtf8 = s
            return result
        }

        @JvmStatic
        fun toByteString(bArr: ByteArray): ByteString {
            val byteCount: Int = bArr.size
            ByteChecks.checkOffsetAndCount(bArr.size, 0, byteCount)
            // With offset 0 and the full length the check always passes; copyOfRange gives a
            // separate array, so later writes to bArr do not reach the result.
            return ByteString(bArr.copyOfRange(0, byteCount))
        }

        @JvmStatic
        fun relativize(path: Path, base: Path): Path {
            val slash: Char = '/'
            val backslash: Char = '\\'
            val needle: String = base.bytes.utf8()
            // Strips base's text as a plain string prefix, turns backslashes into slashes and
            // resolves the rest under ROOT: base "/x" and path "/x/y\z" give "/y/z". When path
            // does not start with base, its whole text is used.
            return PathRoots.ROOT.resolve(path.bytes.utf8().removePrefix(needle).replace(backslash, slash))
        }
    }
}
