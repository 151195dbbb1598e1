/*
 * Packs twenty-five unrelated suspend operations into one callable object. The primary constructor
 * stores a kind code and up to four captured values, and each secondary constructor fills those
 * slots in its own order. invoke dispatches on the kind to a private method, which casts the slots
 * back to the types it expects. The bodies cover fetching and applying remote session settings,
 * shared-flow start policies, per-table observer counting, worker foreground notifications, media
 * loading, ordered initialization, service start and event logging, activity-driven session
 * tracking, and several animation, gesture and scroll helpers. Some kinds build or call further
 * instances: collectFlow creates one kind 18 instance per sharing command, and fetchRemoteSettings
 * hands the parsed body to the instance in its third slot.
 */
@file:Suppress("UNCHECKED_CAST")

package a0

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.ScrollCaptureSession
import android.view.View

import androidx.navigation.NavBackStackEntry
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.impl.model.WorkSpec

import com.appodeal.ads.AdNetworkMediationParams
import com.appodeal.ads.AdUnit
import com.appodeal.ads.adapters.unityads.UnityadsNetwork
import com.appodeal.ads.analytics.models.Event
import com.appodeal.ads.analytics.models.GeneralParams
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.l3_2
import com.appodeal.ads.modules.common.internal.context.ActivityProvider
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import com.appodeal.ads.modules.common.internal.service.InternalEventTracker
import com.appodeal.ads.modules.common.internal.service.Service
import com.appodeal.ads.modules.common.internal.service.ServiceOptions
import com.appodeal.ads.modules.common.internal.service.ServiceVariant

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

import javax.net.ssl.HttpsURLConnection

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

/**
 * Suspend block shared by several call sites; [kind] selects the body that [invoke] runs
 * and the four argument fields hold the values captured for it.
 */
