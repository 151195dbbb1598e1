/*
 * Thirty unrelated suspend bodies share one coroutine class, and the integer kind chooses which
 * body invokeSuspend runs. A caller fills target with an owner and arg with a value. The coroutine
 * machinery then calls create, which copies these onto a fresh instance bound to the given
 * completion, and invoke chains create with invokeSuspend. Kinds 2, 14, 25 and 28 take target from
 * the value the block is started with rather than from a captured owner. Kinds 9, 13, 25, 26 and
 * 28 return a computed value, and every other kind returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ads

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.preference.PreferenceManager
import android.provider.DocumentsContract
import android.provider.Settings
import android.util.Xml
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.r_2
import androidx.lifecycle.viewModelScope
import bidding.BidResult
import callbacks.ValueHandler
import chapters.ChapterListItem
import com.appodeal.ads.VideoData
import com.appodeal.ads.ext.asSuccess
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.appodeal.ads.modules.common.internal.context.ActivityProvider
import com.appodeal.ads.revenue.RevenueInfo
import com.appodeal.ads.t3_2
import com.appodeal.ads.unified.UnifiedAdCallbackClickTrackListener
import com.appodeal.ads.utils.Log
import com.eldetia.komxreader.SettingsRoute
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import consent.ConsentStateHolder
import documents.TreeDocument
import app.explorer.AnalyzeItemsJob
import app.explorer.ExplorerItem
import app.explorer.ExplorerViewModel
import files.isReadable
import work.LibraryDatabase
import handlers.UriCallbackEntry
import holds.HoldRegistry
import java.io.File
import java.io.FileOutputStream
import jobs.HoldJobAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.holder.BitmapLoader
import logging.ConsentLogger
import app.media.MediaBitmapLoader
import navigation.ScreenNavigator
import options.buildNavOptions
import output.writeContent
import registry.RequestRegistry
import ads.bridge2.AdEventRelay
import routing.NavigatorAction
import app.comic.LibraryScanner
import sessions.SessionHolder
import states.ClosedStreamState
import states.PendingStreamState
import states.StreamState
import tracking.SessionManager
import videocache.VideoCache

// One suspend block class for many call sites: `kind` selects the body,
// `target` and `arg` hold the values it works on.
class SuspendAction : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Read by both create and invokeSuspend. Any value outside 0 to 28 reaches the folder-listing
     * branch, and create renumbers such a value to 29.
     */
    val kind: Int
    /**
     * Cast to a different type by each branch, so a mismatched kind and arg fails with a
     * ClassCastException when the body runs.
     */
    val arg: Any?

    // Either a captured owner or, for kinds 2, 14, 25 and 28, the value the block is started with.
    var target: Any? = null

    /**
     * Leaves target null. Kinds 2, 14, 25 and 28 use this form and set target afterwards from the
     * start value. Arity 2 matches the (receiver, continuation) shape of a suspend block.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(kind: Int, arg: Any?, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.arg = arg
    }

    /**
     * Captures both target and arg up front, for kinds whose owner is known when the block is
     * built.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(target: Any?, arg: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.target = target
        this.arg = arg
    }

    /**
     * Builds the running instance from the template, casting target and arg to the types its
     * branch expects. The value argument is ignored except in kinds 2, 14, 25 and 28, where it
     * becomes the new target.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> SuspendAction(target as FileInfo?, arg as Uri?, completion, 0)
        1 -> SuspendAction(target as FileInfo?, arg as Uri?, completion, 1)
        2 -> SuspendAction(2, arg as r_2?, completion).also { it.target = value }
        3 -> SuspendAction(target, arg as ValueHandler?, completion, 3)
        4 -> SuspendAction(target as MediaBitmapLoader?, arg, completion, 4)
        5 -> SuspendAction(target as LibraryDatabase?, arg as ChapterListItem?, completion, 5)
        6 -> SuspendAction(target as LibraryDatabase?, arg, completion, 6)
        7 -> SuspendAction(target as BitmapLoader?, arg as ChapterListItem?, completion, 7)
        8 -> SuspendAction(target as BitmapLoader?, arg, completion, 8)
        9 -> SuspendAction(target as File?, arg as BitmapFactory.Options?, completion, 9)
        10 -> SuspendAction(target as UnifiedAdCallbackClickTrackListener?, arg as org.json.JSONObject?, completion, 10)
        11 -> SuspendAction(target as t3_2?, arg as RevenueInfo?, completion, 11)
        12 -> SuspendAction(target as t3_2?, arg as AdType?, completion, 12)
        13 -> SuspendAction(target as VideoData?, arg as com.appodeal.ads.nativead.downloader.d_2?, completion, 13)
        14 -> SuspendAction(14, arg as ConsentStateHolder?, completion).also { it.target = value }
        15 -> SuspendAction(target as com.appodeal.ads.storage.j_2?, arg as org.json.JSONObject?, completion, 15)
        16 -> SuspendAction(target as com.appodeal.ads.storage.j_2?, arg as com.appodeal.ads.utils.session.b_2?, completion, 16)
        17 -> SuspendAction(target as AdEventRelay?, arg as ActivityProvider.State?, completion, 17)
        18 -> SuspendAction(target as SessionHolder?, arg as com.appodeal.ads.utils.session.c_2?, completion, 18)
        19 -> SuspendAction(target as SessionHolder?, arg as List<*>?, completion, 19)
        20 -> SuspendAction(target as com.appodeal.consent.cache.d_2?, arg as Context?, completion, 20)
        21 -> SuspendAction(target as String?, arg as String?, completion, 21)
        22 -> SuspendAction(target as Context?, arg as ScreenNavigator?, completion, 22)
        23 -> SuspendAction(target as io.bidmachine.m_2?, arg as BidResult?, completion, 23)
        24 -> SuspendAction(target as Context?, arg as File?, completion, 24)
        25 -> SuspendAction(25, arg as StreamState?, completion).also { it.target = value }
        26 -> SuspendAction(target as ChapterEntity?, arg as LibraryScanner?, completion, 26)
        27 -> SuspendAction(target as MangaEntity?, arg as LibraryScanner?, completion, 27)
        28 -> SuspendAction(28, arg as HoldRegistry?, completion).also { it.target = value }
        else -> SuspendAction(target as ExplorerViewModel?, arg as Uri?, completion, 29)
    }

    /**
     * Runs synchronously: a fresh instance is created and its body is entered with a successful
     * Unit result, which is never read.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as SuspendAction).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            // Passes the picked Uri to the entry's callback first. Only after that is the request
            // dropped from its registry, and refresh runs after the removal so it sees the
            // shortened list.
            0 -> (target as FileInfo).run {
                val entry = handler as UriCallbackEntry
                entry.callback.invoke(arg as Uri)
                val registry = entry.registry as RequestRegistry
                registry.requests.remove(this)
                registry.refresh()
            }
            1 -> (target as FileInfo).run {
                (handler as UriHandler).onUriPicked(this, arg as Uri)
            }
            2 -> (target as CoroutineScope).run {
                val scope = this
                with(arg as r_2) {
                    // Adds the observer only when the lifecycle has reached at least INITIALIZED.
                    // A lower state, which can only be DESTROYED, cancels the scope's job instead.
                    if (b.currentState >= Lifecycle.State.INITIALIZED) {
                        b.addObserver(this)
                    } else {
                        // If the scope's context holds no Job, nothing is cancelled.
                        scope.coroutineContext[Job]?.cancel(null)
                    }
                }
            }
            3 -> (arg as ValueHandler).run {
                // A non-null target goes to onValue. A null target calls onMissing, so exactly one
                // of the two runs.
                val value = target?.also(onValue)
                if (value == null) onMissing()
            }
            4 -> (target as MediaBitmapLoader).run {
                // Does nothing when the lazy helper holds null.
                lazyHelper.value?.accept(arg)
            }
            5 -> (target as LibraryDatabase).run {
                // Kinds 5 to 8 only forward arg, either to the database's dao or to the loader
                // itself. Kinds 5 and 7 require a ChapterListItem, while 6 and 8 accept any value.
                _dao.listener.deliver(arg as ChapterListItem)
            }
            6 -> (target as LibraryDatabase).run {
                _dao.onSuccess(arg)
            }
            7 -> (target as BitmapLoader).run {
                deliver(arg as ChapterListItem)
            }
            8 -> (target as BitmapLoader).run {
                onSuccess(arg)
            }
            // Returns null when there is no file, when it is unreadable or zero bytes long, or
            // when decoding throws. Otherwise it returns whatever decodeFile produces with the
            // given options.
            9 -> return (target as File?)?.run {
                (arg as BitmapFactory.Options).takeIf { isReadable() && length() > 0L }
                    ?.runCatching { BitmapFactory.decodeFile(path, this) }?.getOrNull()
            }
            10 -> (target as UnifiedAdCallbackClickTrackListener?)?.onTrackSuccess(arg as org.json.JSONObject)
            // Resolves the type name by matching adType against each AdType code, using an empty
            // string when nothing matches. Revenue is passed multiplied by 1000, so 0.0025 arrives
            // as 2.5. Nothing is called when b is null.
            11 -> (arg as RevenueInfo).run {
                val type = AdType.entries.find { it.code == adType }?.displayName ?: ""
                (target as t3_2).b?.onImpression(type, demandSource, adUnitName, revenue * 1000)
            }
            // Like kind 11, this is skipped silently when b is null.
            12 -> (target as t3_2).b?.onWaterfallStart((arg as AdType).displayName)
            13 -> {
                // Only a remote video is cached. Any other VideoData is returned unchanged wrapped
                // as success, and a null target yields null.
                val video = target as VideoData?
                return if (video is VideoData.Remote) {
                    val downloader = (arg as com.appodeal.ads.nativead.downloader.d_2).c.value
                    val remoteUrl = video.remoteUrl
                    runCatching {
                        val file = try {
                            // The cache path is built from the downloader's a and the URL. A
                            // failure here is logged and turned into null.
                            File(VideoCache.directory(downloader.a), VideoCache.fileName(remoteUrl))
                        } catch (e: Exception) {
                            Log.log(e)
                            null
                        }
                        // Throws IllegalArgumentException when the path could not be built.
                        // runCatching turns this into a failed Result instead of letting it
                        // escape.
                        requireNotNull(file)
                        // Downloads only when the cached file is missing or empty, so a non-empty
                        // file is reused without a network call. The thumbnail is created and its
                        // result discarded.
                        if (!file.exists() || file.length() == 0L) {
                            VideoCache.download(FileOutputStream(file), remoteUrl)
                            ThumbnailUtils.createVideoThumbnail(file.path, 1)
                        }
                        // Any throw from the download is also captured, and only a success is
                        // mapped to LocalUri.
                        Uri.fromFile(file)
                    }.map { VideoData.LocalUri(it) }
                } else {
                    video?.asSuccess()
                }
            }
            14 -> (arg as ConsentStateHolder).run {
                // The start value is the new state. It is logged and then published through the
                // holder's state flow, and a null value is published as well.
                val consentEvent = target as com.appodeal.ads.regulator.l?
                logInternal("ConsentSdk", "Consent state updated: $consentEvent")
                (state as MutableStateFlow<com.appodeal.ads.regulator.l?>).value = consentEvent
            }
            15 -> (target as com.appodeal.ads.storage.j_2).run {
                b(com.appodeal.ads.storage.c_2.CampaignFrequency).edit {
                    // Clears the preference file first, so keys missing from the new JSON do not
                    // survive. Each JSON key is then stored as a string.
                    clear()
                    with(arg as org.json.JSONObject) {
                        keys().forEach { putString(it, getString(it)) }
                    }
                }
            }
            16 -> (target as com.appodeal.ads.storage.j_2).run {
                val session = arg as com.appodeal.ads.utils.session.b_2
                // Writes all five session fields in one edit, overwriting earlier values under the
                // same keys.
                b(com.appodeal.ads.storage.c_2.Default).edit {
                    putString("session_uuid", session.b)
                    putLong("session_uptime", session.e)
                    putLong("session_uptime_m", session.f)
                    putLong("session_start_ts", session.c)
                    putLong("session_start_ts_m", session.d)
                }
            }
            17 -> (target as AdEventRelay).run {
                // Reads the callback list once, then sends the event to every callback in order.
                // Each event's activity reference may yield null.
                lifecycleCallbacks.value.let { callbacks ->
                    when (val event = arg as ActivityProvider.State) {
                        is ActivityProvider.State.Destroyed -> callbacks.forEach { it.onActivityDestroyed(event.activity.get()) }
                        is ActivityProvider.State.Paused -> callbacks.forEach { it.onActivityPaused(event.activity.get()) }
                        is ActivityProvider.State.Resumed -> callbacks.forEach { it.onActivityResumed(event.activity.get()) }
                        is ActivityProvider.State.ConfigurationChanged -> callbacks.forEach {
                            it.onAppConfigurationChanged(event.newConfig)
                        }
                    }
                }
            }
            18 -> (target as SessionHolder).run {
                with(manager as SessionManager) {
                    val sessionData = arg as com.appodeal.ads.utils.session.c_2
                    // Stores the a part and updates the manager with c synchronously. The b part
                    // is persisted later by a kind-16 block launched on the storage's own scope,
                    // so this method returns before that write happens.
                    val storeData = sessionData.a
                    (sessionStore as com.appodeal.ads.storage.m_2).a.d(storeData)
                    update(sessionData.c)

                    val restData = sessionData.b
                    val storage = (sessionStore as com.appodeal.ads.storage.m_2).a
                    (storage.b.value as CoroutineScope).launch(
                        block = SuspendAction(storage, restData, null, 16) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            19 -> (target as SessionHolder).run {
                (manager as SessionManager).update(arg as List<*>)
            }
            20 -> {
                val context = arg as Context
                (target as com.appodeal.consent.cache.d_2).run {
                    // The atomic flag makes initialisation run once. Later calls, even with
                    // another Context, keep the first preferences.
                    if (!c.getAndSet(true)) {
                        ConsentLogger.log("[PrivacyPreferences] - init", null)
                        a = context.getSharedPreferences("stack_consent_file", Context.MODE_PRIVATE)
                        b = PreferenceManager.getDefaultSharedPreferences(context)
                    }
                }
            }
            // Null parts are printed as the text null.
            21 -> ConsentLogger.log("${target as String?}: ${arg as String?}", null)
            22 -> (target as Context).run {
                val intent = (this as? Activity)?.intent
                // Acts only when the context is an Activity whose intent carries the flag set to
                // true.
                if (intent != null && intent.getBooleanExtra("OPEN_SETTINGS", false)) {
                    val navigator = arg as ScreenNavigator
                    navigator.navigate(SettingsRoute, buildNavOptions(NavigatorAction(navigator, 6)))
                    // Removing the extra after navigating keeps a repeated run of this block from
                    // opening settings again.
                    intent.removeExtra("OPEN_SETTINGS")
                }
            }
            // Hands the bid result to e's onCollected.
            23 -> (target as io.bidmachine.m_2).run { e.onCollected(arg as BidResult) }
            24 -> (arg as File).let { file ->
                try {
                    // Writes the global setting's value to the file only when the setting exists,
                    // creating parent folders first. Any throw, including one from the write, is
                    // logged and swallowed.
                    Settings.Global.getString((target as Context).contentResolver, "bmsdk_dfp")
                        ?.let {
                            android.util.Log.d("Debugger", "Debug config found, restart the app to apply")
                            file.parentFile?.mkdirs()
                            file.writeContent(it)
                        }
                } catch (t: Throwable) {
                    android.util.Log.w("Debugger", t)
                }
            }
            25 -> {
                // Returns true only when the new state is the very same instance as the previous
                // one and is neither pending nor closed. An equal but distinct object gives false,
                // and two nulls give true.
                val previous = target as StreamState?
                val current = arg as StreamState?
                return current !is PendingStreamState && current !is ClosedStreamState && previous === current
            }
            26 -> return (arg as LibraryScanner).run {
                val ch = target as ChapterEntity
                // The result is the chapter's page count, and any exception yields 0.
                val uri = Uri.parse(ch.url)
                try {
                    // Whether the chapter is an archive is decided from the chapter URL.
                    if (hasArchiveExtension(ch.url)) {
                        // Archives are counted by their own reader. For a folder, only
                        // non-directory children with an image extension are counted, so three
                        // images and a text file give 3.
                        countArchivePages(uri)
                    } else {
                        listChildDocuments(uri).count { !it.isDirectory && hasImageExtension(it.name) }
                    }
                } catch (e: Exception) {
                    0
                }
            }
            27 -> (arg as LibraryScanner).run {
                val activity = appContext
                val manga = target as MangaEntity
                // Only manga whose source is exactly "Local" get a metadata file, and nothing is
                // written for any other source.
                if (manga.source == "Local") {
                    try {
                        val uri = Uri.parse(manga.url)
                        val df = TreeDocument.fromTree(activity, uri)
                        // An existing file is reused and a missing one is created. If creation
                        // also fails, the block ends quietly.
                        val df2 = df.findFile("ComicInfo.xml") ?: df.createFile("text/xml", "ComicInfo.xml")
                        if (df2 == null) return@run

                        // Mode "wt" truncates any earlier content, so the file holds only the new
                        // document. A null stream writes nothing.
                        activity.contentResolver.openOutputStream(df2.documentUri(), "wt")?.use { os ->
                            val serializer = Xml.newSerializer()
                            serializer.setOutput(os, "UTF-8")
                            serializer.startDocument("UTF-8", true)
                            serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true)
                            serializer.startTag(null, "ComicInfo")
                            serializer.attribute(null, "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance")
                            serializer.attribute(null, "xmlns:xsd", "http://www.w3.org/2001/XMLSchema")

                            writeTextTag(serializer, "Title", manga.title)
                            // Null optional fields are left out, so only the title tag is always
                            // written.
                            manga.author?.let { writeTextTag(serializer, "Writer", it) }
                            manga.artist?.let { writeTextTag(serializer, "Penciller", it) }
                            manga.description?.let { writeTextTag(serializer, "Summary", it) }
                            manga.tags?.let { writeTextTag(serializer, "Genre", it) }
                            manga.status?.let { writeTextTag(serializer, "Status", it) }
                            serializer.endTag(null, "ComicInfo")
                            serializer.endDocument()
                        }
                    } catch (e: Exception) {
                        android.util.Log.e("LibraryScanner", "Error writing ComicInfo.xml", e)
                    }
                }
            }
            28 -> {
                val scope = target as CoroutineScope
                val registry = arg as HoldRegistry
                // Takes the previous job out of the registry and hands it to the new job. The new
                // job can then deal with it while the slot stays empty.
                val previous = registry.currentJob.getAndSet(null)
                val reference = registry.currentJob
                val job = scope.launch(
                    block = HoldJobAction(previous, registry, null, 10) as suspend CoroutineScope.() -> Unit
                )
                // Keep the new job only if no other job was stored in the meantime.
                while (true) {
                    // Stores the new job if the slot is still empty and returns true. If another
                    // job filled the slot first, it returns false and the launched job is still
                    // running.
                    if (reference.compareAndSet(null, job)) return true
                    if (reference.get() != null) return false
                }
            }
            else -> (target as ExplorerViewModel).run {
                val root = arg as Uri
                val results = mutableListOf<ExplorerItem>()
                // Child URIs are built against the view model's tree when one is set, and against
                // the given root otherwise.
                val effectiveRoot = treeUri ?: root
                try {
                    // A plain document URI yields its document id. When getDocumentId throws, the
                    // tree id is used instead.
                    val documentId = try {
                        DocumentsContract.getDocumentId(root)
                    } catch (e: Exception) {
                        DocumentsContract.getTreeDocumentId(root)
                    }

                    val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(effectiveRoot, documentId)
                    val projection = arrayOf(
                        DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                        DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                        DocumentsContract.Document.COLUMN_MIME_TYPE,
                        DocumentsContract.Document.COLUMN_SIZE
                    )
                    // A null cursor leaves the list empty. Any failure is printed, and the
                    // possibly partial list is still published.
                    appContext.contentResolver.query(childrenUri, projection, null, null, null)?.use {
                        val idIdx = it.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
                        val nameIdx = it.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
                        val mimeIdx = it.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE)
                        val sizeIdx = it.getColumnIndex(DocumentsContract.Document.COLUMN_SIZE)

                        while (it.moveToNext()) {
                            val docId = it.getString(idIdx)
                            // A missing name becomes "Unknown", and a missing size column gives 0.
                            val name = it.getString(nameIdx) ?: "Unknown"
                            val mimeType = it.getString(mimeIdx)
                            val size = if (sizeIdx != -1) it.getLong(sizeIdx) else 0L
                            val isDirectory = DocumentsContract.Document.MIME_TYPE_DIR == mimeType
                            val uri = DocumentsContract.buildDocumentUriUsingTree(effectiveRoot, docId)
                            // A file counts as relevant when its name ends with a listed
                            // extension, compared case-insensitively.
                            val isRelevant = isDirectory || extensions.any { ext ->
                                name.endsWith(ext, ignoreCase = true)
                            }
                            // Cached analysis fills the adult flags. Folders and relevant files
                            // without a cache entry are marked as still being analysed.
                            val cached = analysisCache[uri]
                            results.add(
                                ExplorerItem(
                                    uri = uri,
                                    name = name,
                                    isDirectory = isDirectory,
                                    size = size,
                                    isAdult = cached?.isAdult ?: false,
                                    adultCategory = cached?.adultCategory,
                                    isAnalyzing = cached == null && (isDirectory || isRelevant)
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Folders come before files, then names are ordered ignoring case, so "b", "A/"
                // and "a.zip" become "A/", "a.zip", "b".
                val sortedItems = results.sortedWith(
                    compareByDescending<ExplorerItem> { it.isDirectory }.thenBy { it.name.lowercase() }
                )
                // The sorted list is published before analysis starts. Background analysis on the
                // IO dispatcher then works on that same list with the effective root.
                items.value = sortedItems
                viewModelScope.launch(
                    Dispatchers.IO,
                    block = AnalyzeItemsJob(sortedItems, this, effectiveRoot, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
        return Unit
    }
}
