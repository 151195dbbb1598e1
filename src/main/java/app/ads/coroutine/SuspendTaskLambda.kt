/*
 * Packs many unrelated suspend blocks into one class: each constructor stores up to five captured
 * values in generic slots and fixes caseIndex, and invoke dispatches on that index to a private
 * method that casts the slots back to their real types and runs one step. Which slot an argument
 * lands in depends on the constructor's arity, so a block must be built with the constructor its
 * method reads from. Some blocks create further instances: case 3 builds a case-4 instance and
 * awaits it with coroutineScope, and case 9 builds a case-1 instance the same way. The receiver
 * given to invoke is a CoroutineScope, a pointer scope, a Flow or ignored, depending on the case.
 */
package app.ads.coroutine

import androidx.navigation.NavBackStackEntry
import app.ads.coroutine.b2_2
import app.ads.coroutine.f2
import app.ads.coroutine.f_2
import app.ads.coroutine.h0_2
import app.ads.coroutine.h1_2
import app.ads.coroutine.k
import app.ads.coroutine.l
import app.ads.coroutine.n2_2
import app.ads.coroutine.n_2
import app.ads.coroutine.o_2
import app.ads.coroutine.q0
import app.ads.coroutine.r2_2
import app.ads.coroutine.x2_2
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.text.format.DateFormat
import android.view.View
import androidx.compose.runtime.State
import androidx.documentfile.provider.DocumentFile
import androidx.compose.runtime.MutableFloatState
import com.appodeal.ads.AppodealPackageAddedReceiver
import com.appodeal.ads.analytics.AppodealAnalytics
import com.appodeal.ads.b4_2
import com.appodeal.ads.ext.asFailure
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.initializing.ApdInitializationError
import com.appodeal.ads.k3_2
import com.appodeal.ads.l3_2
import com.appodeal.ads.l4_2
import com.appodeal.ads.modules.common.internal.Constants
import com.appodeal.ads.network.AppodealEndpoints
import com.appodeal.ads.network.HttpError
import com.appodeal.ads.network.IndexProvider
import com.appodeal.ads.network.NetworkStatus
import com.appodeal.ads.utils.Log
import com.eldetia.komxreader.data.library.entity.MangaEntity
import app.ui.MangaDetailViewModel
import app.task.d3_2
import app.reader.ReaderViewModel
import app.reader.preloadPages
import scanner.FolderScanBlock
import app.comic.LibraryScanner
import scanner.ScanResultCollector
import app.library.filter.SortOrder as SortMode
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Suspend blocks selected by [caseIndex], each working on its own captured values.
 */
class SuspendTaskLambda : suspend (Any?) -> Any? {
    /**
     * Selects the block that invoke runs; 0 to 20 map to named methods and any other value falls
     * through to runInContext.
     */
    @JvmField
    val caseIndex: Int

    /**
     * A slot that a constructor does not set stays null; for example the Mutex constructor sets
     * only captureC and captureD.
     */
    @JvmField
    var captureA: Any? = null

    @JvmField
    var captureB: Any? = null

    /**
     * Every constructor assigns captureC and captureD, as these val fields require.
     */
    @JvmField
    val captureC: Any?

    @JvmField
    val captureD: Any?

    @JvmField
    var captureE: Any? = null

    /**
     * Builds case 1 from the values that collectDeepLinks prepares; like every constructor here,
     * it ignores completion.
     */
    constructor(
        pointerScope: c2.h0_2,
        handler: fq.e_2<Any?, Any?, Any?, Any?>,
        function: Function1<*, *>,
        finish: h1_2,
        completion: Continuation<*>?
    ) {
        caseIndex = 1
        captureA = pointerScope
        captureB = handler
        captureC = function
        captureD = finish
    }

    /**
     * The first argument goes to captureE and the rest fill A to D in order, so the methods that
     * read captureE (such as updateMangaDetails, scheduleAutoScroll and downloadContentFile) need
     * this form.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<*>?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        captureE = first
        captureA = second
        captureB = third
        captureC = fourth
        captureD = fifth
    }

    /**
     * Fills A to D in order; initializeSdk uses it for case 4 with the initializer, application,
     * app key and an i1_2 callback, matching what initializeServices reads.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        captureA = first
        captureB = second
        captureC = third
        captureD = fourth
    }

    /**
     * Leaves captureA and captureE null and fills B, C and D.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<*>?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        captureB = first
        captureC = second
        captureD = third
    }

    /**
     * Case 20 keeps the seekable state in C, the target in E and the clock in D.
     */
    constructor(seekableState: x.v0_2, target: Any?, clock: x.m1_2, completion: Continuation<*>?) {
        caseIndex = 20
        captureC = seekableState
        captureE = target
        captureD = clock
    }