class n_2 private constructor(
    val kind: Int,
    var firstArg: Any?,
    var secondArg: Any?,
    var thirdArg: Any?,
    val fourthArg: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Stores the argument first, then the loader, the request and the callback. With kind 1 this
     * feeds loadBitmap, and with kind 2 loadUri, which read the slots in exactly this order.
     */
    constructor(loader: bo.k, request: a.a_2, argument: Any?, callback: dn.c_2, kind: Int) :
        this(kind, argument, loader, request, callback)

    /**
     * The kind is fixed at 3 (cacheMediaFile). The loader goes to the third slot and the source
     * list to the fourth, and the second slot stays null.
     */
    constructor(loader: bo.k, sources: List<*>, argument: Any?) : this(3, argument, null, loader, sources)

    /**
     * General form that keeps the four values in the order given, with only the kind moved to the
     * end.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, first, second, third, fourth)

    /**
     * Leaves the first slot null, for kinds whose bodies read only the second to fourth slots.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, kind: Int) : this(kind, null, second, third, fourth)

    /**
     * Leaves the first two slots null, for kinds that need only the last two values.
     */
    constructor(third: Any?, fourth: Any?, kind: Int) : this(kind, null, null, third, fourth)

    /**
     * The kind is fixed at 12 (runSession). The initializer is applied to the scope, the holder
     * tracks the active session, and the session block receives the initializer's result.
     */
    constructor(
        initializer: Function1<*, *>,
        holder: AtomicReference<*>,
        session: suspend (Any?) -> Any?,
    ) : this(12, null, initializer, holder, session)

    /**
     * The kind is fixed at 24. The headers go to the first slot because fetchRemoteSettings
     * iterates firstArg as the header map. onSuccess sits in the third slot and is invoked with
     * the parsed JSON body.
     */
    constructor(
        fetcher: pd.c_2,
        headers: Map<*, *>,
        onSuccess: n_2,
        onFailure: com.appodeal.ads.analytics.breadcrumbs.d_2,
    ) : this(24, headers, fetcher, onSuccess, onFailure)

    /**
     * Kind 18 (dispatchEvent), created by collectFlow for each distinct command. The initial value
     * goes last so that a reset command can re-emit it.
     */
    constructor(upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?) :
        this(18, null, upstream, shared, initialValue)

    /**
     * Kind 19 (collectFlow). The initial value is parked in the first slot so it can be handed to
     * every kind 18 instance that collectFlow creates.
     */
    constructor(started: SharingStarted, upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?) :
        this(19, initialValue, started, upstream, shared)

    /**
     * Kind 23 (applySessionConfig), which needs only the settings store.
     */
    constructor(remoteSettings: ye.b_2) : this(23, null, null, null, remoteSettings)

    /**
     * Reads the optional app_quality object and writes each value found into the settings store.
     * It then records the fetch time. A missing key leaves that stored value untouched, except
     * cache_duration, which is always rewritten.
     */
    private suspend fun applySessionConfig(settings: JSONObject): Any {
        val remoteSettings = fourthArg as ye.b_2
        Log.d("SessionConfigFetcher", "Fetched settings: $settings")
        var samplingRate: Double? = null
        var sessionTimeoutSeconds: Int? = null
        var cacheDuration: Int? = null
        var sessionsEnabled: Boolean? = null
        if (settings.has("app_quality")) {
            val appQuality = settings.get("app_quality") as JSONObject
            try {
                sessionsEnabled = if (appQuality.has("sessions_enabled")) {
                    appQuality.get("sessions_enabled") as Boolean
                } else {
                    null
                }
                if (appQuality.has("sampling_rate")) {
                    samplingRate = appQuality.get("sampling_rate") as Double
                }
                if (appQuality.has("session_timeout_seconds")) {
                    sessionTimeoutSeconds = appQuality.get("session_timeout_seconds") as Int
                }
                if (appQuality.has("cache_duration")) {
                    cacheDuration = appQuality.get("cache_duration") as Int
                }
            } catch (e: JSONException) {
                // A JSONException partway through keeps the fields already read, and those are
                // still written below. A response without app_quality writes only the cache
                // default and the timestamp.
                Log.e("SessionConfigFetcher", "Error parsing the configs remotely fetched: ", e)
            }
        }
        if (sessionsEnabled != null) {
            remoteSettings.b().c(ye.i_2.c, sessionsEnabled)
        }
        if (sessionTimeoutSeconds != null) {
            remoteSettings.b().c(ye.i_2.e, sessionTimeoutSeconds)
        }
        if (samplingRate != null) {
            remoteSettings.b().c(ye.i_2.d, samplingRate)
        }
        // When cache_duration is absent, the fixed value 86400 is stored, so an older remote value
        // does not survive a response that omits it.
        if (cacheDuration != null) {
            remoteSettings.b().c(ye.i_2.f, cacheDuration)
        } else {
            remoteSettings.b().c(ye.i_2.f, 86400)
        }
        // Written last, in epoch milliseconds from System.currentTimeMillis, after all parsed
        // values are stored.
        remoteSettings.b().c(ye.i_2.g, System.currentTimeMillis())
        return Unit
    }

    /**
     * Runs the block in a context made of the caller's dispatcher plus a transaction element. The
     * database's ThreadLocal is bound to that same context, so code resumed on any thread of the
     * dispatcher sees it. The block's result then resumes the waiting continuation.
     */
    private suspend fun runInContext(scope: CoroutineScope): Any {
        // The scope must carry a ContinuationInterceptor; without one, !! throws
        // NullPointerException.
        val dispatcher = scope.coroutineContext[ContinuationInterceptor]!!
        val database = secondArg as r7.t_2
        val transactionContext = dispatcher + r7.b0_2(dispatcher)
        val contextWithThreadLocal =
            transactionContext + (database.i as ThreadLocal<CoroutineContext>).asContextElement(transactionContext)
        val continuation = thirdArg as CancellableContinuation<Any?>
        // If the block throws, resumeWith is never reached, and the exception propagates out of
        // this method instead of resuming the continuation.
        continuation.resumeWith(Result.success(withContext(contextWithThreadLocal, fourthArg as p0.s_2)))
        return Unit
    }

    /**
     * Reference-counts observers per table id under the state's lock, then collects until
     * cancellation or completion. A count rising from 0 marks the state changed so a sync runs
     * before collecting. The counts are lowered in finally, so a cancelled collector still
     * releases its tables.
     */
    private suspend fun trackTableObservers(collector: FlowCollector<Any?>): Any? {
        val tableIds = thirdArg as IntArray
        val tracker = secondArg as r7.n0_2
        val states = tracker.h
        states.a.lock()
        val needsSync = try {
            var added = false
            for (tableId in tableIds) {
                // Post-increment tests the old value. Example: counts 0 and 2 for ids [0, 1]
                // become 1 and 3, and only id 0 counts as newly observed.
                if (states.b[tableId]++ == 0L) {
                    states.d = true
                    added = true
                }
            }
            // A sync is needed if any table gained its first observer or if the state's d or f
            // field is already true.
            added || states.d || states.f
        } finally {
            states.a.unlock()
        }
        // The sync runs after the lock is released, so the lock is never held across this
        // suspension.
        if (needsSync) {
            withContext(r7.u_2.q(tracker.a, false), c2.g0_2(12, tracker, null))
        }
        try {
            // Suspends here for the whole observation. The finally below runs on normal end, on
            // failure and on cancellation alike.
            tracker.i.j(l0.n_2(Ref.ObjectRef<Any?>(), collector, fourthArg as Array<String>, tableIds, 2))
        } finally {
            states.a.lock()
            try {
                var removed = false
                for (tableId in tableIds) {
                    // Post-decrement again tests the old value: a count falling from 1 to 0 means
                    // the table lost its last observer.
                    if (states.b[tableId]-- == 1L) {
                        removed = true
                        states.d = true
                    }
                }
                removed || states.d || states.f
            } finally {
                states.a.unlock()
            }
        }
        return Unit
    }

    /**
     * Produces the view on the coroutine context returned by the store's d field, then binds it
     * through t with the captured values. A null view skips binding entirely.
     */
    private suspend fun attachViewAsync(): Any {
        val binderStore = firstArg as pd.c_2
        val view = withContext(
            (binderStore.d as hn.f_2).d(),
            an.d_2(11, secondArg as hn.a_2, null),
        ) as View?
        if (view != null) {
            binderStore.t(view, thirdArg as io.g_2, false, true, null, fourthArg as hn.j_2)
        }
        return Unit
    }

    /**
     * Implements the shared-flow start policies. Eagerly collects upstream at once, and Lazily
     * first waits on subscriptionCount, then collects without stopping. Any other policy turns
     * subscriber counts into commands. The two built-in policies are matched by identity, so any
     * other SharingStarted instance takes the command path.
     */
    private suspend fun collectFlow(): Any {
        val started = secondArg as SharingStarted
        val upstream = thirdArg as Flow<Any?>
        val shared = fourthArg as MutableSharedFlow<Any?>
        when {
            started === SharingStarted.Eagerly -> upstream.collect(shared)
            started === SharingStarted.Lazily -> {
                // Suspends until subscriptionCount emits a value accepted by the predicate built
                // here.
                shared.subscriptionCount.first(uq.h0_2(2, null))
                upstream.collect(shared)
            }
            else -> started.command(shared.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest(n_2(upstream, shared, firstArg) as suspend (SharingCommand) -> Unit)
        }
        return Unit
    }

    /**
     * Handles one SharingCommand for collectFlow. STOP needs no body because collectLatest has
     * already cancelled the START that preceded it.
     */
    private suspend fun dispatchEvent(command: SharingCommand): Any {
        val shared = thirdArg as MutableSharedFlow<Any?>
        when (command) {
            // Suspends until upstream completes or collectLatest cancels this block for the next
            // command.
            SharingCommand.START -> (secondArg as Flow<Any?>).collect(shared)
            SharingCommand.STOP -> {}
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                if (fourthArg === uq.v0_2.a) {
                    shared.resetReplayCache()
                } else {
                    shared.tryEmit(fourthArg)
                }
        }
        return Unit
    }

    /**
     * Requires a non-null ForegroundInfo from the worker's foregroundInfoAsync, obtained through
     * the c0_2 helper. A worker marked important that supplies none fails with
     * IllegalStateException naming its class. Otherwise it logs, schedules a setForegroundAsync
     * task on the runnable's executor, and returns what the wrapping calls produce.
     */
    private suspend fun setForegroundNotification(): Any? {
        val workerClassName = (secondArg as WorkSpec).workerClassName
        val worker = firstArg as ListenableWorker
        val foregroundInfo = n8.c0_2.a(worker.foregroundInfoAsync, worker) as ForegroundInfo?
            ?: throw IllegalStateException(
                "Worker was marked important ($workerClassName) but did not provide ForegroundInfo"
            )
        m8.u_2.d().a(w8.p_2.a, "Updating notification for $workerClassName")
        val runnable = thirdArg as w8.q_2
        val context = fourthArg as Context
        val id = worker.id
        val executor = runnable.a.a
        return hq.a_2.i(
            ed.b_2.q(bb.b_2(executor, "setForegroundAsync", d9.m0_2(runnable, id, foregroundInfo, context, 4), 14))
        )
    }

    /**
     * Does nothing when the captured target equals the animatable's current value. Otherwise it
     * passes the target and the spec read from the third slot's state to c. Then it calls the
     * listener held in the fourth slot's state, if set, with d().
     */
    private suspend fun notifyValueChanged(): Any {
        val animatable = secondArg as x.d_2
        if (firstArg == animatable.e.value) {
            return Unit
        }
        animatable.c(firstArg, (thirdArg as x0.v0_2).value as x.k)
        // The listener is read at call time, so replacing it in the state after this block was
        // created still takes effect.
        val onValueChanged = (fourthArg as x0.v0_2).value as Function1<Any?, Any?>?
        onValueChanged?.invoke(animatable.d())
        return Unit
    }

    /**
     * Loops with no exit condition, so it ends only when the coroutine is cancelled or a call
     * inside throws. Each pass builds a frame callback sharing the scale reference and hands it to
     * the object obtained from the context.
     */
    private suspend fun animateProgress(scope: CoroutineScope): Any {
        val scale = Ref.FloatRef()
        // The scale starts at 1.0 and is shared by reference with every frame callback created in
        // the loop.
        scale.element = 1.0f
        while (true) {
            val frame = g0.e0_2(thirdArg as x0.v0_2, fourthArg as x.h0_2, scale, scope, 4)
            if (coroutineContext[j2.u1_2.b] != null) {
                throw ClassCastException()
            }
            x0.d_2.F(coroutineContext).k(frame)
            // A scale of exactly 0.0 pauses the loop until the flow from S yields a value accepted
            // by the predicate.
            if (scale.element == 0.0f) {
                x0.d_2.S(lo.b_2(scope, 27)).first(x.g0_2(2, null))
            }
        }
    }

    /**
     * Marks the node busy through k for the whole run. It runs the m_2 block through node.c.e with
     * the Default value of r0, then signals success with requests.b(). The finally always clears k
     * and i and reports to requests.a.
     */
    private suspend fun launchAnimation(scope: CoroutineScope): Any {
        val node = secondArg as o_2
        val requests = node.f
        var cancellation: CancellationException? = null
        val animationJob = scope.coroutineContext.job
        try {
            node.k = true
            node.c.e(y.r0.Default, m_2(thirdArg as x2_2, node, fourthArg as f_2, animationJob, null, 0))
            requests.b()
        } catch (e: CancellationException) {
            // Keeps the cause so the finally can pass it to requests.a. On success or on any other
            // exception the value passed stays null.
            cancellation = e
            throw e
        } finally {
            node.k = false
            requests.a(cancellation)
            node.i = false
        }
        return Unit
    }

    /**
     * A success holding a non-null bitmap goes to c. A failure, or a success holding null, goes to
     * b with a message taken from the result's exception, or else from bo.k.a(loader), and
     * "Unknown error" if that message is null.
     */
    private suspend fun loadBitmap(): Any {
        val loader = secondArg as bo.k
        val callback = fourthArg as dn.c_2
        val result = loader.j(thirdArg as a.a_2, firstArg)
        val bitmap = result.getOrNull() as Bitmap?
        if (bitmap != null) {
            bo.k.c(loader, callback, bitmap)
        } else {
            val message = (result.exceptionOrNull() ?: bo.k.a(loader)).message ?: "Unknown error"
            bo.k.b(loader, callback, io.z_2(message))
        }
        return Unit
    }

    /**
     * Same flow as loadBitmap but for a Uri result and a jl.d_2 callback. A success holding null
     * also takes the error path.
     */
    private suspend fun loadUri(): Any {
        val loader = secondArg as bo.k
        val callback = fourthArg as jl.d_2
        val result = loader.l(thirdArg as io.c1_2, firstArg)
        val uri = result.getOrNull() as Uri?
        if (uri != null) {
            bo.k.c(loader, callback, uri)
        } else {
            val message = (result.exceptionOrNull() ?: bo.k.a(loader)).message ?: "Unknown error"
            bo.k.b(loader, callback, io.z_2(message))
        }
        return Unit
    }

    /**
     * Reports failures as a returned Result rather than throwing. It fails when the cache manager
     * is not set, when e yields no file, or when Uri.fromFile throws. Otherwise it calls g with
     * the file and the argument and returns the file's Uri.
     */
    private suspend fun cacheMediaFile(): Any {
        val loader = thirdArg as bo.k
        val cacheManager = loader.d.value as qo.o_2?
            ?: return Result.failure<Uri>(Exception("`MediaFileCacheManager` not found, check initialization"))
        val result = cacheManager.e(fourthArg as List<*>)
        val file = result.getOrNull() as File?
        val uri = file?.let {
            try {
                Uri.fromFile(it)
            } catch (e: Throwable) {
                null
            }
        }
        return if (file != null && uri != null) {
            cacheManager.g(file, firstArg)
            Result.success(uri)
        } else {
            Result.failure<Uri>(result.exceptionOrNull() ?: bo.k.a(loader))
        }
    }

    /**
     * Collects the objects in the "init" array, skipping entries that are not objects, and groups
     * them by "order" (missing means 0). TreeMap iterates the groups in ascending order. If "init"
     * is missing or not an array, the list is empty and nothing runs.
     */
    private suspend fun initializeInOrder(): Any {
        val initArray = (thirdArg as JSONObject).optJSONArray("init")
        val configs = buildList {
            for (index in 0 until (initArray?.length() ?: 0)) {
                val config = initArray?.optJSONObject(index)
                if (config != null) {
                    add(config)
                }
            }
        }
        // Example: configs with orders 2, none and 0 give group 0 holding the second and third
        // configs, then group 2 holding the first. groupBy keeps input order inside a group.
        val byOrder = TreeMap(configs.groupBy { it.optInt("order", 0) })
        // The first pass logs the whole plan before any group starts.
        for ((order, group) in byOrder) {
            logInternal(
                "InitRequestUseCase",
                "Initialization order #$order: ${group.joinToString(transform = br.a_2(4))}"
            )
        }
        val useCase = fourthArg as com.appodeal.ads.v1_2
        for ((order, group) in byOrder) {
            logInternal(
                "InitRequestUseCase",
                "Initialization start order #$order: ${group.joinToString(transform = br.a_2(5))}"
            )
            // Each group is passed whole, together with the use case's b, d and c fields, in
            // ascending order.
            com.appodeal.ads.v1_2.a(useCase, useCase.b, useCase.d, useCase.c, group)
        }
        return Unit
    }

    /**
     * Starts one async child per (variant, options) pair on Dispatchers.Default, so all starts run
     * concurrently within the scope. The LinkedHashMap keeps list order for registry.c, which
     * receives the pending jobs and supplies the return value.
     */
    private suspend fun startServices(scope: CoroutineScope): Any? {
        val callback = fourthArg as c5.h_2
        val registry = thirdArg as l3_2
        val startJobs = LinkedHashMap<ServiceVariant, Deferred<*>>()
        for ((variant, options) in secondArg as ArrayList<Pair<ServiceVariant, ServiceOptions>>) {
            // A repeated variant replaces the earlier map entry, but the earlier async still runs
            // as a child of the scope.
            startJobs[variant] = scope.async(
                Dispatchers.Default,
                block = com.appodeal.ads.s2_2(callback, registry, options, variant, null, 0),
            )
        }
        return registry.c(startJobs, callback)
    }

    private suspend fun applyUnityConsent(): Any {
        val applicationContext = (firstArg as ContextProvider).applicationContext
        val mediatorName = (secondArg as AdUnit).mediatorName
        (thirdArg as UnityadsNetwork).unityMetaData
        val restrictedData = (fourthArg as AdNetworkMediationParams).restrictedData
        // Waits for the work built from the restricted data, context and mediator name, which runs
        // on Dispatchers.IO.
        withContext(Dispatchers.IO, an.j_2(restrictedData, applicationContext, mediatorName, null, 4))
        return Unit
    }

    /**
     * runCatching turns any exception, including the casts below, into a failed Result returned to
     * the caller. On success it returns a Result of Unit.
     */
    private suspend fun logInternalEvent(): Any {
        val analytics = thirdArg as com.appodeal.ads.analytics.impl.c_2
        val eventProvider = fourthArg as () -> Any?
        return runCatching {
            // Waits for the first services value accepted by the predicate. Only enabled
            // InternalEventTracker instances are kept, and toSet drops duplicates.
            val services = analytics.b.first(com.appodeal.ads.analytics.breadcrumbs.d_2(2, null, 2)) as Iterable<*>
            val trackers = services.filterIsInstance<InternalEventTracker>()
                .filter { it.isInternalEventTrackingEnabled }
                .toSet()
            if (trackers.isNotEmpty()) {
                // The provider is called only when at least one tracker is enabled, so no event is
                // built otherwise.
                val event = eventProvider() as Event
                val params = analytics.c.invoke() as GeneralParams?
                val generalParams = params?.let { ed.b_2.e(it) }
                // Map plus lets the right side win: if both maps hold "x", the event's value is
                // sent.
                val eventParams = (generalParams ?: emptyMap()) + a9.a_2.e(event)
                val name = event.name
                for (tracker in trackers) {
                    tracker.internalLogEvent(name, eventParams)
                }
            }
        }
    }

    /**
     * Sends the event to every service whose info name equals the given name and logs each call.
     * With no match nothing is sent or logged, and several services sharing the name each receive
     * it.
     */
    private suspend fun logServiceEvent(): Any {
        val serviceName = secondArg as String
        val services = (firstArg as com.appodeal.ads.services.i_2).c
            .first(com.appodeal.ads.analytics.breadcrumbs.d_2(2, null, 7)) as Iterable<*>
        val matching = services.filter { (it as Service).info.name == serviceName }
        val eventName = thirdArg as String
        val params = fourthArg as Map<String, Any?>
        for (service in matching) {
            (service as Service).logEvent(eventName, params)
            com.appodeal.ads.utils.Log.log(
                "Service",
                "Info",
                "$serviceName logEvent - $eventName with params: $params"
            )
        }
        return Unit
    }

    /**
     * Reacts to each activity state change. It cancels the job left by the previous background
     * transition and decides whether the app counts as resumed. On resume it refreshes or starts a
     * session; otherwise it launches the background job. It then publishes the flag and forwards
     * the state to the lifecycle callbacks.
     */
    private suspend fun onActivityStateChanged(state: ActivityProvider.State): Any {
        val stateJob = secondArg as Ref.ObjectRef<Job?>
        val tracker = thirdArg as com.appodeal.ads.utils.session.i_2
        stateJob.element?.cancel()
        // A state other than Resumed or Paused counts as resumed only while the tracker still
        // reports a resumed activity.
        val isResumed = state is ActivityProvider.State.Resumed ||
            state !is ActivityProvider.State.Paused && tracker.d.resumedActivity != null
        if (isResumed) {
            val skipResumeUpdate = fourthArg as Ref.BooleanRef
            if (!skipResumeUpdate.element) {
                // Refreshes the current session in place through the copy helpers, using new
                // wall-clock and elapsed-realtime readings.
                tracker.i.value.update { info ->
                    com.appodeal.ads.utils.session.c_2.a(
                        info,
                        null,
                        com.appodeal.ads.utils.session.b_2.a(
                            info.b, 0L, 0L, System.currentTimeMillis(), SystemClock.elapsedRealtime(), 0L, 319
                        ),
                        null,
                        5
                    )
                }
            } else {
                // The flag suppresses exactly one refresh and then clears itself, so later resumes
                // refresh normally.
                skipResumeUpdate.element = false
            }
            tracker.g.update { status ->
                if (status == com.appodeal.ads.utils.session.e_2.NeedToStartNew) {
                    val settings = tracker.a_5
                    val maxSessions = settings.f as StateFlow<*>
                    val sessionsFlow = tracker.i.value
                    // Builds session number count + 1 with a fresh id and equal start and update
                    // times. It appends the value w0 builds from the current session to the
                    // history and keeps only the last limit entries.
                    sessionsFlow.update { current ->
                        val storage = tracker.e
                        val limit = (maxSessions.value as Number).toInt()
                        val now = System.currentTimeMillis()
                        val elapsed = SystemClock.elapsedRealtime()
                        val appInfo = current.a
                        val sessionCount = appInfo.a
                        val sessionId = a2.a_2.m("toString(...)")
                        val session = com.appodeal.ads.utils.session.b_2(
                            sessionCount + 1, sessionId, now, elapsed, 0L, 0L, now, elapsed, 0L
                        )
                        val updatedAppInfo = com.appodeal.ads.utils.session.a_2.a(appInfo, sessionCount + 1, 0L, 0L, 14)
                        // Example: history [h1, h2, h3] plus appended X with limit 3 gives [h2,
                        // h3, X]. A limit of 0 gives an empty list, and a negative limit makes
                        // takeLast throw IllegalArgumentException.
                        val sessions = (current.c + j.a_2.w0(current.b)).takeLast(limit)
                        val updated = com.appodeal.ads.utils.session.c_2(updatedAppInfo, session, sessions)
                        // Persistence is launched in a new IO scope and is not awaited, so update
                        // returns without waiting for storage.
                        CoroutineScope(Dispatchers.IO + CoroutineName("ApdSessionsInteractor"))
                            .launch(block = an.e_2(storage, updated, null, 18))
                        updated
                    }
                    // Once the trimmed history has reached the limit, settings.b() is called.
                    if (sessionsFlow.value.c.size >= (maxSessions.value as Number).toInt()) {
                        settings.b()
                    }
                    logInternal("SessionTracker", "New session started: " + sessionsFlow.value.b.b)
                }
                // Both branches leave the status ReadyToUse, so a new session starts only on a
                // resume that finds NeedToStartNew.
                com.appodeal.ads.utils.session.e_2.ReadyToUse
            }
        } else {
            tracker.a(true)
            // Stored so the next state change can cancel it first.
            stateJob.element = tracker.c.launch(block = com.appodeal.ads.utils.session.h_2(tracker, null, 0))
        }
        tracker.j.value = isResumed
        val lifecycleCallbacks = tracker.b
        // Suspends until the callbacks have received the state on the main dispatcher.
        withContext(
            Dispatchers.Main + CoroutineName("ApdLifecycleCallbacks"),
            an.e_2(lifecycleCallbacks, state, null, 17),
        )
        return Unit
    }

    /**
     * Returns at once when the callback is disabled. Otherwise it hands the back-event channel to
     * onBack as a flow. The completion hook receives the completed flag, and if the flag is still
     * false when onBack returns, the call fails with IllegalStateException.
     */
    private suspend fun awaitBackProgress(): Any {
        if (!(secondArg as e.m_2).isEnabled) {
            return Unit
        }
        val completed = Ref.BooleanRef()
        val onBack = thirdArg as suspend (Any?) -> Any?
        val channel = (fourthArg as ak.l).d as ReceiveChannel<Any?>
        onBack(channel.consumeAsFlow().onCompletion(e.l(0, completed, null)))
        if (!completed.element) {
            throw IllegalStateException("You must collect the progress flow")
        }
        return Unit
    }

    /**
     * When the displayed entry differs from the target, it runs the transition through m0_2.a on
     * state.k, but only if a clip spec exists. When they match, it animates progress from its
     * current value back to 0.
     */
    private suspend fun animateToTarget(scope: CoroutineScope): Any {
        val target = thirdArg as NavBackStackEntry
        val state = secondArg as x.v0_2
        val current = state.c
        val progress = state.h
        if (current.value != target) {
            val clipSpec = state.e
            if (clipSpec != null) {
                x.m0_2.a(state.k, x.p0_2(clipSpec, state, target, null))
            }
        } else {
            // Example: a value of 300,000,000 divided by 1,000,000 gives 300. With progress 0.4,
            // the duration passed to r is 120, so the time scales with the remaining progress.
            val durationMillis = ((fourthArg as x.m1_2).l_3.value as Number).toLong() / 1000000
            val startValue = progress.floatValue
            x.e_2.e(
                startValue,
                0.0f,
                x.e_2.r((progress.floatValue * durationMillis).toInt()),
                r1_2(scope, state, target, 3)
            )
        }
        return Unit
    }

    /**
     * Atomically swaps in a session built from this scope's job and the initializer's result. It
     * cancels and joins the previous session before running the block, so two blocks never
     * overlap. The holder is cleared on exit only if it still holds this session.
     */
    private suspend fun runSession(scope: CoroutineScope): Any? {
        val holder = thirdArg as AtomicReference<j1.s_2?>
        val sessionJob = scope.coroutineContext.job
        val session = j1.s_2(sessionJob, (secondArg as (CoroutineScope) -> Any?).invoke(scope))
        val previous = holder.getAndSet(session)
        if (previous != null) {
            val previousJob = previous.a
            previousJob.cancel()
            previousJob.join()
        }
        try {
            return (fourthArg as suspend (Any?) -> Any?).invoke(session.b)
        } finally {
            // Exits once the holder no longer holds this session. A newer session that replaced it
            // is left in place.
            while (!holder.compareAndSet(session, null) && holder.get() === session) {
            }
        }
    }

    /**
     * coroutineScope returns only after every child launched by the block finishes, and a failing
     * child cancels the rest.
     */
    private suspend fun runGestureScope(pointerScope: j2.s0_2): Any? =
        coroutineScope(
            m_2(pointerScope, secondArg as Function1<*, *>, thirdArg as n0.c_2, fourthArg as n0.q_2, null, 11)
        )

    /**
     * Copies the Rect's edges into d3.i_2, passes them with the capture session to o2.d_2.a, then
     * converts the result back and delivers it to the consumer.
     */
    private suspend fun captureScroll(): Any {
        val bounds = thirdArg as Rect
        val captured = o2.d_2.a(
            firstArg as o2.d_2,
            secondArg as ScrollCaptureSession,
            d3.i_2(bounds.left, bounds.top, bounds.right, bounds.bottom),
        ) as d3.i_2
        (fourthArg as Consumer<Rect>).accept(q1.p0_2.u(captured))
        return Unit
    }

    /**
     * Sends a GET accepting JSON, plus the caller's headers. Only status 200 counts as success:
     * the body is parsed and passed to the handler in the third slot. Other codes and any
     * Exception go to onFailure, and the connection is disconnected in every case.
     */
    private suspend fun fetchRemoteSettings(): Any {
        val onFailure = fourthArg as suspend (String) -> Unit
        var connection: HttpsURLConnection? = null
        try {
            connection = pd.c_2.y(secondArg as pd.c_2).openConnection() as HttpsURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")
            // These are set after Accept, so a caller header with the same name replaces it.
            for ((key, value) in firstArg as Map<String, String>) {
                connection.setRequestProperty(key, value)
            }
            val responseCode = connection.responseCode
            if (responseCode == 200) {
                val inputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val response = StringBuilder()
                try {
                    while (true) {
                        // readLine strips line terminators, so the body lines are joined with no
                        // separator before parsing.
                        val line = reader.readLine() ?: break
                        response.append(line)
                    }
                } finally {
                    reader.close()
                    inputStream.close()
                }
                (thirdArg as n_2).invoke(JSONObject(response.toString()))
            } else {
                onFailure("Bad response code: $responseCode")
            }
        } catch (e: Exception) {
            // Also catches JSONException from parsing and exceptions thrown by the success
            // handler, reporting them the same way.
            onFailure(e.message ?: e.toString())
        } finally {
            connection?.disconnect()
        }
        return Unit
    }

    /**
     * Only the kinds that need the argument cast it; the rest ignore it. Any kind outside 0 to 23,
     * including negative values, runs fetchRemoteSettings.
     */
    override suspend fun invoke(argument: Any?): Any? = when (kind) {
        0 -> launchAnimation(argument as CoroutineScope)
        1 -> loadBitmap()
        2 -> loadUri()
        3 -> cacheMediaFile()
        4 -> initializeInOrder()
        5 -> startServices(argument as CoroutineScope)
        6 -> applyUnityConsent()
        7 -> logInternalEvent()
        8 -> logServiceEvent()
        9 -> onActivityStateChanged(argument as ActivityProvider.State)
        10 -> awaitBackProgress()
        11 -> animateToTarget(argument as CoroutineScope)
        12 -> runSession(argument as CoroutineScope)
        13 -> runGestureScope(argument as j2.s0_2)
        14 -> captureScroll()
        15 -> runInContext(argument as CoroutineScope)
        16 -> trackTableObservers(argument as FlowCollector<Any?>)
        17 -> attachViewAsync()
        18 -> dispatchEvent(argument as SharingCommand)
        19 -> collectFlow()
        20 -> setForegroundNotification()
        21 -> notifyValueChanged()
        22 -> animateProgress(argument as CoroutineScope)
        23 -> applySessionConfig(argument as JSONObject)
        else -> fetchRemoteSettings()
    }
}
