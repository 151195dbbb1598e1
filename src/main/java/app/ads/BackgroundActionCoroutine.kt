/*
 * Runs one background step chosen by an integer phase, casting the untyped request to the type
 * that phase expects. Most phases return Unit; phases 10 and 11 instead return a value read from
 * the request. The content Uri tasks call phases 0 and 1 on the main dispatcher when their load
 * yields nothing. Any phase not listed treats the request as an ad phase loader. A request of the
 * wrong type fails with a ClassCastException.
 */
package app.ads

import adphase.AdPartFilter
import adphase.AdPhaseLoader
import adunits.AdUnitRequest
import adunits.AdUnitState
import android.app.Activity
import app.nav.EmptyInitListener
import app.settings.SubscriptionViewModel
import cache.ResourceCache
import com.appodeal.ads.Appodeal
import com.appodeal.ads.unified.UnifiedAdCallbackClickTrackListener
import com.eldetia.komxreader.KomxApplication
import com.google.android.gms.ads.MobileAds
import diagnostics.DiagnosticLog
import downloads.DownloadManager
import files.FileUtils
import input.InputSource
import io.AdPhaseException
import jobs.PendingJob
import messages.RefMessage
import predicates.RefPredicate
import work.TaskManager
import java.io.File
import kotlin.jvm.internal.Ref

// Runs the background action selected by [phase] on [request].
fun runBackgroundAction(phase: Int, request: Any?): Any? {
    return when(phase) {
        0 -> {
            val task = request as AdRequestTask
            val manager = task.owner as TaskManager
            val queue = manager.queue
            // Removes the task from the pending list before update(), so the queue recomputes
            // without it.
            queue.pending.remove(task)
            queue.update()
            Unit
        }
        1 -> {
            val job = request as AdLoadJob
            job.owner.release(job)
            Unit
        }
        2 -> {
            val task = request as AdRequestTask
            (task.owner as TaskHandler).handleTask(task)
            Unit
        }
        3 -> {
            val listener = request as UnifiedAdCallbackClickTrackListener?
            listener?.onTrackError()
            Unit
        }
        4 -> {
            DiagnosticLog.debug("[PrivacyPreferences] - clearCmpPreferences", null)
            (request as com.appodeal.consent.cache.d_2).cmpPreferences.edit().clear().apply()
            Unit
        }
        5 -> {
            MobileAds.initialize(request as KomxApplication, EmptyInitListener())
            Unit
        }
        6 -> {
            (request as PendingJob).run()
            Unit
        }
        7 -> {
            val activity = request as Activity?
            if (activity != null && !Appodeal.canShow(128)) {
                Appodeal.cache(activity, 128)
            }
            Unit
        }
        8 -> {
            FileUtils.delete(request as File)
            Unit
        }
        9 -> {
            val viewModel = request as SubscriptionViewModel
            // The billing connection is ensured before product details are queried.
            viewModel.billing().ensureConnection()
            viewModel.billing().queryProductDetails()
            Unit
        }
        10 -> (request as InputSource).read()
        11 -> (request as AdUnitState).value
        12 -> {
            val cache = request as ResourceCache
            for ((_, resource) in cache.resources) {
                resource.release()
            }
            // The map is cleared only after every resource has been released, so no entry is
            // dropped unreleased.
            cache.resources.clear()
            Unit
        }
        13 -> {
            // The same IntRef goes to both the predicate and the log message, so the message sees
            // whatever the predicate recorded during the scan.
            val counter = Ref.IntRef()
            val manager = request as DownloadManager
            val directory = manager.downloadDir
            val filter = RefPredicate(counter, 9)
            if (directory != null && FileUtils.exists(directory)) {
                // Any failure while listing or deleting is caught and ignored, so the debug log at
                // the end still runs.
                try {
                    val files = directory.listFiles()
                    if (files != null) {
                        for (file in files) {
                            if (file != null && filter(file)) {
                                FileUtils.delete(file)
                            }
                        }
                    }
                } catch (e: Throwable) {
                }
            }
            manager.logger.debug("DownloadManager", RefMessage(counter, 1))
            Unit
        }
        else -> {
            val loader = request as AdPhaseLoader
            val options = loader.spStrategyOptions
            val state = loader.state
            val roots = loader.phase().roundRobinAi!!.listOfRoundRobinItems!!
            when {
                // An empty round-robin list fails the loader even when its state is already ready,
                // because this check comes first.
                roots.isEmpty() -> loader.fail(AdPhaseException("AdPhase does not contain any ads part"))
                state.isReady() -> {
                    // Listeners hear of the change only if tryComplete(true) returns true.
                    if (state.tryComplete(true)) {
                        loader.listener.notifyStateChanged(loader)
                    }
                }
                // A state that is neither ready nor loadable leaves the loader unchanged.
                state.canLoad() -> {
                    options.addAll(loader.selectSupported(roots, AdPartFilter(loader, 0)))
                    // With no supported primary parts, the loader fails and the overflow and SSP
                    // lists are left untouched.
                    if (options.isEmpty()) {
                        loader.fail(AdPhaseException("No supported ads found for the given parameters"))
                    } else {
                        val overflowRoots = loader.phase().roundRobinAi!!.listOfOverflowItems!!
                        loader.stage1LogicalRules.addAll(
                            loader.selectSupported(
                                overflowRoots,
                                AdPartFilter(loader, 1)
                            )
                        )
                        // Each SSP entry becomes an AdUnitRequest paired with the value resolved
                        // from its special action type.
                        loader.spExecuteParams.addAll(loader.phase().roundRobinAi!!.sspRequestExecutePojos!!.map {
                            ssp ->
                            AdUnitRequest(
                                ssp,
                                loader.resolve(ssp.sspSpecialActionType)
                            )
                        })
                    }
                }
            }
            Unit
        }
    }
}
