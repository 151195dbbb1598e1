/*
 * A holder whose two untyped slots, first and second, take their meaning from the kind tag fixed
 * at construction, and each method casts them to the types its role needs. The roles include ad
 * presenter callbacks that reach weakly held ad units, word-boundary navigation over a
 * CharSequence, a per-class serializer cache, a MediaCodec adapter factory, closed-caption track
 * setup, a transport-stream program table reader, installation data kept as a JSON file, and
 * script injection into a web view. A method called on a holder built for another role fails at
 * its first cast. The slots are the only shared state. getDataFile and snapshot fill a slot
 * lazily, and persist and readEntry both go through getDataFile.
 */
package app.holder3

import android.content.Context
import android.graphics.Typeface
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.HandlerThread
import android.os.Trace
import android.util.Log
import android.util.SparseIntArray
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import adunit.AdUnit
import adunit.UnitTask
import adunit.VisibilityTask

import androidx.media3.common.b_2
import app.library.ui.notReached

import appcore.AppInstance

import base.LazyHolder
import base.Outcome
import base.ThreadSafety

import bits.ArgumentChecks
import bits.BitReader

import callback.FontCallback

import client.ClientConfig
import client.ClientFactory

import codec.AsyncCodecAdapter
import codec.BufferEnqueuer
import codec.CodecAdapterFactory
import codec.CodecCallback
import codec.CodecInfo
import codec.ContextRef
import codec.ThreadSupplier

import codecext.AdapterOptions

import collection.CollectionSizes
import collection.EmptyCollection

import com.appodeal.ads.adapters.bidmachine.native_ad.a_2
import com.appodeal.ads.utils.session.j_2
import com.google.android.ump.ConsentInformation
import com.vungle.ads.internal.load.d_2
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader

import coroutine.ResumeHandle

import dispatch.Jobs
import dispatch.Launcher
import dispatch.MainThread
import dispatch.TrackerTask

import enums.Ordinals

import extractor.ProgramMapReader
import extractor.TrackIdGenerator

import flow.StateFlows

import fonts.FailureTask
import fonts.FontExecutor
import fonts.FontResult
import fonts.TypefaceTask

import functions.TwoArgFunction

import geometry.Transform

import installation.InstallationEntry

import io.AdEvent
import io.InjectionTime
import io.PrivacySheetArgs
import io.UserScript

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.BreakIterator
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import jvm.Toolkit

import keyboard.ServiceLookup

import kit.Platform
import kit.TextKit

import lazyinit.LazyFactory

import logging.AdLog

import markers.MarkerStore

import mediaformat.FormatBuilder
import mediaformat.MimeTypeHelper

import mediautil.ByteReader
import mediautil.DeviceInfo
import mediautil.TimestampOffset

import modules.ContextModule

import nodes.Node
import nodes.NodeSet

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import output.OutputSink

import presenter.AdPresenter
import presenter.PendingAd
import presenter.PresenterListener
import presenter.PresenterTask

import provider.InstanceProvider

import ref.UnitRef

import reflect.ClassRef
import reflect.TypeRef

import retrofit2.Converter

import scripts.ScriptMessage

import serial.ValueSerializer

import serialcache.CacheEntry
import serialcache.SerializerCache
import serialcache.TypeKey

import sets.Sets

import state.ClickState
import state.NodeCollection

import strings.Builders

import support.CodecConfiguration
import support.WordIteratorState

import text.Indent

import textformat.TextFormat

import textnav.SegmentIterator

import textwatch.EditTextWatcher
import textwatch.EditableFactory

import tracking.ImpressionTracker

import tracks.TrackProvider
import tracks.TrackWriter

import transport.PayloadReader
import transport.SectionReader
import transport.StreamExtractor

import web.BodySerializer
import web.ScriptLog
import web.ScriptWebView

import webscript.StartScripts

