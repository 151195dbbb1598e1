/*
 * Runs the bodies of many unrelated two-argument suspend lambdas from one class: drag and scroll
 * scopes, pointer presses, downloads, purchase validation, click tracking, crash breadcrumbs and
 * reports, consent forms, sheet and back-stack animations, bring-into-view requests, snapshot
 * change notifications, library scans, attribution sources, future completion, browser sources and
 * background work. A constructor stores captured values in firstArg, secondArg and thirdArg and
 * fixes caseIndex. invoke gets a fresh instance bound to the caller's continuation, through create
 * except in cases 9 and 14, and starts it with invokeSuspend(Unit). invokeSuspend dispatches on
 * caseIndex and then on label, the resume point of a state machine. Before a suspending call, a
 * body sets label and writes any locals it still needs into the fields, so they survive until it
 * is resumed.
 */
package app.ads.coroutine

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import androidx.work.impl.model.WorkSpec
import animation.AnimSpec
import animation.AnimValue
import animation.SeekableState
import attribution.AttributionClient
import app.reader.ui.BrowserViewModel
import channels.QueueChannel
import channels.QueueIterator
import channels.Receiver
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.appodeal.ads.AdNetwork
import com.appodeal.ads.c3_2
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.inapp.InAppPurchase
import com.appodeal.ads.inapp.InAppPurchaseValidateCallback
import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.appodeal.ads.modules.common.internal.service.CrashReportingService
import com.appodeal.ads.unified.UnifiedAdCallbackClickTrackListener
import com.appodeal.ads.utils.Log
import com.appodeal.ads.utils.exception_handler.AppodealException
import com.appodeal.consent.ConsentForm
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.OnConsentFormLoadFailureListener
import com.appodeal.consent.OnConsentFormLoadSuccessListener
import com.eldetia.komxreader.data.library.entity.BrowserCustomSourceEntity
import continuations.SuspendContinuation
import crash.CrashReporter
import dao.InsertCallable
import dispatchers.IoHolder
import documents.DocumentNode
import download.Downloader
import foreground.ForegroundNotifier
import functions.Call0
import functions.Call2
import functions.Call3
import futures.FutureCompleter
import geometry.Bounds
import geometry.Point
import input.PointerChange
import input.PointerScope
import io.DownloadRequest
import io.DownloadTarget
import java.io.File
import java.util.concurrent.CancellationException
import jobs.Builders
import jobs.CancellableCont
import lambdas.SuspendLambdaBase
import layout.LayoutCoords
import layout.NodeUtil
import logging.ConsentLog
import mainloop.MainLoader
import markers.SuspendState
import material.SliderScope
import mutation.Priority
import h7.BackStackEntry
import org.json.JSONObject
import platform.SnapshotNotifier
import pointerloops.GestureLoops
import progress.DownloadListener
import ranges.StepRange
import reader.TapHandler
import requests.RequestSender
import results.Failure
import results.ResultBox
import results.UnitValue
import roomutil.DbExecution
import runner.WorkRunner
import runner.WorkerRuns
import app.comic.LibraryScanner
import app.comic.MangaFolder as ScannedManga
import selection.SelectionHolder
import settings.SettingsRepository
import sheets.AnimationListener
import sheets.DrawerSheet
import snapshots.GlobalSnapshot
import snapshots.SnapshotKernel
import state.FloatValue
import state.MutableValue
import state.ReadableValue
import streams.FlowOps
import streams.SharedState
import support.ResultSupport
import tapping.TapGestureLambda
import tasks.IndexedTask
import tasks.ListenerTask
import tasks.PayloadTask
import textfield.TextFieldHandler
import touch.TouchSlop
import tracking.DragTracker
import viewing.BoundsLambda
import viewing.ViewResponder
import workers.BackgroundWorker
import workers.WorkLog

/**
 * Bodies of several suspend lambdas sharing one class; [caseIndex] selects the body
 * that [create], [invoke] and [invokeSuspend] run.
 */
class CoroutineBody : SuspendLambdaBase, Call2 {

    /**
     * Captured value set by every constructor; its type depends on caseIndex. For example it holds
     * the Call2 block in cases 0, 1 and 4, the DownloadRequest in case 6, and the FutureCompleter
     * in case 25.
     */
    val secondArg: Any?
    val caseIndex: Int
    /**
     * Holds a captured value, or saved state across a suspension. Case 14 stores its pending event
     * iterator here, and case 21 stores its channel iterator, so each loop can go on after
     * resumption.
     */
    var firstArg: Any? = null
    /**
     * Holds a third captured value or the lambda's invocation argument. create copies that
     * argument in for cases 0, 2, 3, 4, 11, 12, 14, 22, 25 and 29. Several bodies reuse this field
     * to keep a value across suspension: case 9 keeps the response, case 11 the Call0 that builds
     * the breadcrumb, case 14 the event manager, case 21 the receiver and case 23 the scanned
     * folder.
     */
    var thirdArg: Any? = null
    /**
     * Resume point: 0 on first entry, then the value written just before the latest suspending
     * call. A body that meets a value it does not expect throws IllegalStateException.
     */
    var label: Int = 0