    /**
     * Case 17 keeps the mutex in C and the block to run under it in D.
     */
    constructor(mutex: Mutex, block: qo.k, completion: Continuation<*>?) {
        caseIndex = 17
        captureC = mutex
        captureD = block
    }

    /**
     * Each case casts the receiver and slots itself, so a receiver of the wrong type for the case
     * fails with ClassCastException.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            0 -> runGestureDetection(receiver)
            1 -> launchRecomposer(receiver)
            2 -> trackAdLifecycle(receiver)
            3 -> initializeSdk(receiver)
            4 -> initializeServices()
            5 -> applySessionConfig()
            6 -> handlePredictiveBack(receiver)
            7 -> collectFlow()
            8 -> dispatchEvent()
            9 -> collectDeepLinks(receiver)
            10 -> updateSessionTitle()
            11 -> attachViewAsync(receiver)
            12 -> refreshMangaGenres()
            13 -> observeEntityFlow()
            14 -> updateMangaDetails()
            15 -> notifyValueChanged(receiver)
            16 -> scheduleAutoScroll()
            17 -> runWithRetry(receiver)
            18 -> attachViewAndLayout()
            19 -> downloadContentFile()
            20 -> animateToTarget()
            else -> runInContext(receiver)
        }
    }

    /**
     * Sets detector.e from the owner and settings first, then passes detector.a an event callback
     * built from the captured Job and the input, and an end callback built from the detector and
     * settings.
     */
    private suspend fun runGestureDetection(receiver: Any?): Any? {
        val settings = captureC as f_2
        val owner = captureB as o_2
        val detector = captureA as x2_2
        val input = receiver as f2
        detector.e = o_2.p0(owner, settings)
        val onEvent = k(owner, captureD as Job, input, 0)
        val onEnd = l(owner, detector, settings, 0)
        detector.a(onEvent, onEnd)
        return Unit
    }

    /**
     * Wraps the receiver scope and the three captured handlers in an n2_2 block and runs it
     * through a.a_2.m on the pointer scope held in captureA.
     */
    private suspend fun launchRecomposer(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        val pointerScope = captureA as c2.h0_2
        val gestureBlock = n2_2(scope, captureB as fq.e_2<Any?, Any?, Any?, Any?>, captureC as Function1<*, *>, captureD as h1_2, null)
        a.a_2.m(pointerScope, gestureBlock)
        return Unit
    }

    /**
     * Builds four square regions inset from the corners of the bounds, starts one async job per
     * region on the captured context and returns all results in region order.
     */
    private suspend fun trackAdLifecycle(receiver: Any?): Any? {
        val detector = captureA as ao.z_2
        val scope = receiver as CoroutineScope
        val bounds = captureB as Rect
        val settings = detector.d.c as ao.f_2
        // One region per corner of the bounds
        val regions: Iterable<Rect> = if (bounds.isEmpty) {
            // Empty bounds give no regions, so no job starts and awaitAll returns an empty list.
            emptyList()
        } else {
            val corners = x.h_2.e(4)
            val list = ArrayList<Rect>(corners.size)
            for (corner in corners) {
                // Margin and side both come from the same sizing function, using settings.a and
                // settings.b; for bounds (0,0,100,200) with margin 10 and size 30, case 0 gives
                // (10,10,40,40) and case 3 gives (60,160,90,190).
                val sizing = settings.c
                val margin = sizing.b(bounds.width(), bounds.height(), settings.a)
                val size = sizing.b(bounds.width(), bounds.height(), settings.b)
                // Case 0 is top-left, 1 top-right, 2 bottom-left and 3 bottom-right; any other
                // value throws.
                val rect = when (x.h_2.d(corner)) {
                    0 -> {
                        val left = bounds.left + margin
                        val top = bounds.top + margin
                        Rect(left, top, left + size, size + top)
                    }
                    1 -> {
                        val right = bounds.right - margin
                        val top = bounds.top + margin
                        Rect(right - size, top, right, size + top)
                    }
                    2 -> {
                        val left = bounds.left + margin
                        val bottom = bounds.bottom - margin
                        Rect(left, bottom - size, size + left, bottom)
                    }
                    3 -> {
                        val right = bounds.right - margin
                        val bottom = bounds.bottom - margin
                        Rect(right - size, bottom - size, right, bottom)
                    }
                    else -> throw androidx.fragment.app.w_2()
                }
                list.add(rect)
            }
            list
        }
        val context = captureC as CoroutineContext
        val bitmap = captureD as Bitmap
        val jobs = ArrayList<Deferred<Any?>>(if (regions is Collection<*>) regions.size else 10)
        for (rect in regions) {
            jobs.add(
                scope.async(
                    context.plus(hn.f_2.e.a()),
                    block = an.j_2(detector, bitmap, rect, null, 1) as suspend CoroutineScope.() -> Any?
                )
            )
        }
        // awaitAll fails as soon as any job fails, so one failing region fails the whole block.
        return jobs.awaitAll()
    }