// The meaning of first and second depends on kind.
open class TaggedHolder(val kind: Int, var first: Any?, var second: Any?) :
    CodecAdapterFactory,
    NativeAdLoadListener,
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    SerializerCache,
    InstanceProvider,
    SegmentIterator,
    PresenterListener,
    PayloadReader,
    Converter<ResponseBody, Any> {

    /**
     * Sets only second and leaves first null, for callers that pick the kind themselves.
     */
    constructor(second: Any?, kind: Int) : this(kind, null, second)

    /**
     * Kind 5 keeps the session manager in first and, in second, a state flow created over the
     * empty collection.
     */
    constructor(sessionManager: j_2) : this(5, sessionManager, StateFlows.create(EmptyCollection.INSTANCE))

    /**
     * Kind 23 keeps the unit reference in first and the presenter in second. onHide, onShow,
     * onNext, onFinish and onEvent work through second. onStart, onDestroy, onClick and
     * onOpenPrivacySheet work through first.
     */
    constructor(presenter: AdPresenter, reference: UnitRef) : this(23, reference, presenter)

    /**
     * Kind 26 keeps the web view in first and an empty insertion-ordered set in second.
     * injectScript reads only first.
     */
    constructor(webView: ScriptWebView) : this(26, webView, LinkedHashSet<Any>())

    /**
     * Kind 28 is the Retrofit converter role. The value serializer may be null, and convert passes
     * it on unchanged to the format's decode.
     */
    constructor(valueSerializer: ValueSerializer?, serializer: BodySerializer) : this(28, valueSerializer, serializer)

    /**
     * Kind 7 pairs list element i with writer slot i. createTracks fills every slot, so the array
     * starts as all nulls sized to the list.
     */
    constructor(list: List<*>) : this(7, list, arrayOfNulls<TrackWriter>(list.size))

    constructor(view: View) : this(0, view, null) {
        // second is assigned in the body rather than in the delegation call because the lookup is
        // handed this holder itself. getInputMethodManager resolves the lazy value on its first
        // call.
        second = LazyFactory.create(ThreadSafety.NONE, ServiceLookup(this, 2))
    }

    /**
     * Kind 15 holds only the context in first.
     */
    constructor(context: Context) : this(15, context, null)

    /**
     * Kind 9 keeps the serializer factory in first and, in second, the concurrent map that
     * getOrCreate uses as its per-class cache.
     */
    constructor(factory: TwoArgFunction<*, *, *>) : this(9, factory, ConcurrentHashMap<Any, Any>())

    /**
     * Kind 21 attaches a text watcher to the EditText and installs one process-wide editable
     * factory on it.
     */
    constructor(editText: EditText) : this(21, editText, null) {
        val watcher: EditTextWatcher = EditTextWatcher(editText)
        second = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked creation: the outer test skips the lock once the factory exists, and the
        // inner test stops a second thread from creating another one after waiting on the lock.
        if (EditableFactory.instance == null) {
            synchronized(EditableFactory.lock) {
                if (EditableFactory.instance == null) {
                    val factory: EditableFactory = EditableFactory()
                    try {
                        // The class is looked up without being initialised (false). Any failure is
                        // swallowed and leaves watcherClass unset, but the factory is still
                        // published.
                        EditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            EditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    // The shared instance is assigned only after the class lookup has been
                    // attempted.
                    EditableFactory.instance = factory
                }
            }
        }
        // Every EditText wrapped this way receives the same factory instance.
        editText.setEditableFactory(EditableFactory.instance)
    }

    /**
     * Kind 19 keeps a copy of the source, so later changes to the caller's source do not reach
     * this holder.
     */
    constructor(source: ElementSource, flags: IntArray) : this(19, ImmutableCopies.copyOf(source), flags)

    constructor(extractor: StreamExtractor) : this(24, null, extractor) {
        // Kind 24 uses a 4-byte scratch bit reader. consume refills it for each 4-byte program
        // entry instead of allocating a new reader each time.
        first = BitReader(ByteArray(4), 4, 4, 0.toByte())
    }

    /**
     * Kind 10 keeps current nodes in first and pending nodes in second, for addNode, containsNode
     * and hasNodes. Kind 11 keeps a mutable map in first, and second stays null until snapshot
     * fills it. Kind 27 leaves both slots null. Every other kind gets two SparseIntArrays, of
     * which clear empties only first.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            10 -> {
                first = NodeCollection(0.toByte(), 9)
                second = NodeCollection(0.toByte(), 9)
            }

            11 -> {
                first = HashMap<Any, Any>()
            }

            27 -> {
            }

            else -> {
                first = SparseIntArray()
                second = SparseIntArray()
            }
        }
    }

    override fun onFinish() {
        (second as AdPresenter).finish()
    }

    override fun onHide() {
        val presenter: AdPresenter = second as AdPresenter
        // compareAndSet lets only a visible-to-hidden transition through, so repeated onHide calls
        // notify the unit once until onShow flips the flag back.
        if (presenter.visible.compareAndSet(true, false)) {
            // The unit is held weakly. If it has been collected, the flag still changes but
            // nothing is notified.
            val unit: AdUnit? = (presenter.unitRef.reference as WeakReference<*>).get() as AdUnit?
            if (unit != null) {
                unit.onHidden()
                // Hiding calls onHidden directly and then posts a VisibilityTask with 0 to the
                // main thread. onShow only posts one with 1.
                MainThread.post(VisibilityTask(unit, 0))
            }
        }
    }

    override fun onShow() {
        val presenter: AdPresenter = second as AdPresenter
        // Mirrors onHide: only a hidden-to-visible transition posts the show task.
        if (presenter.visible.compareAndSet(false, true)) {
            val unit: AdUnit? = (presenter.unitRef.reference as WeakReference<*>).get() as AdUnit?
            if (unit != null) {
                MainThread.post(VisibilityTask(unit, 1))
            }
        }
    }

    override fun onNext() {
        val presenter: AdPresenter = second as AdPresenter
        // peek does not remove the pending ad. When one waits, the presenter advances and task 1
        // is launched in its scope. The return keeps that path from also finishing, and an empty
        // queue finishes the presenter.
        if (presenter.pendingQueue.peek() as PendingAd? != null) {
            presenter.advance()
            Launcher.launch(presenter.scope, PresenterTask(presenter, 1))
            return
        }
        onFinish()
    }

    override fun onDestroy() {
        val unit: AdUnit? = ((first as UnitRef).reference as WeakReference<*>).get() as AdUnit?
        if (unit != null) {
            val tracker: ImpressionTracker = unit.tracker
            // The tracker task is posted to the main thread before both tracker jobs are
            // cancelled. Nothing happens if the unit is gone.
            MainThread.post(TrackerTask(tracker, 1))
            Jobs.cancel(tracker.primaryJob)
            Jobs.cancel(tracker.secondaryJob)
        }
    }

    override fun onStart() {
        val unit: AdUnit? = ((first as UnitRef).reference as WeakReference<*>).get() as AdUnit?
        if (unit != null) {
            unit.tracker.start()
        }
    }

    override fun onClick() {
        val unit: AdUnit? = ((first as UnitRef).reference as WeakReference<*>).get() as AdUnit?
        if (unit != null) {
            val clickState: ClickState = unit.clickState
            // The clicked flag flips only once, so report(8) fires on the first click only. The
            // log entry and the posted UnitTask with 5 happen on every click.
            if ((clickState.clicked as AtomicBoolean).compareAndSet(false, true)) {
                clickState.report(8)
            }
            AdLog.log(unit.tag, "notifyAdClicked", false)
            MainThread.post(UnitTask(unit, 5))
        }
    }

    /**
     * Walks boundaries backwards until the character just before a boundary is not whitespace,
     * which marks the end of a word. With text "ab  cd", boundaries at 0, 2, 4 and 6, and offset
     * 6: preceding gives 4, text[3] is a space, then 2, and text[1] is 'b', so the result is 2.
     * Reaching 0 or finding no boundary gives -1.
     */
    override fun precedingEnd(offset: Int): Int {
        var i: Int = offset
        do {
            val state: WordIteratorState = second as WordIteratorState
            // The offset is checked on every step, including each intermediate boundary, before
            // the iterator moves.
            state.checkOffset(i)
            i = (state.iterator as BreakIterator).preceding(i)
            if (i == -1 || i == 0) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[i - 1]))
        return i
    }

    /**
     * A two-level cache: the outer map is keyed by Java class, and each entry's inner map is keyed
     * by the list of TypeKeys built from args. A lookup therefore matches when those lists are
     * equal element by element.
     */
    override fun getOrCreate(kClass: ClassRef, args: ArrayList<*>): Any? {
        val map: ConcurrentHashMap<Any, Any> = second as ConcurrentHashMap<Any, Any>
        val type: Class<*> = Toolkit.javaClassOf(kClass)
        var supplier: Any? = map[type]
        if (supplier == null) {
            supplier = CacheEntry()
            // When two threads race on a new class, putIfAbsent keeps the first entry, and the
            // losing thread continues with the winner's entry.
            val previous: Any? = map.putIfAbsent(type, supplier)
            if (previous != null) {
                supplier = previous
            }
        }
        val entry: CacheEntry = supplier as CacheEntry
        val keys: ArrayList<Any> = ArrayList(CollectionSizes.sizeOrDefault(args, 10))
        val size: Int = args.size
        var i = 0
        while (i < size) {
            val element: Any? = args[i]
            i++
            keys.add(TypeKey(element as TypeRef))
        }
        val values: ConcurrentHashMap<Any, Any> = entry.serializers as ConcurrentHashMap<Any, Any>
        var cached: Any? = values[keys]
        if (cached == null) {
            // The factory's result, or the failure built from whatever it threw, is wrapped in an
            // Outcome. A failing factory therefore has its failure cached too and is not invoked
            // again for the same keys.
            val result: Any? = try {
                (first as TwoArgFunction<Any?, Any?, Any?>).invoke(kClass, args) as ValueSerializer?
            } catch (th: Throwable) {
                Platform.createFailure(th)
            }
            val outcome: Outcome<Any?> = Outcome(result)
            // Concurrent misses may each run the factory, but only the first stored Outcome is
            // kept and returned to all of them.
            cached = values.putIfAbsent(keys, outcome)
            if (cached == null) {
                cached = outcome
            }
        }
        return (cached as Outcome<*>).value
    }

    /**
     * Stops at a boundary whose own character is not whitespace, which marks the start of a word.
     * With "ab  cd" and offset 6, preceding gives 4 and text[4] is 'c', so the result is 4.
     * Position 0 is accepted here, and -1 comes only when no earlier boundary exists.
     */
    override fun precedingStart(offset: Int): Int {
        var i: Int = offset
        do {
            val state: WordIteratorState = second as WordIteratorState
            state.checkOffset(i)
            i = (state.iterator as BreakIterator).preceding(i)
            if (i == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[i]))
        return i
    }

    /**
     * Intentionally empty: consume needs only the extractor and scratch reader supplied at
     * construction.
     */
    override fun init(offset: TimestampOffset, sink: OutputSink, idGenerator: TrackIdGenerator) {}

    /**
     * Forward counterpart of precedingStart. With "ab  cd" and offset 0, following gives 2,
     * text[2] is a space, then 4, and text[4] is 'c', so the result is 4. Landing on the text
     * length returns -1 because no character there starts a word.
     */
    override fun followingStart(offset: Int): Int {
        var i: Int = offset
        val text: CharSequence = first as CharSequence
        do {
            val state: WordIteratorState = second as WordIteratorState
            state.checkOffset(i)
            i = (state.iterator as BreakIterator).following(i)
            if (i == -1 || i == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[i]))
        return i
    }

    /**
     * Forward counterpart of precedingEnd. With "ab  cd" and offset 2, following gives 4, text[3]
     * is a space, then 6, and text[5] is 'd', so the result is 6. Unlike followingStart, the text
     * length is a valid result.
     */
    override fun followingEnd(offset: Int): Int {
        var i: Int = offset
        do {
            val state: WordIteratorState = second as WordIteratorState
            state.checkOffset(i)
            i = (state.iterator as BreakIterator).following(i)
            if (i == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[i - 1]))
        return i
    }

    override fun onOpenPrivacySheet(args: PrivacySheetArgs) {
        val reference: UnitRef = first as UnitRef
        val unit: AdUnit? = (reference.reference as WeakReference<*>).get() as AdUnit?
        if (unit != null) {
            // Logs the request, then posts a task built from 13, the unit and the sheet arguments
            // to the main thread. Nothing happens if the unit has been collected.
            AdLog.log(unit.tag, "onOpenPrivacySheet", false)
            MainThread.post(d_2(13, unit, args))
        }
    }

    /**
     * An immediate node goes into both current and pending. A deferred node goes only into
     * pending, and only when current does not already hold it.
     */
    fun addNode(node: Node, immediate: Boolean) {
        val pending: NodeCollection = second as NodeCollection
        val current: NodeCollection = first as NodeCollection
        if (immediate) {
            current.add(node)
            pending.add(node)
            return
        }
        if (!(current.nodes as NodeSet).contains(node)) {
            pending.add(node)
        }
    }

    /**
     * Immediate lookups consult only current, while deferred ones also accept a node that is still
     * pending.
     */
    fun containsNode(node: Node, immediate: Boolean): Boolean {
        val contains: Boolean = ((first as NodeCollection).nodes as NodeSet).contains(node)
        if (immediate) {
            return contains
        }
        return contains || ((second as NodeCollection).nodes as NodeSet).contains(node)
    }

    /**
     * Creates an empty marker file named by first inside the store's directory. An existing file
     * is left as is, and an IOException is logged instead of thrown.
     */
    fun createMarker() {
        val path: String = first as String
        try {
            val store: MarkerStore = second as MarkerStore
            File(store.directory as File, path).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $path", e)
        }
    }

    override fun onEvent(event: AdEvent) {
        (second as AdPresenter).handleEvent(event)
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): AsyncCodecAdapter {
        val name: String = (configuration.codecInfo as CodecInfo).name
        var adapter: AsyncCodecAdapter? = null
        var mediaCodec: MediaCodec? = null
        try {
            // The trace section covers codec creation and adapter assembly but not configure. The
            // enqueuer runs on the thread from second's supplier, and callbacks run on the thread
            // from first's supplier.
            Trace.beginSection("createCodec:$name")
            mediaCodec = MediaCodec.createByCodecName(name)
            val enqueuer: BufferEnqueuer =
                BufferEnqueuer(mediaCodec, (second as ThreadSupplier).get() as HandlerThread)
            val handlerThread: HandlerThread = (first as ThreadSupplier).get() as HandlerThread
            val options: AdapterOptions? = configuration.options as AdapterOptions?
            val created: AsyncCodecAdapter = AsyncCodecAdapter()
            created.codec = mediaCodec
            created.callback = CodecCallback(handlerThread, 0)
            created.enqueuer = enqueuer
            created.options = options
            created.state = 0
            adapter = created
            Trace.endSection()
            val surface: Surface? = configuration.surface as Surface?
            // Flag 8 is only requested without a surface on API 35 and newer.
            val flags: Int =
                if (surface == null && (configuration.codecInfo as CodecInfo).detachedSurfaceSupported && DeviceInfo.sdkInt >= 35) 8 else 0
            AsyncCodecAdapter.configure(
                created,
                configuration.mediaFormat as MediaFormat?,
                surface,
                configuration.crypto as MediaCrypto?,
                flags
            )
            return created
        } catch (e: Exception) {
            // A failure before the adapter is assembled releases the bare codec. After that, the
            // adapter is released instead, since it now holds the codec. In both cases the
            // exception is rethrown.
            if (adapter == null) {
                mediaCodec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * Creates one caption track per input format, each with a fresh track id and track type 3, and
     * stores the writer at the matching index.
     */
    fun createTracks(provider: TrackProvider, idGenerator: TrackIdGenerator) {
        val writers: Array<TrackWriter?> = second as Array<TrackWriter?>
        for (i in writers.indices) {
            // A new id must be generated and confirmed initialised before trackId is read, so this
            // order per iteration matters.
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            val writer: TrackWriter = provider.track(idGenerator.trackId, 3)
            val format: b_2 = (first as List<*>)[i] as b_2
            val mimeType: String? = format.m
            // supported is true only for the two CEA caption MIME types.
            val supported: Boolean = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            ArgumentChecks.check("Invalid closed caption MIME type provided: $mimeType", supported)
            var id: String? = format.a
            // When this value is null, the builder id falls back to the generator's formatId,
            // after another initialisation check.
            if (id == null) {
                idGenerator.checkInitialized()
                id = idGenerator.formatId
            }
            val builder: FormatBuilder = FormatBuilder()
            builder.id = id
            builder.sampleMimeType = MimeTypeHelper.normalize(mimeType)
            builder.selectionFlags = format.e
            builder.language = format.d
            builder.accessibilityChannel = format.F
            builder.initializationData = format.p
            writer.setFormat(b_2(builder))
            writers[i] = writer
        }
    }

    /**
     * Forwards the failure first, then clears the loader's listener so the loader stops referring
     * to this holder.
     */
    override fun onAdFailedToLoad(error: AdRequestError) {
        (first as a_2).onAdFailedToLoad(error)
        (second as NativeAdLoader).setNativeAdLoadListener(null)
    }

    /**
     * Forwards the loaded ad, then detaches in the same way as the failure path.
     */
    override fun onAdLoaded(nativeAd: NativeAd) {
        (first as a_2).onAdLoaded(nativeAd)
        (second as NativeAdLoader).setNativeAdLoadListener(null)
    }

    override fun onConsentInfoUpdateSuccess() {
        Toolkit.log("[UMP] OnConsentInfoUpdateSuccessListener", null)
        (first as ResumeHandle<Any?>).resumeWith(second as ConsentInformation)
    }

    /**
     * Lazily builds the data file path under this object's monitor. The outer check skips locking
     * once first is set, and the inner check stops a second thread from rebuilding it. persist and
     * readEntry both rely on this path.
     */
    fun getDataFile(): File {
        if (first as File? == null) {
            synchronized(this) {
                if (first as File? == null) {
                    val app: AppInstance = second as AppInstance
                    // The app instance is checked before its context and persistence key are read.
                    app.ensureActive()
                    val filesDir: File = app.context.filesDir
                    val fileName: String =
                        "PersistedInstallation." + (second as AppInstance).persistenceKey() + ".json"
                    first = File(filesDir, fileName)
                }
            }
        }
        return first as File
    }

    fun getInputMethodManager(): InputMethodManager {
        return (second as LazyHolder<*>).value as InputMethodManager
    }

    @Synchronized
    fun snapshot(): Map<*, *> {
        // Copies first once into an unmodifiable map and caches it in second. Later changes to
        // first are not reflected, because the cache is never reset.
        if (second as Map<*, *>? == null) {
            second = Collections.unmodifiableMap(HashMap<Any?, Any?>(first as HashMap<Any?, Any?>))
        }
        return second as Map<*, *>
    }

    fun injectScript(origin: String?, script: UserScript) {
        val webView: ScriptWebView = first as ScriptWebView
        // Without document-start script support, a warning (message 0) is logged and nothing is
        // injected.
        if (!Platform.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
            ScriptLog.warn("ScriptInjector", ScriptMessage(script, 0))
            return
        }
        val restricted: Boolean = script.originRestricted
        val origins: Set<*> = if (origin != null && restricted) {
            Sets.single(origin)
        } else if (restricted) {
            Sets.single("https://localhost")
        } else {
            Sets.single("*")
        }
        val time: InjectionTime? = script.injectionTime
        val source: String = script.source
        StartScripts.add(
            webView,
            if (time == InjectionTime.DOM_CONTENT_LOADED) {
                // For DOMContentLoaded timing, the source runs from a listener while the document
                // is still loading and runs at once otherwise. It appears twice in the wrapper,
                // but only one branch executes.
                Indent.trim(
                    "\n        (function() {\n          if (document.readyState === 'loading') {\n            document.addEventListener('DOMContentLoaded', function() {\n              " +
                        source + "\n            });\n          } else {\n            " + source + "\n          }\n        })();\n    "
                )
            } else {
                source
            },
            origins
        )
        // The info message (1) is logged only after a successful add.
        ScriptLog.info("ScriptInjector", ScriptMessage(script, 1))
    }

    override fun toString(): String {
        when (kind) {
            // Kind 12 prints the nine transform values separated by spaces inside brackets, then
            // appends the transform itself. Values v0 to v8 give "[ v0 v1 … v8 ] " followed by the
            // transform's own text.
            12 -> {
                val transform: Transform? = first as Transform?
                var text = "[ "
                if (transform != null) {
                    for (i in 0 until 9) {
                        text = Builders.of(text).append((first as Transform).values[i]).append(" ").toString()
                    }
                }
                return TextKit.builderOf(text, "] ").append(first as Transform?).toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * Serialises the seven installation fields under fixed keys, storing status as its ordinal.
     * The JSON is written to a temp file in filesDir and then renamed onto the data file, so a
     * failed write never touches the existing file. JSON and IO errors are swallowed, so callers
     * cannot tell whether saving worked.
     */
    fun persist(entry: InstallationEntry) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.fid)
            json.put("Status", Ordinals.ordinalOf(entry.status))
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)
            val app: AppInstance = second as AppInstance
            app.ensureActive()
            val tempFile: File =
                File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            val outputStream: FileOutputStream = FileOutputStream(tempFile)
            try {
                // A write failure deletes the temp file and rethrows to the outer catch.
                outputStream.use { it.write(json.toString().toByteArray(charset("UTF-8"))) }
            } catch (e: IOException) {
                tempFile.delete()
                throw e
            }
            if (!tempFile.renameTo(getDataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (ignored: JSONException) {
        } catch (ignored: IOException) {
        }
    }

    /**
     * Only first is cleared, and second keeps its entries.
     */
    fun clear() {
        (first as SparseIntArray).clear()
    }

    // Declaration only: app.coroutine.CoroutineBodies' handleStateUpdate calls it; nothing constructs this class.
    fun block(payload: TaggedHolder): Unit = notReached()

    /**
     * True when either the current or the pending collection holds at least one node.
     */
    fun hasNodes(): Boolean {
        return !(((second as NodeCollection).nodes as NodeSet).isEmpty() &&
            ((first as NodeCollection).nodes as NodeSet).isEmpty())
    }

    /**
     * Status 0 hands the typeface to the callback through the executor. Any other status delivers
     * a failure task carrying that status instead.
     */
    fun deliver(result: FontResult) {
        val executor: FontExecutor = second as FontExecutor
        val callback: FontCallback = first as FontCallback
        val status: Int = result.status
        if (status == 0) {
            val typeface: Typeface? = result.typeface
            executor.execute(TypefaceTask(0, callback, typeface))
            return
        }
        executor.execute(FailureTask(status, 0, callback))
    }

    /**
     * Reads the whole data file in 16384-byte chunks and parses it. A missing file or malformed
     * JSON becomes an empty object, so the defaults apply: null strings, status ordinal 0 and zero
     * for both times.
     */
    fun readEntry(): InstallationEntry {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val json: JSONObject = try {
            FileInputStream(getDataFile()).use { input ->
                while (true) {
                    val read: Int = input.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                JSONObject(output.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }

        val fid: String? = json.optString("Fid", null)
        val statusOrdinal: Int = json.optInt("Status", 0)
        val authToken: String? = json.optString("AuthToken", null)
        val refreshToken: String? = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs: Long = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs: Long = json.optLong("ExpiresInSecs", 0L)
        val fisError: String? = json.optString("FisError", null)
        // The stored ordinal is mapped through Ordinals.valuesOf(5). A mapped value of 0 is
        // rejected with a NullPointerException.
        val registrationStatus: Int = Ordinals.valuesOf(5)[statusOrdinal]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing: String = if (registrationStatus == 0) {
            " registrationStatus"
        } else {
            ""
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:".plus(missing))
        }

        return InstallationEntry(
            fid,
            registrationStatus,
            authToken,
            refreshToken,
            expiresInSecs,
            tokenCreationEpochInSecs,
            fisError
        )
    }

    override fun provide(): Any {
        val context: Context = ((first as ContextModule).contextRef as ContextRef).context
        // Each call asks second for a fresh config and builds a new ClientFactory, so nothing is
        // cached here.
        val config: Any? = (second as InstanceProvider).provide()
        return ClientFactory(context, config as ClientConfig)
    }

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): Any? {
        val serializer: BodySerializer = second as BodySerializer
        val valueSerializer: ValueSerializer? = first as ValueSerializer?
        val body: String = value.string()
        return (serializer.format as TextFormat).decode(valueSerializer, body)
    }

    override fun consume(data: ByteReader) {
        val extractor: StreamExtractor = second as StreamExtractor
        val readers = extractor.readers
        val bits: BitReader = first as BitReader
        // Parses a program association section. It proceeds only when the first byte is 0 and the
        // next byte's top bit is set, and otherwise ignores the data.
        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() and 0x80) != 0) {
            data.skipBytes(6)
            // After 6 more header bytes are skipped, the rest is treated as 4-byte entries, each
            // holding a 16-bit program number, 3 skipped bits and a 13-bit PID. For example, bytes
            // 00 01 E1 00 give program 1 and PID 0x100, which is 256.
            val count: Int = data.bytesLeft() / 4
            for (i in 0 until count) {
                data.readBytes(bits.data, 0, 4)
                bits.setPosition(0)
                val programNumber: Int = bits.readBits(16)
                bits.skipBits(3)
                // Program number 0 does not name a program map, so its 13 bits are skipped.
                if (programNumber == 0) {
                    bits.skipBits(13)
                } else {
                    val pid: Int = bits.readBits(13)
                    // Only an unseen PID gets a new program map reader and raises
                    // remainingPmtCount, so repeated tables do not double count.
                    if (readers.get(pid) == null) {
                        readers.put(pid, SectionReader(ProgramMapReader(extractor, pid)))
                        extractor.remainingPmtCount++
                    }
                }
            }
            // Unless the extractor is in mode 2, the reader at PID 0 is removed after the first
            // table is handled.
            if (extractor.mode != 2) {
                readers.remove(0)
            }
        }
    }

    companion object {
        @JvmStatic
        fun countRows(count: Int, perRow: Int): Int {
            var column = 0
            var rows = 0
            for (index in 0 until count) {
                column++
                if (column == perRow) {
                    rows++
                    column = 0
                } else if (column > perRow) {
                    rows++
                    column = 1
                }
            }
            return if (column + 1 > perRow) rows + 1 else rows
        }
    }
}
