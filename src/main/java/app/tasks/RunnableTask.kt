/*
 * Runs one deferred action on a single target object, picked by an integer type code, so that one
 * Runnable class can be posted to handlers, views or executors for many unrelated jobs. Each
 * constructor call pairs a target with its code: the general constructor takes both, and the two
 * secondary ones fix the code at 26 or 9. run() casts the target to the type its branch expects
 * and does that job once. The countdown, progress and scroll branches repost the same instance to
 * repeat, and any code without a branch falls through to DeferredTask.runPending.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.lifecycle.c0_2

import com.facebook.ads.MediaView
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.iab.omid.library.appodeal.Omid
import com.iab.omid.library.appodeal.adsession.Partner

import app.actions.ActionListener
import app.animation.ViewTags
import app.callbacks.ResultCallback
import app.core.Logger
import app.core.RequestState
import app.core.RequestTask
import app.core.ThreadUtils
import app.deferred.DeferredTask
import app.diagnostics.ErrorDetails
import app.drag.SheetController
import app.errors.ApiErrors
import app.extractor.Player
import app.holder2.LoaderHolder
import app.holder2.TaggedHolder
import app.ignite.IgniteConnection
import app.images.ImageLoadTask
import app.load.LoadCallback
import app.logging.IgniteLogging
import app.media.MediaSession
import app.menu.ActionMenu
import app.mraid2.MraidController
import app.mraid2.ViewState
import app.omid.OmidHolder
import app.playback.MediaSource
import app.progress.ProgressView
import app.reporting.ErrorCategory
import app.reporting.ErrorKind
import app.reporting.Reporter
import app.scroll.ScrollController
import app.sheet.SheetCallback
import app.sources.LoadSource
import app.task.Language
import app.toolbar.ToolbarMenuHost
import app.views.Views
import app.widgets.CountdownTask
import app.widgets.FadeOutTask
import app.widgets.ViewUtils
import app.work.WorkerRef

import io.bidmachine.AdProcessCallback
import io.bidmachine.AdRequest
import io.bidmachine.AdResponse
import io.bidmachine.TrackEventType
import io.bidmachine.n1_2
import io.bidmachine.nativead.view.VideoPlayerActivity
import io.bidmachine.p_2
import io.bidmachine.s1_2
import io.bidmachine.t1_2

import java.lang.ref.WeakReference
import java.util.WeakHashMap

import kotlin.math.ceil
import kotlin.math.min

/**
 * Runs one of several deferred actions on [target], selected by [type].
 */
class RunnableTask(val target: Any, val type: Int) : Runnable {
    /**
     * Stores only the holder as the target with code 26; the source argument is not kept.
     */
    constructor(source: LoadSource, holder: TaggedHolder) : this(holder, 26)

    /**
     * Holds the loader through a WeakReference under code 9, so a pending post does not keep the
     * loader reachable.
     */
    constructor(loader: t1_2) : this(WeakReference(loader), 9)

