/*
 * Runs one delayed job chosen by mode. Mode 0 fails a DensityContinuation's stored await with
 * TimeoutException, mode 1 checks a VisibilityMonitor's view, and mode 2 waits on a WaitHost's
 * waiter. Mode 1 reschedules itself: each run that passes every check increments the monitor's
 * counter. Until that counter reaches the schedule's required count, the run cancels the scope's
 * children and launches a fresh mode-1 job, which waits intervalMs on the immediate main
 * dispatcher.
 */
package app.coroutine

import errors.ScheduleException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.ErrorLog
import viewability.VisibilityMonitor
import waiting.WaitHost

/**
 * Coroutine body that runs one of three delayed jobs selected by [mode]:
 * a pointer timeout, a repeating visibility check, or a plain wait.
 */
class VisibilityCheckJob(
    val delayMs: Long,
    val payload: Any?,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Builds a plain-wait job in mode 2, with the host as payload.
     */
    constructor(owner: WaitHost, delayMs: Long) : this(delayMs, owner, 2)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> runTimeout(payload as DensityContinuation, delayMs)
            1 -> runVisibilityCheck(payload as VisibilityMonitor, delayMs)
            else -> runDelay(payload as WaitHost, delayMs)
        }
    }

    private suspend fun runTimeout(self: DensityContinuation, timeoutMs: Long) {
        // Waits out the timeout, then fails the pending await.
        delay(timeoutMs - 1L)
        delay(1L)
        self.continuation?.resumeWith(Result.failure(TimeoutException(timeoutMs)))
    }

    private suspend fun runVisibilityCheck(monitor: VisibilityMonitor, timeoutMs: Long) {
        // A zero or negative delay runs the checks at once.
        if (timeoutMs > 0L) {
            delay(timeoutMs)
        }
        val config = monitor.config
        val scope = monitor.scope
        try {
            val view = monitor.viewRef?.get()
            // A missing or cleared view stops checking by cancelling the scope's children, with no
            // monitor callback.
            if (view == null) {
                scope.coroutineContext.cancelChildren()
                return
            }
            val checks = config.checks
            for (index in 0 until checks.size) {
                val check = checks[index]
                // A check that throws counts as passed.
                val passed = try {
                    check.passes(view)
                } catch (_: Throwable) {
                    true
                }
                // The first failing check ends this run; later checks are skipped.
                if (!passed) {
                    monitor.onCheckFailed()
                    return
                }
            }
            val schedule = config.schedule
            // Example: with checkCount at 2 and requiredChecks 3, incrementing gives 3 and success
            // is reported; starting from 1, it gives 2 and the check is rescheduled.
            if (monitor.checkCount.incrementAndGet() >= schedule.requiredChecks) {
                monitor.onCheckPassed()
                return
            }
            val intervalMs = schedule.intervalMs
            if (intervalMs > 0L) {
                // Replace the running check with the next scheduled one.
                scope.coroutineContext.cancelChildren()
                scope.launch(Dispatchers.Main.immediate, block = VisibilityCheckJob(intervalMs, monitor, 1))
                return
            }
            // Reached only when the count is still short and intervalMs is zero or negative, so
            // nothing is rescheduled.
            val ex = ScheduleException("Can't schedule check - intervalMs must be greater than 0", 4)
            ErrorLog.log(monitor.logger, ex)
            monitor.onError(ex)
        } catch (_: Throwable) {
            monitor.onCheckFailed()
        }
    }

    private suspend fun runDelay(owner: WaitHost, timeoutMs: Long) {
        // Mode 2 hands delayMs straight to the host's waiter.
        owner.waiter.await(timeoutMs)
    }
}