    /**
     * Starts session tracking, runs the case-4 service setup, loads the configuration, and returns
     * a Job launched on Dispatchers.Default for the q0 work that follows.
     */
    private suspend fun initializeSdk(receiver: Any?): Any? {
        val appKey = captureD as String
        val context = captureC as Context
        val initializer = captureB as com.appodeal.ads.f1_2
        val scope = receiver as CoroutineScope
        // Session tracking is started only once
        val sessionTracker = (initializer.f as com.appodeal.ads.utils.session.j_2).a
        val started = sessionTracker.f
        val sessionScope = sessionTracker.c
        val sessionState = sessionTracker.a_5
        // getAndSet(true) lets only the first caller through, even under concurrency; that caller
        // launches three flow collectors into the session scope and then calls sessionState.a().
        if (!started.getAndSet(true)) {
            uq.v0_2.s(
                u0.y_2(3, sessionState.f as uq.g1_2, com.appodeal.ads.utils.session.h_2(sessionTracker, null, 1)),
                sessionScope
            )
            // The zero counter and the flag set to true are shared with the activity-flow
            // collector launched next.
            val counter = kotlin.jvm.internal.b0_2(0)
            val flag = kotlin.jvm.internal.w_2()
            flag.b = true
            val activityFlow = sessionTracker.d.activityFlow
            uq.v0_2.s(u0.y_2(3, activityFlow, n_2(counter, sessionTracker, flag, null, 9)), sessionScope)
            uq.v0_2.s(
                u0.y_2(3, sessionState.g as uq.g1_2, com.appodeal.ads.utils.session.f_2(sessionTracker, null, 1)),
                sessionScope
            )
            sessionState.a()
        }
        val application = context as Application
        // coroutineScope waits for the case-4 block, so services and storage are set up before the
        // configuration is read; that block catches its own exceptions, so a failure there does
        // not stop this method.
        coroutineScope(SuspendTaskLambda(initializer, application, appKey, com.appodeal.ads.i1_2(2), null, 4))
        com.appodeal.ads.f1_2.b(initializer, context)
        val configResult = (initializer.a as l8.j_2).s()
        val configError = configResult.exceptionOrNull()
        // On a configuration failure the error is logged and recorded, and initializer.c(appKey)
        // still runs; on success c(appKey) runs between the two f1_2.d calls fed by l3_2.f and
        // l3_2.a.
        if (configError != null) {
            Log.log(configError)
            val errors = initializer.c as com.appodeal.ads.initializing.h_2
            errors.b.add(ApdInitializationError.InternalError.SdkConfigurationError(configError))
            initializer.c(appKey)
        } else {
            val config = configResult.getOrThrow() as com.appodeal.ads.networking.i_2
            (initializer.j as AppodealAnalytics).setGeneralParamsProvider(a8.e_2(initializer, 4))
            com.appodeal.ads.f1_2.d(initializer, (initializer.b as l3_2).f(context, config))
            initializer.c(appKey)
            com.appodeal.ads.f1_2.d(initializer, (initializer.b as l3_2).a(context, config))
        }
        (initializer.d as com.appodeal.ads.v1_2).b()
        // The value of this block is the launched Job itself, not the result of the work it runs.
        return scope.launch(
            Dispatchers.Default,
            block = q0(initializer, context, null, 5) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Runs the setup steps in order inside one try; any Exception skips the remaining steps,
     * reports the message, sets d0_2.a_5 to false and still returns Unit.
     */
    private suspend fun initializeServices(): Any? {
        val appKey = captureC as String
        val application = captureB as Application
        val initializer = captureA as com.appodeal.ads.f1_2
        try {
            val tracker = initializer.e as com.appodeal.ads.utils.tracker.a_2
            application.registerComponentCallbacks(com.appodeal.ads.utils.tracker.b_2(tracker.a))
            val adState = (initializer.g as b4_2).a
            val lifecycleFlow = (adState.e as com.appodeal.ads.utils.session.j_2).a.j
            uq.v0_2.s(u0.y_2(3, lifecycleFlow, k3_2(0, adState, null)), adState.a)
            logInternal("AdLifecycleTracker", "Initialized")
            val applicationContext = application.applicationContext
            val storage = (initializer.h as com.appodeal.ads.storage.m_2).a
            // Both storage steps run through withContext on the context held in the storage's a_5
            // value, and this method suspends until each one finishes.
            withContext(
                storage.a_5.value,
                com.appodeal.ads.storage.e_2(storage, appKey, null, 2) as suspend CoroutineScope.() -> Any?
            )
            NetworkStatus.init(applicationContext!!)
            // The endpoint comes from the debug override first, then from l4_2.a, and only then
            // from the fixed default.
            val endpoint = com.appodeal.ads.utils.debug.f_2.d.value as String?
                ?: l4_2.a
                ?: "https://c.appbaqend.com:443"
            AppodealEndpoints.init(endpoint, initializer.l_3 as IndexProvider)
            val settingsStorage = (initializer.h as com.appodeal.ads.storage.m_2).a
            withContext(
                settingsStorage.a_5.value,
                com.appodeal.ads.storage.f_2(settingsStorage, null, 4) as suspend CoroutineScope.() -> Any?
            )
            com.appodeal.ads.utils.b_2.b(applicationContext)
            com.appodeal.ads.utils.b_2.d(applicationContext)
            com.appodeal.ads.utils.campaign_frequency.b_2.a()
            com.appodeal.ads.segments.f_2.b()
            val sdkVersion = Constants.SDK_VERSION
            // The build date is formatted as day, month and two-digit year with no separators, for
            // the log line below.
            val buildDate = DateFormat.format("ddMMyy", Constants.BUILD_DATE)
            val packageName = applicationContext.packageName
            Log.log(
                "SDK-Public", "Initialize",
                "v" + sdkVersion + "/" + buildDate + " initialized, appKey: " + appKey +
                    ", package name: " + packageName
            )
            Log.log(
                "SDK-Public", "Initialize",
                "Current device is: " + (if (com.appodeal.ads.f0_2.p()) "Emulator" else "Real Device")
            )
            // The "For" line is logged only when both d0_2.f and d0_2.g are set, and d0_2.h is
            // appended only when present.
            if (com.appodeal.ads.d0_2.f != null && com.appodeal.ads.d0_2.g != null) {
                if (com.appodeal.ads.d0_2.h != null) {
                    Log.log(
                        "SDK-Public", "Initialize",
                        "For " + com.appodeal.ads.d0_2.f + " v" + com.appodeal.ads.d0_2.g +
                            " ev" + com.appodeal.ads.d0_2.h
                    )
                } else {
                    Log.log(
                        "SDK-Public", "Initialize",
                        "For " + com.appodeal.ads.d0_2.f + " v" + com.appodeal.ads.d0_2.g
                    )
                }
            }
            Log.log(
                "SDK-Public", "Initialize",
                "Google play services version: " + com.appodeal.ads.v2_2.c(applicationContext)
            )
            // The receiver registration and the captured i1_2 callback run only when every earlier
            // step succeeded.
            AppodealPackageAddedReceiver().register(applicationContext)
            (captureD as com.appodeal.ads.i1_2).b()
            return Unit
        } catch (e: Exception) {
            // A null exception message is reported as an empty string.
            com.appodeal.ads.i0_2.a.b(e.message ?: "")
            com.appodeal.ads.d0_2.a_5 = false
            return Unit
        }
    }

    /**
     * Runs the r2_2 request block with a 20-second limit; withTimeoutOrNull returns null on
     * timeout, which becomes a failed Result holding a logged TimeoutError whose text includes the
     * host, a slash and request.m.
     */
    private suspend fun applySessionConfig(): Any? {
        val request = captureC as com.appodeal.ads.a2_2
        val client = captureB as com.appodeal.ads.a2_2
        val path = eo.a_2.h(client.c.host, "/", request.m)
        val response = withTimeoutOrNull(
            20000L,
            r2_2(client, request, captureD as com.appodeal.ads.networking.processors.a_2, null, 4)
                as suspend CoroutineScope.() -> Result<Any?>
        )
        return response ?: run {
            val timeoutError = HttpError.TimeoutError(a2.a_2.o("Request failed by timeout: 20000. ", path))
            Log.log(timeoutError)
            timeoutError.asFailure<Any?>()
        }
    }

    /**
     * Only when the back stack holds more than one entry does it reset progress to 0, pass the top
     * entry and the one below it to navigator.g, and later finish with navigator.e; for a stack
     * [A, B, C] that means g(C) and then g(B).
     */
    private suspend fun handlePredictiveBack(receiver: Any?): Any? {
        val progress = captureC as MutableFloatState
        val inPredictiveBack = captureD as x0.v0_2
        val navigator = captureA as i7.i_2
        val backStack = captureB as x0.v0_2
        val backEvents = receiver as Flow<*>
        var entry: NavBackStackEntry? = null
        if ((backStack.value as List<*>).size > 1) {
            (progress as MutableFloatState).floatValue = 0.0f
            entry = (backStack.value as List<*>).lastOrNull() as NavBackStackEntry?
            navigator.g(entry!!)
            navigator.g((backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as NavBackStackEntry)
        }
        try {
            // Collection lasts until the back-event flow completes; on normal completion
            // inPredictiveBack is cleared and navigator.e is called with the top entry and false,
            // while cancellation only clears inPredictiveBack.
            backEvents.collect(i7.s_2(backStack, inPredictiveBack, progress, 0))
            if ((backStack.value as List<*>).size > 1) {
                inPredictiveBack.value = false
                navigator.e(entry!!, false)
            }
        } catch (e: CancellationException) {
            if ((backStack.value as List<*>).size > 1) {
                inPredictiveBack.value = false
            }
        }
        return Unit
    }

    /**
     * Collects the flow that x0.d_2.S builds from captureA's state into an n_2 collector; the
     * finally calls l0.l0_2.g on the text state even when collection is cancelled.
     */
    private suspend fun collectFlow(): Any? {
        val textState = captureE as l0.p0_2
        try {
            x0.d_2.S(e0.m_2(captureA as x0.v0_2, 3)).collect(
                l0.n_2(textState, captureB as x2.a0_2, captureC as p0.g0_2, captureD as x2.n_2, 0)
            )
        } finally {
            l0.l0_2.g(textState)
        }
        return Unit
    }

    /**
     * Maps textValue.b through r2.h0_2.d and the offset mapping to a layout offset, then passes a
     * rectangle for that offset to the requester.
     */
    private suspend fun dispatchEvent(): Any? {
        val requester = captureE as i0.c_2
        val textValue = captureA as x2.z_2
        val textLayout = (captureB as l0.p0_2).a
        val layoutResult = (captureC as l0.h1_2).a_5
        val offsetMapping = captureD as x2.t_2
        val offset = offsetMapping.b(r2.h0_2.d(textValue.b))
        // Offsets inside the laid-out text use their own box, and an offset at or past the end
        // uses the box before it; with 5 characters, offset 5 uses box 4, and only offset 0 with
        // empty text reaches the fallback.
        val cursorRect = if (offset < layoutResult.a_5.a.b.length) {
            layoutResult.b(offset)
        } else if (offset != 0) {
            layoutResult.b(offset - 1)
        } else {
            val size = l0.x0_2.b(textLayout.b, textLayout.g, textLayout.h)
            // The low 32 bits of the packed size, as a float, become the fourth argument of the
            // fallback rectangle, which starts at (0,0) with 1 as its third argument.
            p1.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.a(cursorRect)
        return Unit
    }

    /**
     * Builds a drag handler, an end callback and a finish object from the receiver pointer scope,
     * then awaits a case-1 instance, which calls launchRecomposer with the new scope.
     */
    private suspend fun collectDeepLinks(receiver: Any?): Any? {
        val pointerScope = receiver as c2.h0_2
        val dragHandler = l0.b1_2(captureA as wq.c_2, captureB as x0.v0_2, captureC as c0.l, null)
        val onEnd = b2_2(captureD as x0.v0_2, 2)
        val finish = h1_2(pointerScope)
        coroutineScope(SuspendTaskLambda(pointerScope, dragHandler, onEnd, finish, null))
        return Unit
    }

    /**
     * Uses "Root" when the tree URI gives no document or no name, collects the folder scan flow
     * through a ScanResultCollector that shares two z_2 holders and the channel, and calls
     * channel.j(null) only after collection ends.
     */
    private suspend fun updateSessionTitle(): Any? {
        val channel = captureB as tq.e_2
        val folderUri = captureA as Uri
        val scanner = captureE as LibraryScanner
        val folderName = DocumentFile.fromTreeUri(scanner.context, folderUri)?.name ?: "Root"
        com.appodeal.ads.services.ua.e_2(FolderScanBlock(folderName, scanner, folderUri, true, null)).collect(
            ScanResultCollector(captureC as kotlin.jvm.internal.z_2, captureD as kotlin.jvm.internal.z_2, channel)
        )
        channel.j(null)
        return Unit
    }

    /**
     * Declared to return Nothing, so it can end only by throwing; the finally clears session.c
     * either way.
     */
    private suspend fun attachViewAsync(receiver: Any?): Nothing {
        val session = captureC as n0.c_2
        val node = captureA as j2.s0_2
        val scope = receiver as CoroutineScope
        val platformView = n0.p_2(node.b)
        val inputSession = n0.u_2(node.b, n0.b_2(captureD as n0.q_2), platformView)
        // Only when m0.b_2.a is set is a d3_2 job launched in the receiver scope alongside.
        if (m0.b_2.a) {
            scope.launch(block = d3_2(session, platformView, null, 9) as suspend CoroutineScope.() -> Unit)
        }
        (captureB as Function1<Any?, Any?>?)?.invoke(inputSession)
        // session.c holds the input session only while node.a runs, and the optional captureB
        // callback receives it before that.
        session.c = inputSession
        try {
            node.a(inputSession)
        } finally {
            session.c = null
        }
    }

    /**
     * Joins the sort mode's name and the other state's value with an underscore, so a mode named X
     * with value 3 gives "X_3"; when the key is unchanged the block does nothing.
     */
    private suspend fun refreshMangaGenres(): Any? {
        val savedKey = captureD as x0.v0_2
        val key = ((captureB as x0.v0_2).value as SortMode).name + "_" + (captureC as x0.v0_2).value
        // Scroll back to the top whenever the key changes
        if (key != savedKey.value) {
            f0.a0_2.i(captureA as f0.a0_2, 0)
            savedKey.value = key
        }
        return Unit
    }

    /**
     * The folder is found from captureB's URL while the entity saved is captureC; the saved URL
     * changes only when the folder exists, its name differs from newName and renameTo succeeds.
     */
    private suspend fun observeEntityFlow(): Any? {
        val newName = captureD as String
        val viewModel = captureA as MangaDetailViewModel
        try {
            val folder = DocumentFile.fromTreeUri(viewModel.getApplication(), Uri.parse((captureB as MangaEntity).url))!!
            var entity = captureC as MangaEntity
            if (folder.exists() && folder.name != newName && folder.renameTo(newName)) {
                entity = entity.copy(url = folder.uri.toString())
            }
            // The update and rescan run after the rename step; any Exception, including the one
            // thrown by !! on a null folder, is printed and the block still returns Unit.
            viewModel.mangaDao.updateManga(entity)
            viewModel.repository.scanManga(entity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Unit
    }

    /**
     * Passes the three strings and the nullable Int from the slots to updateDetails on the view
     * model held in captureE.
     */
    private suspend fun updateMangaDetails(): Any? {
        // The edit is the view model's updateDetails (case 13 is its IO part).
        (captureE as MangaDetailViewModel).updateDetails(captureA as String, captureB as String, captureC as String, captureD as Int?)
        return Unit
    }

    /**
     * Runs an n2_2 block over two x.d_2 values, a wq.c_2 handler and a state on the receiver
     * pointer scope via a.a_2.m.
     */
    private suspend fun notifyValueChanged(receiver: Any?): Any? {
        val pointerScope = receiver as c2.h0_2
        a.a_2.m(
            pointerScope,
            n2_2(captureA as x.d_2, captureB as wq.c_2, captureC as x0.v0_2, captureD as x.d_2, null)
        )
        return Unit
    }

    /**
     * Reports the page, waits 120 ms, then preloads around the page as read again after the delay,
     * and loads more only near the end.
     */
    private suspend fun scheduleAutoScroll(): Any? {
        val pages = captureC as x0.d2_2
        val readerViewModel = captureE as ReaderViewModel
        val currentPage = captureA as x0.d2_2
        readerViewModel.updateCurrentPage((currentPage.value as Number).toInt())
        delay(120L)
        preloadPages(captureB as Context, pages as State<List<*>>, captureD as State<Boolean>, (currentPage.value as Number).toInt(), true)
        // With 10 pages the threshold is 8, so page 8 or 9 calls launchLoad and page 7 does not.
        if ((currentPage.value as Number).toInt() >= (pages.value as List<*>).size - 2) {
            readerViewModel.launchLoad()
        }
        return Unit
    }

    /**
     * Runs the captured block once with the receiver scope while holding the mutex, so blocks
     * sharing that mutex run one at a time; the block's result is returned.
     */
    private suspend fun runWithRetry(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        val mutex = captureC as Mutex
        return mutex.withLock {
            (captureD as suspend (CoroutineScope) -> Any?).invoke(scope)
        }
    }

    /**
     * Asks the controller for a view for the request; only when one is returned is it passed to
     * controller.z with the io.g_2 value, request.q and both Runnables.
     */
    private suspend fun attachViewAndLayout(): Any? {
        val controller = captureE as pd.c_2
        val request = captureA as `in`.a_2
        val view: View? = pd.c_2.v(controller, request)
        if (view != null) {
            controller.z(view, captureB as io.g_2, request.q, captureC as Runnable, captureD as Runnable)
        }
        return Unit
    }

    /**
     * Calls s() on downloader.j, fetches the URL into the file through the lazily created fetcher,
     * and then removes the captured key from downloader.i under downloader.a_5's lock whether or
     * not the fetch succeeded.
     */
    private suspend fun downloadContentFile(): Any? {
        val downloader = captureE as gp.c_2
        (downloader.j as rq.e0_2).s()
        val fetcher = (downloader.h as Lazy<*>).value as so.j_2
        val result = fetcher.a(captureA as String, captureB as File, captureC as pq.a_2)
        val content = result.getOrNull() as so.b_2?
        synchronized(downloader.a_5) {
            (downloader.i as MutableMap<Any?, Any?>).remove(captureD as so.e_2)
        }
        // A null content gives a failure whose message includes the URL and whose cause is the
        // fetch exception, if there is one.
        return if (content == null) {
            Result.failure<so.b_2>(
                Exception(
                    w1.f0_2.d(StringBuilder("Failed to download content from url ("), captureA as String, ')'),
                    result.exceptionOrNull()
                )
            )
        } else {
            Result.success(content)
        }
    }

    /**
     * When the target differs from the stored value b, it calls E, sets N(0), points the clock at
     * the target from time 0, passes the old value to B and then stores the target.
     */
    private suspend fun animateToTarget(): Any? {
        val clock = captureD as x.m1_2
        val target = captureE
        val seekableState = captureC as x.v0_2
        val current = seekableState.b.value
        if (target != current) {
            x.v0_2.E(seekableState)
            seekableState.N(0.0f)
            clock.q(target)
            clock.o(0L)
            seekableState.B(current)
            seekableState.b.value = target
        }
        val initialState = seekableState.j.withLock { seekableState.d }
        if (target != initialState) {
            if (seekableState.l_3 == Long.MIN_VALUE) {
                x0.d_2.F(coroutineContext).k(seekableState.o)
            } else {
                seekableState.J()
            }
            x.v0_2.I(seekableState)
        }
        // Returns early when c already equals the target, which skips the closing G, B, H and N
        // steps.
        if (seekableState.c.value == target) {
            return Unit
        }
        val fraction = seekableState.h
        // The animation record n is rebuilt only when fraction h is below 1 and either no record
        // exists or its b is set.
        if (fraction.floatValue < 1.0f) {
            val animation = seekableState.n
            if (animation == null || null != animation.b) {
                val spec = animation?.b
                var velocity = x.v0_2.r
                if (animation != null && spec != null) {
                    velocity = spec.z(animation.a, animation.e, x.v0_2.s, animation.f ?: velocity) as x.m_2
                } else if (animation != null && animation.a != 0L) {
                    val duration = animation.g
                    // The duration g, or f when g is Long.MIN_VALUE, is divided by 1E9;
                    // 500,000,000 gives 0.5 and a velocity of 2.0, while zero or negative results
                    // keep the default velocity.
                    val seconds = (if (duration == Long.MIN_VALUE) seekableState.f else duration) / 1E9f
                    if (!(seconds <= 0.0f)) {
                        velocity = x.m_2(1.0f / seconds)
                    }
                }
                val update = animation ?: x.n0_2()
                val start = update.e
                update.b = null
                update.c = false
                update.d = fraction.floatValue
                start.e(fraction.floatValue, 0)
                update.g = seekableState.f
                val totalDuration = update.g
                update.a = 0L
                update.f = velocity
                // h is the remaining share of the total: fraction 0.25 with total 400 gives
                // round(0.75 × 400) = 300.
                update.h = ((1.0 - fraction.floatValue) * totalDuration).roundToLong()
                seekableState.n = update
            }
        }
        x.v0_2.G(seekableState)
        seekableState.B(target)
        x.v0_2.H(seekableState)
        seekableState.N(0.0f)
        return Unit
    }

    /**
     * Claims the recomposer for the receiver's job under its lock, adds an apply observer, joins
     * the shared running set, runs the composition work under coroutineScope, and undoes the claim
     * in finally.
     */
    private suspend fun runInContext(receiver: Any?): Any? {
        val runnerJob = (receiver as CoroutineScope).coroutineContext.job
        val recomposer = captureB as x0.l1_2
        synchronized(recomposer.b) {
            val closeCause = recomposer.d
            if (closeCause != null) {
                throw closeCause
            }
            // The comparison follows the declaration order of x0.g1_2, so every state declared up
            // to ShuttingDown is rejected.
            if ((recomposer.r.value as x0.g1_2) <= x0.g1_2.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.c != null) {
                throw IllegalStateException("Recomposer already running")
            }
            recomposer.c = runnerJob
            recomposer.t()
        }
        val applyObserver = h0_2(captureB as x0.l1_2, 26)
        h1.p_2.f(h1.n_2.h)
        synchronized(h1.p_2.b) {
            // Under h1.p_2.b's lock the observer collection is replaced with g plus applyObserver.
            h1.p_2.g = h1.p_2.g + applyObserver
        }
        val observerHandle = b9.b_2(applyObserver, 24)
        val info = recomposer.u
        // Adds this recomposer to the running set, retrying until the update wins
        while (true) {
            // When info is missing it becomes the only entry of an empty set, or is linked after
            // the last entry c; for [X] this sets X's next to info and info's previous to X, and
            // makes info the last entry. An unchanged set exits at once, and running.i replaces
            // the old set only if it is still current.
            val running = x0.l1_2.v
            val previous = running.value as a1.b_2
            var updated = previous as d1.b_2
            val absent = e1.b_2.a
            val links = updated.d
            if (!links.containsKey(info)) {
                if (updated.isEmpty()) {
                    updated = d1.b_2(info, info, links.a(info, d1.a_2(absent, absent)))
                } else {
                    val last = updated.c
                    val lastLinks = links.get(last)!! as d1.a_2
                    updated = d1.b_2(
                        updated.b,
                        info,
                        links.a(last, d1.a_2(lastLinks.a, info)).a(info, d1.a_2(last, absent))
                    )
                }
            }
            if (previous === updated || running.i(previous, updated)) {
                break
            }
        }
        try {
            // Each composition that w() returns under the lock gets q() before the main work
            // starts.
            val compositions = synchronized(recomposer.b) { recomposer.w() }
            for (index in 0 until compositions.size) {
                (compositions[index] as x0.t_2).q()
            }
            coroutineScope(
                p0.x_2(captureC as x0.k1_2, captureD as x0.p0_2, null, 26) as suspend CoroutineScope.() -> Any?
            )
        } finally {
            // Cleanup disposes the observer handle, clears c only if this job still owns it, so a
            // newer runner is kept, calls t() again and passes u to x0.o0_2.b.
            observerHandle.e()
            synchronized(recomposer.b) {
                if (recomposer.c === runnerJob) {
                    recomposer.c = null
                }
                recomposer.t()
            }
            x0.o0_2.b(recomposer.u)
        }
        return Unit
    }
}