    /**
     * Every branch casts target without checking, so a target that does not match its type code
     * throws ClassCastException here rather than being ignored.
     */
    override fun run() {
        when (type) {
            0 -> {
                val screen = target as WebReaderScreen
                screen.deliver(screen.value)
            }
            1 -> {
                val holder = target as c0_2
                var pending: Any? = null
                // The swap is done while holding holder.a, so only one caller takes the current f
                // and leaves c0_2.k behind; d is then called with the taken value after the lock
                // is released.
                synchronized(holder.a) {
                    pending = holder.f
                    holder.f = c0_2.k
                }
                holder.d(pending)
            }

            2 -> {
                val pager = target as androidx.viewpager.widget.m_2
                // The scroll state is reset to 0 before populate() is called.
                pager.setScrollState(0)
                pager.populate()
            }

            3 -> {
                val task = target as ImageLoadTask
                // The ImageView is reached through a weak reference and may already be collected,
                // so both it and the drawable are checked before use.
                val view = (task.imageViewRef as WeakReference<*>).get() as ImageView?
                if (view != null) {
                    val drawable = task.drawable as BitmapDrawable?
                    if (drawable != null) {
                        view.setImageDrawable(drawable)
                        // The early return means the error below is logged only when the view or
                        // the bitmap drawable is missing.
                        return
                    }
                }
                Logger.logError("Target ImageView or Bitmap is invalid")
            }
            4 -> {
                // Any failure to clear FLAG_KEEP_SCREEN_ON is logged instead of being thrown from
                // run().
                try {
                    (target as VideoPlayerActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } catch (e: Exception) {
                    Logger.logException(e)
                }
            }
            5 -> {
                val mediaView = target as MediaView
                mediaView.removeAllViews()
                mediaView.mAdComponentViewApi = null
                // The old component API is dropped and a new media view API is created from the
                // stored constructor context; it is attached before initialize is called with the
                // same constructor params.
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.context).createMediaViewApi()
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi)
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView)
            }
            6 -> {
                val progressView = target as ProgressView
                val state = progressView.state
                // With no indicator the branch does nothing and does not repost, which ends the 50
                // ms polling loop.
                if (progressView.indicator != null) {
                    var elapsed = state.elapsed
                    if (progressView.isShown) {
                        // Time only advances while the view is shown, so a hidden view keeps
                        // reposting without progressing. For example, duration 5000 and elapsed
                        // 1250 give 25 percent and ceil(3.75) = 4 seconds left.
                        state.elapsed = elapsed + 50L
                        elapsed = state.elapsed
                        val duration = state.duration
                        progressView.indicator.updateProgress((100L * elapsed / duration).toInt(), ceil((duration - elapsed) / 1000.0).toInt())
                    }
                    if (elapsed >= state.duration) {
                        progressView.finish()
                        // finish() always runs on completion, but the listener is told only when
                        // closeDelay is positive.
                        if (state.closeDelay > 0.0f) {
                            val listener = progressView.listener
                            if (listener != null) {
                                listener.onProgressComplete()
                            }
                        }
                    } else {
                        progressView.postDelayed(this, 50L)
                    }
                }
            }
            7 -> {
                val controller = target as ScrollController
                val targetView = controller.targetView
                val scroller = controller.scroller
                if (controller.animating) {
                    // The first tick after a reset restarts the scroller clock and sets deltaTime
                    // to now, which the deltaTime check further down depends on.
                    if (controller.needsReset) {
                        controller.needsReset = false
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = now
                        scroller.stopTime = -1L
                        scroller.deltaTime = now
                        scroller.stopValue = 0.5f
                    }
                    // Animation continues while no stop time is set, or until the ramp-down period
                    // after stopTime has passed; otherwise animating is cleared and no repost
                    // happens.
                    if (scroller.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) {
                        if (controller.shouldAnimate()) {
                            // A single cancel event is sent to the target view so that its pending
                            // touch handling stops before the programmatic scrolling starts.
                            if (controller.needsCancel) {
                                controller.needsCancel = false
                                val uptimeMillis = SystemClock.uptimeMillis()
                                // 3 is MotionEvent.ACTION_CANCEL
                                val event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                                targetView.onTouchEvent(event)
                                event.recycle()
                            }
                            if (scroller.deltaTime == 0L) {
                                throw RuntimeException("Cannot compute scroll delta before calling start()")
                            }
                            val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                            val value = scroller.valueAt(currentAnimationTimeMillis)
                            val elapsedSinceDelta = currentAnimationTimeMillis - scroller.deltaTime
                            scroller.deltaTime = currentAnimationTimeMillis
                            // The factor 4v(1 - v) peaks at 1 when v = 0.5 and is 0 at v = 0 or 1.
                            // For example, 16 ms since the last tick, v = 0.5 and velocity 2
                            // scroll by 32 pixels.
                            val deltaY = (elapsedSinceDelta * (value * 4.0f + -4.0f * value * value) * scroller.targetVelocityY).toInt()
                            controller.listView.scrollListBy(deltaY)
                            val viewMap: WeakHashMap<*, *> = ViewTags.viewMap
                            // Reposting on the next animation frame is what keeps the auto-scroll
                            // loop running.
                            targetView.postOnAnimation(this)
                        } else {
                            controller.animating = false
                        }
                    } else {
                        controller.animating = false
                    }
                }
            }
            8 -> {
                val processor = p_2.a()
                val request = target as AdRequest
                val response: AdResponse? = processor.d(request.adRequestParameters)
                // A null response counts as a failure: the request is failed with the noResponse
                // error and then cancelled.
                if (response != null) {
                    request.processApiRequestSuccess(response)
                } else {
                    request.processApiRequestFail(ApiErrors.noResponse, false)
                    request.cancel()
                }
            }
            9 -> {
                val loader = (target as WeakReference<*>).get() as t1_2?
                if (loader != null) {
                    loader.c.eventStart(TrackEventType.InitLoading, null)
                    ThreadUtils.execute(s1_2(loader))
                }
            }
            10 -> {
                val host = target as ToolbarMenuHost
                val callback = host.windowCallback
                val menu: Menu = host.obtainMenu()
                val actionMenu = menu as? ActionMenu
                // Item updates are suspended while the menu is rebuilt, and the finally block
                // resumes them even if the callbacks throw.
                actionMenu?.suspendItemUpdates()
                try {
                    menu.clear()
                    // Panel 0 is the options panel. If creating or preparing the menu returns
                    // false, the menu is cleared again so no partly built items stay visible.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    if (actionMenu != null) {
                        actionMenu.resumeItemUpdates()
                    }
                }
            }

            11 -> {
                val view = target as Language
                // Any other pending post of this runnable is removed first, so at most one
                // simulated event comes from this view per run.
                view.removeCallbacks(this)
                val lastEvent = view.lastMotionEvent
                if (lastEvent != null) {
                    // 3 is MotionEvent.TOOL_TYPE_MOUSE
                    val isMouse = if (lastEvent.getToolType(0) == 3) 1 else 0
                    val actionMasked = lastEvent.actionMasked
                    // Nothing is sent after ACTION_UP, and for a mouse also after
                    // ACTION_HOVER_EXIT (10). Hover move or enter (7, 9) are replayed as hover
                    // move, and every other action as ACTION_MOVE (2).
                    if (if (isMouse != 0) actionMasked != 10 && actionMasked != 1 else actionMasked != 1) {
                        val action = if (actionMasked != 7 && actionMasked != 9) 2 else 7
                        (target as Language).sendSimulatedEvent(lastEvent, action, view.lastEventTime, false)
                    }
                }
            }

            12 -> (target as LoaderHolder).onLoaderReleased()
            13 -> (target as SheetController).setDragState(0)
            14 -> {
                try {
                    // Activation happens only when the SDK is not already active; the partner and
                    // the activated flag are set only after activation succeeded, and any
                    // Throwable is logged.
                    if (!Omid.isActive()) {
                        Omid.activate(target as Context)
                        Omid.updateLastActivity()
                        OmidHolder.partner = Partner.createPartner("Appodeal", "1.6.1")
                        OmidHolder.activated.set(true)
                    }
                } catch (e: Throwable) {
                    Logger.logException(e)
                }
            }

            15 -> {
                val endIconView: View = (target as TextInputLayout).d.h
                // After the click the drawables jump to their current state, so no state
                // transition is left animating on the view.
                endIconView.performClick()
                endIconView.jumpDrawablesToCurrentState()
            }

            16 -> {
                val task = target as RequestTask
                // Completion is reported before the callback runs. The callback is skipped when it
                // is null or the task was cancelled, and every state other than Success goes to
                // onFail.
                RequestTask.notifyCompletion(task)
                if (task.callback != null && !task.isCanceled) {
                    if (task.currentState == RequestState.Success) {
                        (task.callback).onSuccess(task.requestResult)
                    } else {
                        (task.callback).onFail(task.errorResult)
                    }
                }
            }

            17 -> (target as ResultCallback).onResult(null)
            18 -> {
                val sheet = target as SheetCallback
                // The flag is cleared first, so a later settle step can be posted again.
                sheet.settlingPosted = false
                val behavior = sheet.behavior as BottomSheetBehavior<*>
                val dragHelper = behavior.M
                // While the drag helper still reports settling, settleTo is called again with the
                // same target state; otherwise, only when behavior.L equals 2, the target state is
                // passed to behavior.C.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sheet.settleTo(sheet.targetState)
                } else if (behavior.L == 2) {
                    behavior.C(sheet.targetState)
                }
            }

            19 -> {
                val session = target as MediaSource as MediaSession
                val buffers = session.sampleBuffers
                val length = buffers.size
                for (i in 0 until length) {
                    val buffer = buffers[i]
                    // Each buffer is reset, and a buffer that holds a DRM session releases it and
                    // also drops its session and format.
                    buffer.reset(true)
                    buffer.drmSession?.let { drmSession ->
                        drmSession.release(buffer.eventDispatcher)
                        buffer.drmSession = null
                        buffer.format = null
                    }
                }
                val holder = session.extractorHolder
                // The extractor is released and unset only when present, but the input reference
                // is cleared in either case.
                val extractor = holder.extractor as Player?
                if (extractor != null) {
                    extractor.release()
                    holder.extractor = null
                }
                holder.input = null
            }

            20 -> (target as ActionListener).onAction(null)
            21 -> (target as WorkerRef).worker.start()
            22 -> {
                val controller = target as MraidController
                val adView = controller.adView
                val mraidViewState = adView.getMraidViewState()
                if (mraidViewState == ViewState.RESIZED) {
                    val webView = adView.viewHolder.webView
                    // Each step has its own try block, so a failure while detaching or re-adding
                    // the web view still lets the state move to DEFAULT.
                    try {
                        adView.removeAllViews()
                    } catch (e: Throwable) {
                        // ignored
                    }
                    try {
                        Views.detachFromParent(webView)
                        adView.addView(webView, -1)
                    } catch (e: Throwable) {
                        // ignored
                    }
                    adView.setViewState(ViewState.DEFAULT)
                } else if (mraidViewState == ViewState.EXPANDED) {
                    controller.expandedContainer?.apply {
                        removeAllViews()
                        ViewUtils.removeFromParent(this)
                    }
                    controller.expandedContainer = null
                    // The saved orientation is restored only when an activity is found, and then
                    // it is cleared so it is not applied twice.
                    controller.findActivity()?.let { activity ->
                        controller.savedOrientation?.let { orientation ->
                            activity.requestedOrientation = orientation
                            controller.savedOrientation = null
                        }
                    }
                    adView.collapse()
                } else if (adView.canHide()) {
                    adView.setViewState(ViewState.HIDDEN)
                    controller.listener?.onClosed(controller)
                }
            }

            23 -> {
                // Binding runs while holding the connection lock; nothing happens when the
                // connection has no context.
                synchronized((target as IgniteConnection).lock) {
                    val intent = Intent()
                    intent.setClassName((target as IgniteConnection).servicePackage, "com.digitalturbine.ignite.cl.IgniteRemoteService")
                    val connection = target as IgniteConnection
                    connection.context?.let {
                        try {
                            // 1 is Context.BIND_AUTO_CREATE
                            it.bindService(intent, connection, 1)
                        } catch (e: Throwable) {
                            val args = arrayOf<Any?>(e)
                            val logger = IgniteLogging.instance.logger
                            logger?.e("Failed to bind IgniteRemoteService", *args)
                            // Bind failures are always logged, but are reported only when the
                            // message is null or lacks the "Too many bind requests" text.
                            if (e.message == null || !e.message!!.contains("Too many bind requests")) {
                                Reporter.report(ErrorCategory.ONE_DT_GENERAL_ERROR, ErrorDetails.from(e, ErrorKind.IGNITE_SERVICE_UNAVAILABLE))
                            }
                        }
                    }
                }
            }

            24 -> {
                val fadeTask = target as FadeOutTask
                fadeTask.hidePending = false
                val view: View? = fadeTask.view
                // hidePending is cleared even when the view or anchor is missing, and the 400 ms
                // fade to transparent runs only when both are present.
                if (view != null && fadeTask.anchor != null) {
                    view.animate().alpha(0.0f).setDuration(400L).setListener(fadeTask.hideListener).withLayer()
                }
            }

            25 -> {
                val countdown = target as CountdownTask
                val listener = countdown.listener
                var elapsed = countdown.elapsed
                val view = countdown.view
                if (view.isShown) {
                    // Each 16 ms tick is clamped at duration. For example, duration 5000 and
                    // elapsed 4990 become 5000, giving 100 percent, 5 elapsed seconds and 5 total,
                    // where the seconds come from integer division.
                    elapsed = min(countdown.duration, elapsed + 16L)
                    countdown.elapsed = elapsed
                    val duration = countdown.duration
                    val percent = elapsed * 100.0f / duration
                    val totalSeconds = (duration / 1000L).toInt()
                    val elapsedSeconds = (elapsed / 1000L).toInt()
                    val indicator = (listener.owner as MraidController).closeView
                    if (indicator != null) {
                        indicator.updateCountdown(percent, elapsedSeconds, totalSeconds)
                    }
                }
                if (elapsed >= countdown.duration) {
                    val controller = listener.owner as MraidController
                    val closeView = controller.closeView
                    if (closeView != null) {
                        closeView.onCountdownComplete()
                    }
                    // Auto-close runs only when the ad view is not already closed, auto-close is
                    // enabled and its delay is positive.
                    if (!controller.adView.closed.get() && controller.autoCloseEnabled && controller.autoCloseDelay > 0.0f) {
                        controller.autoClose()
                    }
                } else {
                    // Reposting every 16 ms continues even while the view is hidden, but elapsed
                    // only grows while it is shown.
                    view.postDelayed(this, 16L)
                }
            }

            26 -> {
                val holder = target as TaggedHolder
                ((holder.source as LoadCallback as n1_2).a as AdProcessCallback).processLoadSuccess()
            }

            else -> DeferredTask.runPending(target as DeferredTask)
        }
    }
}