    /**
     * Stores only secondArg. It is used for cases 14 and 21: case 14 receives its event list in
     * thirdArg afterwards, and case 21 fills firstArg and thirdArg itself as it runs.
     */
    constructor(caseIndex: Int, secondArg: Any?, completion: SuspendContinuation?) : super(2, completion) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
    }

    /**
     * Builds case 1, with the drag state in firstArg, the priority in thirdArg and the drag block
     * in secondArg. The case 1 branch of create passes the same three values back in this order.
     */
    constructor(state: DraggingState, priority: Priority, block: Call2, completion: SuspendContinuation?) : super(2, completion) {
        this.caseIndex = 1
        this.firstArg = state
        this.thirdArg = priority
        this.secondArg = block
    }

    /**
     * Builds case 4. create then stores the invocation argument in thirdArg, which invokeSuspend
     * reads as the DraggingScope.
     */
    constructor(holder: ScopeHolder, block: Call2, completion: SuspendContinuation?) : super(2, completion) {
        this.caseIndex = 4
        this.firstArg = holder
        this.secondArg = block
    }

    /**
     * Builds case 6. The tag goes into thirdArg unchanged and later reaches the download listener
     * together with the file.
     */
    constructor(downloader: Downloader, request: DownloadRequest, tag: Any?, completion: SuspendContinuation?) : super(2, completion) {
        this.caseIndex = 6
        this.firstArg = downloader
        this.secondArg = request
        this.thirdArg = tag
    }

    /**
     * Builds case 25 with the block to run and the completer that receives its outcome. The scope
     * for the block arrives later through create, in thirdArg.
     */
    constructor(block: Call2, completer: FutureCompleter, completion: SuspendContinuation?) : super(2, completion) {
        this.caseIndex = 25
        this.firstArg = block
        this.secondArg = completer
    }

    /**
     * Builds case 5. The block is stored in thirdArg rather than firstArg, and both create and
     * invokeSuspend read it from there.
     */
    constructor(block: Call3, scope: PressScope, change: PointerChange, completion: SuspendContinuation?) : super(2, completion) {
        this.caseIndex = 5
        this.thirdArg = block
        this.firstArg = scope
        this.secondArg = change
    }

    /**
     * Builds case 19, with the responder in thirdArg, the layout coordinates in firstArg and the
     * bounds provider in secondArg.
     */
    constructor(responder: ViewResponder, coordinates: LayoutCoords, bounds: Call0, completion: SuspendContinuation?) : super(2, completion) {
        this.caseIndex = 19
        this.thirdArg = responder
        this.firstArg = coordinates
        this.secondArg = bounds
    }

    /**
     * General three-value form. The leading parameter lands in thirdArg, so create lists the
     * values as thirdArg, firstArg, secondArg to rebuild a body whose fields match the current
     * one.
     */
    constructor(thirdArg: Any?, firstArg: Any?, secondArg: Any?, completion: SuspendContinuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * General two-value form, for cases whose third field is either unused or filled from the
     * invocation argument after construction.
     */
    constructor(firstArg: Any?, secondArg: Any?, completion: SuspendContinuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Body of case 27, with three resume points. Label 0 may first move the work to the
     * foreground. Label 1 resumes after that step. Label 2 returns the result of the worker's
     * future. Labels 0 and 1 both fall through to startWork, so the worker starts only after the
     * foreground step has finished or been skipped. A failure rethrown at label 1 stops the body
     * before the worker starts.
     */
    private fun runWork(result: Any?): Any? {
        val worker = firstArg as BackgroundWorker
        val runner = thirdArg as WorkRunner
        val workSpec: WorkSpec = runner.workSpec
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val appContext = runner.appContext
                val notifier = secondArg as ForegroundNotifier
                val taskExecutor = runner.taskExecutor
                // label is set to 1 before the possible withContext call. A resume then continues
                // at branch 1 instead of repeating the foreground step.
                label = 1
                // Defaults to Unit. When no switch is needed, or the switch finishes without
                // suspending, control falls through to starting the work.
                var outcome: Any? = UnitValue.INSTANCE
                // expedited work on older platforms must first move to the foreground on the main thread
                if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
                    val mainExecutor = taskExecutor.mainExecutor
                    // withContext runs the MergedSuspendLambda on a dispatcher built from the main
                    // executor. Only the COROUTINE_SUSPENDED marker is kept from its return; any
                    // direct result is dropped.
                    val switched = Builders.withContext(
                        Builders.fromExecutor(mainExecutor),
                        MergedSuspendLambda(worker, workSpec, notifier, appContext, null, 20),
                        this
                    )
                    if (switched == suspended) {
                        outcome = switched
                    }
                }
                if (outcome == suspended) {
                    return suspended
                }
            }
            // Resumed after the foreground step. A failure from that step is rethrown here, so
            // startWork is never reached.
            1 -> ResultSupport.throwOnFailure(result)
            // Resumed with the outcome of awaitFuture, which becomes this coroutine's result.
            2 -> {
                ResultSupport.throwOnFailure(result)
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        WorkLog.get().debug(WorkerRuns.TAG, "Starting work for " + workSpec.workerClassName)
        // startWork returns a future, and awaitFuture waits on it with label already set to 2.
        // Whether it returns directly or through resumption at branch 2, its result is the value
        // of the whole body.
        val future = worker.startWork()
        label = 2
        val outcome = WorkerRuns.awaitFuture(future, worker, this)
        if (outcome != suspended) {
            return outcome
        }
        return suspended
    }

    /**
     * Body of case 28. It loads a map of flags from the SettingsRepository, publishes the keys
     * whose value is true into the MutableValue in firstArg, then writes false into the
     * MutableValue in secondArg. For example, flags {a=true, b=false, c=null} publish only [a].
     * Both false and null are dropped, because only a value equal to true passes the check.
     */
    private fun keepEnabledEntries(result: Any?): Any? {
        var loaded = result
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val repository = thirdArg as SettingsRepository
                label = 1
                // loadFlags may finish at once; its return is then the map itself, and control
                // goes straight to the filtering below.
                loaded = repository.loadFlags(this)
                if (loaded == suspended) {
                    return suspended
                }
            }
            1 -> ResultSupport.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val flags = loaded as Map<*, *>
        val selected = firstArg as MutableValue
        // LinkedHashMap keeps the loaded map's iteration order, so the published keys appear in
        // the same order as the flags.
        val enabled = LinkedHashMap<Any?, Any?>()
        for (entry in flags.entries) {
            // The cast to Boolean? accepts null. A value of any other type throws
            // ClassCastException and ends the body.
            if ((entry.value as Boolean?) == true) {
                enabled[entry.key] = entry.value
            }
        }
        // The selection is published first, and only then is the second value set to false.
        selected.value = enabled.keys
        (secondArg as MutableValue).value = false
        return UnitValue.INSTANCE
    }

    /**
     * Builds a fresh body for one call. It reads this body's captured fields back by case,
     * attaches completion and, for cases that take a lambda argument, stores value in the new
     * body's thirdArg. Every branch casts its fields, so a field of the wrong type fails here with
     * ClassCastException rather than later. Any caseIndex not listed, not only 29, reaches the
     * else branch and is rebuilt as case 29.
     */
    override fun create(value: Any?, completion: SuspendContinuation): SuspendContinuation {
        when (caseIndex) {
            0 -> {
                // Case 0 uses the four-value constructor, with the drag state in firstArg and the
                // block in secondArg. This matches the body that case 1 creates inside
                // invokeSuspend.
                val body = CoroutineBody(firstArg as DraggingState, secondArg as Call2, completion, 0)
                body.thirdArg = value
                return body
            }
            // Case 1 uses its own constructor, which keeps the priority in thirdArg. No invocation
            // argument is stored.
            1 -> return CoroutineBody(firstArg as DraggingState, thirdArg as Priority, secondArg as Call2, completion)
            2 -> {
                val body = CoroutineBody(firstArg as ScrollBlock, secondArg as ScrollTarget, completion, 2)
                body.thirdArg = value
                return body
            }
            3 -> {
                val body = CoroutineBody(firstArg as ScrollBlock, secondArg as ScopeHolder, completion, 3)
                body.thirdArg = value
                return body
            }
            4 -> {
                val body = CoroutineBody(firstArg as ScopeHolder, secondArg as Call2, completion)
                body.thirdArg = value
                return body
            }
            5 -> return CoroutineBody(thirdArg as Call3, firstArg as PressScope, secondArg as PointerChange, completion)
            // Case 6 passes thirdArg without a cast, so the tag may be any value, including null.
            6 -> return CoroutineBody(firstArg as Downloader, secondArg as DownloadRequest, thirdArg, completion)
            7 -> return CoroutineBody(thirdArg as Downloader, firstArg as DownloadRequest, secondArg as DownloadTarget, completion, 7)
            8 -> return CoroutineBody(
                thirdArg as InAppPurchase,
                firstArg as InAppPurchaseValidateCallback,
                secondArg as Context,
                completion,
                8
            )
            9 -> return CoroutineBody(firstArg as c3_2, secondArg as UnifiedAdCallbackClickTrackListener, completion, 9)
            10 -> return CoroutineBody(
                thirdArg as MaxAdView,
                firstArg as com.appodeal.ads.adapters.applovin_max.a_2,
                secondArg as MaxAdFormat?,
                completion,
                10
            )
            11 -> {
                val body = CoroutineBody(firstArg as CrashReporter, secondArg as Call0, completion, 11)
                body.thirdArg = value
                return body
            }
            12 -> {
                val body = CoroutineBody(firstArg as CrashReporter, secondArg as Throwable, completion, 12)
                body.thirdArg = value
                return body
            }
            13 -> return CoroutineBody(
                thirdArg as com.appodeal.ads.analytics.impl.c_2,
                firstArg as Map<*, *>,
                secondArg as String,
                completion,
                13
            )
            14 -> {
                // Case 14 keeps only its event manager; the list of events arrives through value
                // into thirdArg.
                val body = CoroutineBody(14, secondArg as com.appodeal.ads.services.ua.f_2, completion)
                body.thirdArg = value
                return body
            }
            15 -> return CoroutineBody(
                thirdArg as AdType,
                firstArg as AdNetwork,
                secondArg as com.appodeal.ads.k0_2,
                completion,
                15
            )
            16 -> return CoroutineBody(
                thirdArg as Context,
                firstArg as OnConsentFormLoadFailureListener,
                secondArg as OnConsentFormLoadSuccessListener,
                completion,
                16
            )
            17 -> return CoroutineBody(
                thirdArg as String,
                firstArg as String,
                secondArg as com.appodeal.consent.form.j_2,
                completion,
                17
            )
            18 -> return CoroutineBody(thirdArg as DrawerSheet, firstArg as AnimSpec, secondArg as DragTracker, completion, 18)
            19 -> return CoroutineBody(thirdArg as ViewResponder, firstArg as LayoutCoords, secondArg as Call0, completion)
            20 -> return CoroutineBody(thirdArg as SeekableState, firstArg as MutableValue, secondArg as FloatValue, completion, 20)
            // Case 21 carries only the channel; its iterator and receiver are written into fields
            // as the body runs.
            21 -> return CoroutineBody(21, secondArg as QueueChannel, completion)
            22 -> {
                val body = CoroutineBody(firstArg as SelectionHolder, secondArg as TextFieldHandler, completion, 22)
                body.thirdArg = value
                return body
            }
            23 -> return CoroutineBody(firstArg as LibraryScanner, secondArg as Uri, completion, 23)
            24 -> return CoroutineBody(thirdArg as AttributionClient, firstArg as Uri, secondArg as InputEvent, completion, 24)
            25 -> {
                val body = CoroutineBody(firstArg as Call2, secondArg as FutureCompleter, completion)
                body.thirdArg = value
                return body
            }
            26 -> return CoroutineBody(thirdArg as BrowserViewModel, firstArg as String, secondArg as String, completion, 26)
            27 -> return CoroutineBody(
                thirdArg as WorkRunner,
                firstArg as BackgroundWorker,
                secondArg as ForegroundNotifier,
                completion,
                27
            )
            28 -> return CoroutineBody(
                thirdArg as SettingsRepository,
                firstArg as MutableValue,
                secondArg as MutableValue,
                completion,
                28
            )
            else -> {
                // The fallback rebuilds a case 29 body. The pointer scope passed as value becomes
                // thirdArg.
                val body = CoroutineBody(firstArg as TapHandler, secondArg as SelectionHolder, completion, 29)
                body.thirdArg = value
                return body
            }
        }
    }

    /**
     * Entry point, called with the lambda argument p1 and the caller's continuation p2. Case 9
     * ignores p1. Case 14 casts p1 to List, so an argument that is not a list fails before the
     * body runs. Every other case goes through create. In every case, the new body starts with
     * invokeSuspend(Unit) and returns either its value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        9 -> CoroutineBody(
            firstArg as c3_2,
            secondArg as UnifiedAdCallbackClickTrackListener,
            p2 as SuspendContinuation,
            9
        ).invokeSuspend(UnitValue.INSTANCE)
        14 -> {
            val body = CoroutineBody(14, secondArg as com.appodeal.ads.services.ua.f_2, p2 as SuspendContinuation)
            body.thirdArg = p1 as List<*>
            body.invokeSuspend(UnitValue.INSTANCE)
        }
        else -> (create(p1, p2 as SuspendContinuation) as CoroutineBody).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Dispatches on caseIndex, then on label. Nearly every first-entry branch rethrows a failed
     * incoming result, sets label and makes one suspending call. If that call returns
     * COROUTINE_SUSPENDED, the marker is passed up and the same instance is later resumed with
     * label already advanced. Any caseIndex without its own branch runs the final tap gesture
     * body.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                // isDragging is read before the label switch, so both the first entry and a
                // resumption can reset it.
                val isDragging = (firstArg as DraggingState).isDragging
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = thirdArg as DraggingScope
                        // isDragging stays true for the whole block, including while it is
                        // suspended. It returns to false on normal completion and on any
                        // exception, whether thrown at the first call or delivered on resume.
                        isDragging.value = true
                        try {
                            val block = secondArg as Call2
                            label = 1
                            // The drag block runs with the DraggingScope received as the
                            // invocation argument.
                            if (block.invoke(scope, this) == suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            isDragging.value = false
                            throw e
                        }
                    }
                    1 -> try {
                        ResultSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        isDragging.value = false
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                isDragging.value = false
                return UnitValue.INSTANCE
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val state = firstArg as DraggingState
                        val mutex = state.mutex
                        val dragScope = state.dragScope
                        val priority = thirdArg as Priority
                        // Wraps the drag block in a case 0 body with no completion; that inner
                        // body is the one that sets and clears isDragging.
                        val body = CoroutineBody(state, secondArg as Call2, null, 0)
                        label = 1
                        // Passes the priority, the state's mutex, the inner body and the drag
                        // scope to h_2, and runs it through coroutineScope. This body finishes
                        // only when that call returns or resumes.
                        if (Builders.coroutineScope(
                                com.appodeal.ads.services.h_2(priority, mutex, body, dragScope, null),
                                this
                            ) == suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = thirdArg as SliderScope
                        val block = firstArg as ScrollBlock
                        // The scroll block receives a SwitchLambda built from the slider scope and
                        // the scroll target, not the scope itself.
                        val lambda = SwitchLambda(2, scope, secondArg as ScrollTarget)
                        label = 1
                        if (block.invoke(lambda, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            3 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = thirdArg as ScrollingScope
                        val block = firstArg as ScrollBlock
                        // Same shape as case 2, except that the SwitchLambda pairs the scrolling
                        // scope with the ScopeHolder.
                        val lambda = SwitchLambda(3, scope, secondArg as ScopeHolder)
                        label = 1
                        if (block.invoke(lambda, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = thirdArg as DraggingScope
                        val holder = firstArg as ScopeHolder
                        // The holder's currentScope is set to this call's DraggingScope before the
                        // block starts, and it is not reset afterwards.
                        holder.currentScope = scope
                        val block = secondArg as Call2
                        val scrollScope = holder.scrollScope
                        label = 1
                        // The block receives the holder's scrollScope, not the DraggingScope just
                        // stored.
                        if (block.invoke(scrollScope, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            5 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val block = thirdArg as Call3
                        val pressScope = firstArg as PressScope
                        // The pointer change's position is wrapped in a Point and passed to the
                        // block with the PressScope, in that order.
                        val position = (secondArg as PointerChange).position
                        val offset = Point(position)
                        label = 1
                        if (block.invoke(pressScope, offset, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            6 -> {
                // downloader is read before the switch because both the first entry and a
                // resumption use it after fetchFile.
                val downloader = firstArg as Downloader
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val request = secondArg as DownloadRequest
                        label = 1
                        // When fetchFile returns directly, its value is used as is. When the body
                        // is resumed instead, the value is unwrapped from the ResultBox in branch
                        // 1. Either way, the value is a File on success or a Failure.
                        outcome = downloader.fetchFile(request, this)
                        if (outcome == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        outcome = (result as ResultBox).value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Anything that is not a Failure is cast to File. A Failure, or a null success
                // value, goes to the error branch. A null value carries no exception, so
                // missingFileError supplies one.
                val file = (if (outcome !is Failure) outcome else null) as File?
                val value: Any?
                if (file != null) {
                    // The listener is optional. When it is set, it gets the file and the tag from
                    // thirdArg before the Uri is built.
                    val listener = downloader.listenerState.value as DownloadListener?
                    listener?.onDownloaded(file, thirdArg)
                    value = Uri.fromFile(file)
                } else {
                    val error = ResultBox.exceptionOrNull(outcome)
                    // Keeps the original exception when there is one, and otherwise uses the
                    // downloader's missing-file error.
                    value = ResultSupport.createFailure(error ?: Downloader.missingFileError(downloader))
                }
                // The only exit after the switch, so the body always returns a ResultBox, holding
                // either the file Uri or a failure.
                return ResultBox(value)
            }
            7 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val downloader = thirdArg as Downloader
                        val request = firstArg as DownloadRequest
                        val target = secondArg as DownloadTarget
                        label = 1
                        // Runs an IndexedTask built from the request, the downloader and the
                        // target on the downloader's io dispatcher. Its result is dropped, and the
                        // body returns Unit.
                        val outcome = Builders.withContext(
                            downloader.dispatchers.io(),
                            IndexedTask(request, downloader, target, null, 3),
                            this
                        )
                        if (outcome == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            8 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val service = com.appodeal.ads.services.j_2.a_5.value as com.appodeal.ads.services.i_2
                        val purchase = thirdArg as InAppPurchase
                        val callback = firstArg as InAppPurchaseValidateCallback
                        val appContext = secondArg as Context
                        val onValidated = com.appodeal.ads.f_2(1, appContext, purchase)
                        label = 1
                        // Hands the purchase, the validation callback and a second callback built
                        // from the app context and the purchase to the service in one suspending
                        // call. Its result is ignored.
                        if (service.a(purchase, callback, onValidated, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            9 -> {
                val clickListener = secondArg as UnifiedAdCallbackClickTrackListener
                // Holds the request's outcome, a JSONObject or a Failure. reportSuccess, set just
                // below, becomes false on resume from label 2, so the success task never runs
                // twice for one response.
                var response: Any?
                var reportSuccess = true
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val request = firstArg as c3_2
                        label = 1
                        // send returns the response directly or suspends. On resume, branch 1
                        // unwraps the response from the ResultBox.
                        response = RequestSender.send(request, com.appodeal.ads.networking.processors.c_2.b, this)
                        if (response == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        response = (result as ResultBox).value
                    }
                    // Resumed after the success task. The response saved in thirdArg is restored,
                    // and only the error check below can still run.
                    2 -> {
                        response = thirdArg
                        ResultSupport.throwOnFailure(result)
                        reportSuccess = false
                    }
                    // Resumed after the error task; nothing is left to do.
                    3 -> {
                        ResultSupport.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A response that is not a Failure must be a JSONObject. PayloadTask then runs on
                // the main dispatcher with the click listener and that JSON. thirdArg keeps the
                // response so that branch 2 can restore it.
                if (reportSuccess && response !is Failure) {
                    val json = response as JSONObject
                    val main = MainLoader.dispatcher
                    val task = PayloadTask(clickListener, json, null, 10)
                    thirdArg = response
                    label = 2
                    if (Builders.withContext(main, task, this) == suspended) {
                        return suspended
                    }
                }
                // A response that carries an exception makes ListenerTask run on the main
                // dispatcher with the click listener. thirdArg keeps the response across that
                // switch as well.
                if (ResultBox.exceptionOrNull(response) != null) {
                    val main = MainLoader.dispatcher
                    val task = ListenerTask(3, clickListener, null)
                    thirdArg = response
                    label = 3
                    if (Builders.withContext(main, task, this) == suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            10 -> {
                val adView = thirdArg as MaxAdView
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val networks = (firstArg as com.appodeal.ads.adapters.applovin_max.a_2).c
                        val adFormat = secondArg as MaxAdFormat?
                        label = 1
                        // The captured format must be non-null at this point. loadAd on the view
                        // runs only after this suspending call returns or resumes without failure.
                        if (com.appodeal.ads.adapters.applovin_max.mediation.f_2.a(adView, networks, adFormat!!, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                adView.loadAd()
                return UnitValue.INSTANCE
            }
            11 -> {
                val makeBreadcrumb: Call0
                // failure collects any error from waiting for the services. The error is then
                // reported through the returned ResultBox and the log, not thrown.
                var services: Any? = null
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val reporter = firstArg as CrashReporter
                        makeBreadcrumb = secondArg as Call0
                        try {
                            // Waits through firstMatching on the reporter's shared services state
                            // with a d_2 predicate. The value it yields is then walked as an
                            // Iterable of services.
                            val state = reporter.services as SharedState
                            val predicate = com.appodeal.ads.analytics.breadcrumbs.d_2(2, null, 0)
                            // The Call0 that builds the breadcrumb is saved in thirdArg so that
                            // branch 1 can recover it after resumption.
                            thirdArg = makeBreadcrumb
                            label = 1
                            services = FlowOps.firstMatching(state, predicate, this)
                            if (services == suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        makeBreadcrumb = thirdArg as Call0
                        try {
                            ResultSupport.throwOnFailure(result)
                            services = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only services that are CrashReportingService and report breadcrumbs as enabled
                // receive the breadcrumb. The Call0 is invoked once, and only if at least one such
                // service exists. For example, three services of which one is enabled lead to one
                // builder call and one addBreadcrumb.
                val outcome: Any? = if (failure != null) {
                    ResultSupport.createFailure(failure)
                } else {
                    try {
                        val crashServices = ArrayList<Any?>()
                        for (item in services as Iterable<*>) {
                            if (item is CrashReportingService) {
                                crashServices.add(item)
                            }
                        }
                        val enabled = ArrayList<Any?>()
                        val size = crashServices.size
                        var i = 0
                        while (i < size) {
                            val item = crashServices[i]
                            i++
                            if ((item as CrashReportingService).isBreadcrumbsEnabled()) {
                                enabled.add(item)
                            }
                        }
                        if (enabled.isNotEmpty()) {
                            val breadcrumb = makeBreadcrumb.invoke() as com.appodeal.ads.analytics.breadcrumbs.c_2
                            val count = enabled.size
                            var j = 0
                            while (j < count) {
                                val item = enabled[j]
                                j++
                                (item as CrashReportingService).addBreadcrumb(breadcrumb.key, breadcrumb.a())
                            }
                        }
                        UnitValue.INSTANCE
                    } catch (e: Throwable) {
                        ResultSupport.createFailure(e)
                    }
                }
                // Errors from waiting, filtering or adding are logged under the SDK tag rather
                // than thrown. The returned ResultBox still carries them.
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    logInternal("SDK", "Error during breadcrumb adding: ${error.message}")
                }
                return ResultBox(outcome)
            }
            12 -> {
                var completed: Any? = null
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val reporter = firstArg as CrashReporter
                        val throwable = secondArg as Throwable
                        try {
                            // The reporter and the throwable go to an IndexedSuspendLambda run
                            // under withTimeout with 20000L. Any exception from that call is
                            // captured in failure instead of propagating.
                            val block = IndexedSuspendLambda(reporter, throwable, null, 13)
                            label = 1
                            completed = Builders.withTimeout(20000L, block, this)
                            if (completed == suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        ResultSupport.throwOnFailure(result)
                        completed = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome: Any? = if (failure != null) {
                    ResultSupport.createFailure(failure)
                } else {
                    try {
                        // A completed value that is not Unit throws ClassCastException, which is
                        // also turned into a logged failure.
                        completed as UnitValue
                    } catch (e: Throwable) {
                        ResultSupport.createFailure(e)
                    }
                }
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    logInternal("SDK", "Error during error reporting: ${error.message}")
                }
                // Unlike case 11, the failure is only logged; this body returns Unit either way.
                return UnitValue.INSTANCE
            }
            13 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val job = com.appodeal.ads.adapters.unityads.g_2(
                            thirdArg as com.appodeal.ads.analytics.impl.c_2,
                            firstArg as Map<*, *>,
                            secondArg as String,
                            null
                        )
                        label = 1
                        // Runs g_2, built with the three captured values, under withTimeout with
                        // 20000L. Unlike cases 11 and 12, exceptions are not caught here and reach
                        // the caller.
                        if (Builders.withTimeout(20000L, job, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            14 -> {
                // eventManager is reloaded from thirdArg in branch 1, since the local does not
                // survive suspension.
                var eventManager = secondArg as com.appodeal.ads.services.ua.f_2
                val pending: Iterator<*>
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val events = thirdArg as List<*>
                        logInternal("ServicesEventManager", "process $events")
                        // The filter runs once over the whole list before any send. Events whose a
                        // value is already in the manager's c collection are skipped.
                        val notLogged = ArrayList<Any?>()
                        for (item in events) {
                            val event = item as com.appodeal.ads.services.ua.a_2
                            if (!eventManager.c.contains(event.a)) {
                                notLogged.add(item)
                            }
                        }
                        pending = notLogged.iterator()
                    }
                    1 -> {
                        pending = firstArg as Iterator<*>
                        eventManager = thirdArg as com.appodeal.ads.services.ua.f_2
                        ResultSupport.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (pending.hasNext()) {
                    val event = pending.next() as com.appodeal.ads.services.ua.a_2
                    // The event's a value is added to c before its send starts. A later call
                    // therefore skips it, even if this send fails.
                    eventManager.c.add(event.a)
                    logInternal("ServicesEventManager", "logevent " + event.a)
                    val service = eventManager.a
                    // The manager and the iterator are stored in fields before each send. After
                    // resumption the loop then continues with the next pending event.
                    thirdArg = eventManager
                    firstArg = pending
                    label = 1
                    // Sends the event's d, b and c values through the manager's service. Each send
                    // completes or resumes before the next event is taken, so events go out one at
                    // a time in list order.
                    if (service.c(event.d, event.b, event.c, this) == suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            15 -> {
                val adType = thirdArg as AdType
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        label = 1
                        // Waits first; the report below runs only after delay returns or resumes
                        // without failure.
                        if (Builders.delay(3000L, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Logs an AppodealException naming the network and the ad type as not shown. It
                // then removes the ad type from i_2.a and invokes the k0_2 value from secondArg,
                // in that order.
                val name = (firstArg as AdNetwork).name
                Log.log(AppodealException("${com.appodeal.ads.v2_2.d(name)} ${adType.displayName} was not shown"))
                com.appodeal.ads.utils.i_2.a.remove(adType)
                (secondArg as com.appodeal.ads.k0_2).invoke()
                return UnitValue.INSTANCE
            }
            16 -> {
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val manager = ConsentManager
                        val formLoader = ConsentManager.`_access$getGetConsentForm`(manager)
                        val context = thirdArg as Context
                        val preferences = ConsentManager.`_access$getPrivacyPreferences`(manager)
                        val information = manager.`getConsentInformation$consent_release`()
                        label = 1
                        // Called with the context, the privacy preferences and the consent
                        // information. The loaded value is a ConsentForm on success or a Failure,
                        // and on resume it is unwrapped from the ResultBox in branch 1.
                        loaded = formLoader.a(context, preferences, information, this)
                        if (loaded == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        loaded = (result as ResultBox).value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val failureListener = firstArg as OnConsentFormLoadFailureListener
                // On failure, the stack trace is printed and the failure listener gets a
                // ConsentManagerError. Any other throwable is wrapped in InternalError with its
                // message and cause; for example, an IOException reaches the listener as an
                // InternalError carrying that IOException.
                val error = ResultBox.exceptionOrNull(loaded)
                if (error != null) {
                    error.printStackTrace()
                    failureListener.onConsentFormLoadFailure(
                        if (error is ConsentManagerError) error
                        else ConsentManagerError.InternalError(error.message, error)
                    )
                }
                val successListener = secondArg as OnConsentFormLoadSuccessListener
                // The success listener is called only when loaded is not a Failure. A success
                // value that is not a ConsentForm throws ClassCastException.
                if (loaded !is Failure) {
                    successListener.onConsentFormLoadSuccess(loaded as ConsentForm)
                }
                return UnitValue.INSTANCE
            }
            17 -> {
                val consent = firstArg as String
                val tcf = thirdArg as String
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        ConsentLog.debug("[ConsentForm] - onUpdateConsent called with tcf: $tcf and consent: $consent", null)
                        val preferences = (secondArg as com.appodeal.consent.form.j_2).a
                        label = 1
                        // Runs a_2, built with the tcf string, the consent string and the form's
                        // preferences, on the IO dispatcher. Its result is dropped.
                        val outcome = Builders.withContext(
                            IoHolder.io,
                            com.appodeal.ads.targeting.a_2(tcf, consent, preferences, null),
                            this
                        )
                        if (outcome == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            18 -> {
                val sheet = thirdArg as DrawerSheet
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        try {
                            // Animates the sheet's offset to 0.0f with the captured spec and an
                            // AnimationListener built from the drag tracker and the sheet.
                            val offset = sheet.offsetAnimatable
                            val target = 0.0f
                            val spec = firstArg as AnimSpec
                            val listener = AnimationListener(secondArg as DragTracker, sheet, 1)
                            label = 1
                            if (AnimValue.animateToDefault(offset, target, spec, listener, this, 4) == suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // setAnimating(false) runs on every exit: a failure when the animation
                            // starts, a failure on resume, a failure while writing settled, and
                            // normal completion.
                            sheet.setAnimating(false)
                            throw e
                        }
                    }
                    1 -> try {
                        ResultSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        sheet.setAnimating(false)
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // settled becomes true only after the animation has finished without failure.
                    sheet.settled.value = true
                } catch (e: Throwable) {
                    sheet.setAnimating(false)
                    throw e
                }
                sheet.setAnimating(false)
                return UnitValue.INSTANCE
            }
            19 -> {
                val unit = UnitValue.INSTANCE
                val responder = thirdArg as ViewResponder
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val node = responder.node
                        // The bounds come from a BoundsLambda over the responder, the layout
                        // coordinates and the bounds provider; null means there is nothing to
                        // show.
                        val boundsLambda = BoundsLambda(responder, firstArg as LayoutCoords, secondArg as Call0)
                        label = 1
                        // Only non-null bounds that are not already fully visible in the node's
                        // viewport queue a request. Otherwise the body returns Unit at once.
                        val bounds = boundsLambda.invoke() as Bounds?
                        var outcome: Any?
                        if (bounds != null && !node.isMaxVisible(bounds, node.viewportSize)) {
                            // The body waits on a cancellable continuation made from its
                            // intercepted self. The queued request holds this continuation, so
                            // whoever serves the queue can resume or cancel it.
                            val continuation = CancellableCont(1, ResultSupport.intercepted(this))
                            continuation.initCancellability()
                            val request = ViewRequest(boundsLambda, continuation)
                            val queue = node.requests
                            val requests = queue.requests
                            // The bounds are read again. If they have become null, the
                            // continuation is resumed at once and nothing is queued.
                            val current = boundsLambda.invoke() as Bounds?
                            if (current == null) {
                                continuation.resumeWith(unit)
                            } else {
                                // On cancellation, a SwitchLambda built from the queue and this
                                // request runs.
                                continuation.invokeOnCancellation(SwitchLambda(0, queue, request))
                                // The scan starts at the last index, requests.size - 1, and walks
                                // toward 0. For an empty queue that index is -1 and the scan is
                                // skipped.
                                var index = StepRange(0, requests.size - 1, 1).last
                                var inserted = false
                                // keep requests ordered from the outermost bounds to the innermost ones
                                if (index >= 0) {
                                    while (true) {
                                        // Requests whose bounds have become null are passed over
                                        // without being cancelled.
                                        val existing = (requests.content[index] as ViewRequest).currentBounds.invoke() as Bounds?
                                        if (existing != null) {
                                            val intersection = current.intersect(existing)
                                            // When the new bounds lie inside this request's
                                            // bounds, the new request goes right after it. For
                                            // example, existing (0,0,100,100) and new
                                            // (10,10,50,50) intersect to the new bounds, so the
                                            // new request is inserted at index + 1.
                                            if (intersection == current) {
                                                requests.add(index + 1, request)
                                                inserted = true
                                                break
                                            }
                                            // When the two bounds overlap only partly, or not at
                                            // all, every request from index to the end is
                                            // cancelled. For example, existing (0,0,50,50) and new
                                            // (100,100,150,150) have an empty intersection, so
                                            // they are cancelled. Existing bounds that lie inside
                                            // the new ones are kept, and the scan moves on.
                                            if (intersection != existing) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var i = requests.size - 1
                                                if (i >= index) {
                                                    while (true) {
                                                        (requests.content[i] as ViewRequest).continuation.cancel(cause)
                                                        if (i == index) {
                                                            break
                                                        }
                                                        i--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == 0) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // A request that no queued request contains goes to the front, as
                                // the outermost.
                                if (!inserted) {
                                    requests.add(0, request)
                                }
                                // Starts the node's animation unless one is already running, so
                                // the queue is being served.
                                if (!node.isAnimationRunning) {
                                    node.launchAnimation()
                                }
                            }
                            // getResult gives COROUTINE_SUSPENDED while the request is still
                            // pending. Any other value, including an immediate resume, counts as
                            // completion and is replaced by Unit.
                            outcome = continuation.getResult()
                            if (outcome != SuspendState.COROUTINE_SUSPENDED) {
                                outcome = unit
                            }
                        } else {
                            outcome = unit
                        }
                        if (outcome == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            20 -> {
                val entries: ReadableValue = firstArg as MutableValue
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        // The second-to-last entry of the list is the target, so the list needs at
                        // least two entries or the indexing throws.
                        val previous = (entries.value as List<*>)[(entries.value as List<*>).size - 2] as BackStackEntry
                        val transition = thirdArg as SeekableState
                        val fraction = (secondArg as FloatValue).floatValue
                        label = 1
                        // seekTo receives the fraction as read from the FloatValue at this moment,
                        // together with that entry.
                        if (transition.seekTo(fraction, previous, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            21 -> {
                // Two resume points: 0 starts consuming the channel held in secondArg, and 1
                // returns from a hasNext call with the iterator and receiver restored from
                // firstArg and thirdArg.
                val state = label
                val receiver: Receiver
                var channel: QueueChannel? = null
                var resumedIterator: QueueIterator? = null
                when (state) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        // channel stays non-null only on first entry. That selects the branch
                        // below which creates the iterator; on resume, the saved iterator is used
                        // instead.
                        channel = secondArg as QueueChannel
                        receiver = channel
                    }
                    1 -> {
                        resumedIterator = firstArg as QueueIterator
                        receiver = thirdArg as Receiver
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // consume every change notification, advancing the global snapshot when it holds modifications
                try {
                    val iterator: QueueIterator
                    var hasNext: Any?
                    if (channel != null) {
                        // The receiver and iterator are saved before every hasNext, so the loop
                        // can continue after resumption.
                        iterator = QueueIterator(channel)
                        thirdArg = receiver
                        firstArg = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext == suspended) {
                            return suspended
                        }
                    } else {
                        iterator = resumedIterator as QueueIterator
                        ResultSupport.throwOnFailure(result)
                        hasNext = result
                    }
                    // Each element carries a Unit payload, and the value itself is not used.
                    while (hasNext as Boolean) {
                        iterator.next() as UnitValue
                        // SnapshotNotifier.sent is reset to false for each element, before the
                        // global snapshot is checked.
                        SnapshotNotifier.sent.set(false)
                        var needsAdvance: Boolean
                        // The modified set is read under SnapshotKernel.lock.
                        // advanceGlobalSnapshot is called outside the lock, and only when that set
                        // is non-null and non-empty.
                        synchronized(SnapshotKernel.lock) {
                            val modified = (SnapshotKernel.currentGlobal.get() as GlobalSnapshot).modified
                            needsAdvance = modified != null && modified.isNotEmpty()
                        }
                        if (needsAdvance) {
                            SnapshotKernel.advanceGlobalSnapshot()
                        }
                        thirdArg = receiver
                        firstArg = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext == suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // A CancellationException cancels the receiver as it is. Any other error is
                    // wrapped in one that carries the error as its cause. Either way the receiver
                    // is cancelled first and the original error is rethrown.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    receiver.cancel(cause)
                    throw e
                }
                // When the channel ends normally, the receiver is cancelled with no cause.
                receiver.cancel(null)
                return UnitValue.INSTANCE
            }
            22 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = thirdArg as PointerScope
                        // Runs a_2, built with the pointer scope, the selection holder and the
                        // text field handler, through coroutineScope.
                        val block = com.appodeal.ads.targeting.a_2(
                            scope,
                            firstArg as SelectionHolder,
                            secondArg as TextFieldHandler,
                            null,
                            3
                        )
                        label = 1
                        if (Builders.coroutineScope(block, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            23 -> {
                val folder = secondArg as Uri
                val scanner = firstArg as LibraryScanner
                // Three resume points: 0 scans the folder, 1 has the resolved source id, and 2 has
                // finished the import.
                val state = label
                var manga: ScannedManga? = null
                when (state) {
                    0 -> ResultSupport.throwOnFailure(result)
                    // Recovers the scanned folder saved in thirdArg after resolveSourceId resumes.
                    1 -> manga = thirdArg as ScannedManga
                    // Branch 2 leaves the failure check to the try below, so that an import
                    // failure is caught and logged like any other.
                    2 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val sourceId: Any?
                    when (state) {
                        0 -> {
                            // The folder's child documents become the chapter list, and its
                            // display name becomes the title. For example, a folder with no
                            // readable name is titled Unknown.
                            val chapters = scanner.listChildDocuments(folder)
                            val name = DocumentNode.fromTreeUri(scanner.context, folder).displayName()
                            val title = name ?: "Unknown"
                            manga = ScannedManga(folder, title, chapters)
                            thirdArg = manga
                            label = 1
                            // Resolves the id for the Local source. The result must be a Number
                            // and is converted to Long, or the cast throws inside the try.
                            sourceId = LibraryScanner.resolveSourceId(scanner, "Local", this)
                            if (sourceId == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            ResultSupport.throwOnFailure(result)
                            sourceId = result
                        }
                        else -> {
                            ResultSupport.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                    }
                    val longValue = (sourceId as Number).toLong()
                    val target = firstArg as LibraryScanner
                    // thirdArg is cleared before the import; branch 2 does not read it.
                    thirdArg = null
                    label = 2
                    // importManga receives the target scanner, the scanned folder and the source
                    // id; branch 2 handles its resumption.
                    if (LibraryScanner.importManga(target, null, manga, 0, 1, longValue, this) == suspended) {
                        return suspended
                    }
                    return UnitValue.INSTANCE
                } catch (e: Exception) {
                    // Any Exception from scanning, resolving the id or importing is logged with
                    // Log.e and not rethrown. Other Throwables propagate.
                    return android.util.Log.e("LibraryScanner", "Error scanning single manga directory", e)
                }
            }
            24 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val manager = (thirdArg as AttributionClient).manager
                        val uri = firstArg as Uri
                        val event = secondArg as InputEvent
                        label = 1
                        // Calls registerSource on the attribution client's manager with the
                        // captured Uri and InputEvent.
                        if (manager.registerSource(uri, event, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            25 -> {
                val completer = secondArg as FutureCompleter
                val state = label
                var scope: Any? = null
                when (state) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        // The scope from the invocation argument is needed only on first entry,
                        // when the block is called.
                        scope = thirdArg as jobs.Scope
                    }
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val value: Any?
                    if (state == 0) {
                        val block = firstArg as Call2
                        label = 1
                        // The block runs with that scope. Its value, whether returned directly or
                        // delivered on resume, is set on the completer.
                        value = block.invoke(scope, this)
                        if (value == suspended) {
                            return suspended
                        }
                    } else {
                        ResultSupport.throwOnFailure(result)
                        value = result
                    }
                    completer.set(value)
                } catch (e: CancellationException) {
                    // Cancellation marks the completer as attempted and cancels its future's
                    // delegate. Tag, future and cancellationFuture are cleared only when that
                    // cancel succeeds. A null future leaves them as they are.
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } catch (e: Throwable) {
                    // Any other error completes the completer exceptionally. The body itself
                    // returns Unit in every case.
                    completer.setException(e)
                }
                return UnitValue.INSTANCE
            }
            26 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val sourceDao = (thirdArg as BrowserViewModel).customSourceDao
                        // Inserts a new entity, with id 0L and the two captured strings, through
                        // InsertCallable on the DAO's database using performSuspending.
                        val entity = BrowserCustomSourceEntity(0L, firstArg as String, secondArg as String)
                        label = 1
                        val database = sourceDao.database
                        if (DbExecution.performSuspending(InsertCallable(sourceDao, entity, 0), database, this, false, true) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            // Cases 27 and 28 run in their own methods, which share label with the rest of the
            // state machine.
            27 -> return runWork(result)
            28 -> return keepEnabledEntries(result)
            else -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = thirdArg as PointerScope
                        // The touch slop comes from the view configuration of the layout node that
                        // owns this pointer scope.
                        val slop = TouchSlop(NodeUtil.requireLayoutNode(scope).viewConfiguration)
                        val gesture = TapGestureLambda(firstArg as TapHandler, slop, secondArg as SelectionHolder, null)
                        label = 1
                        // awaitEachGesture runs the TapGestureLambda, built from the tap handler,
                        // the slop and the selection holder, for the gestures in the scope. This
                        // body ends only when that call returns or resumes.
                        if (GestureLoops.awaitEachGesture(scope, gesture, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
