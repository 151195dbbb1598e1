/*
 * Turns the callback methods of Android's `MeasurementManager` into suspend functions. Each
 * working method suspends with `suspendCancellableCoroutine` and passes a
 * `ContinuationOutcomeReceiver`, which wraps the continuation, as the platform callback, together
 * with an executor from `da_2(2)`.
 */
package app.library.work

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.net.Uri
import android.view.InputEvent
import com.applovin.impl.da_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import receiver.ContinuationOutcomeReceiver

@SuppressLint("NewApi", "ClassVerificationFailure")
abstract class MeasurementClient(
    val mMeasurementManager: MeasurementManager
) {
    // Declaration only: app.coroutine.CoroutineBodies' sendMeasurement reads it.
    val source: MeasurementSource get() = app.library.ui.notReached()

    open suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
        suspendCancellableCoroutine<Any?> {
            val manager = mMeasurementManager
            throw NullPointerException()
        }
    }

    /**
     * Suspends until the platform sends the status integer to the receiver, then returns that
     * integer.
     */
    open suspend fun getMeasurementApiStatus(): Int =
        suspendCancellableCoroutine { continuation ->
            mMeasurementManager.getMeasurementApiStatus(da_2(2), ContinuationOutcomeReceiver(continuation))
        }

    /**
     * Suspends until the platform reports back on the registration through the receiver.
     */
    open suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any?> { continuation ->
            mMeasurementManager.registerSource(attributionSource, inputEvent, da_2(2), ContinuationOutcomeReceiver(continuation))
        }
    }

    @Suppress("UNCHECKED_CAST")
    open suspend fun registerSource(request: SourceRegistrationRequest) {
        // Runs kind 0 of `LibraryTaskContinuation` inside `coroutineScope`, with this client as
        // its `capture`.
        coroutineScope(LibraryTaskContinuation(0, this, null) as suspend CoroutineScope.() -> Any?)
    }

    open suspend fun registerTrigger(trigger: Uri) {
        // Works like the URI `registerSource`, but sends only the trigger URI.
        suspendCancellableCoroutine<Any?> { continuation ->
            mMeasurementManager.registerTrigger(trigger, da_2(2), ContinuationOutcomeReceiver(continuation))
        }
    }

    open suspend fun registerWebSource(request: WebSourceRegistrationRequest) {
        suspendCancellableCoroutine<Any?> {
            val manager = mMeasurementManager
            throw NullPointerException()
        }
    }

    open suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) {
        suspendCancellableCoroutine<Any?> {
            val manager = mMeasurementManager
            throw NullPointerException()
        }
    }
}
