// App names that only app.library.work.MeasurementClient (a copy of the ad-services measurement
// client, misplaced in this package and constructed by nothing in the app) takes as parameters and
// that exist nowhere: the measurement API's request types. Nothing in the app builds them.
package app.library.work

abstract class DeletionRequest

abstract class SourceRegistrationRequest

abstract class WebSourceRegistrationRequest

abstract class WebTriggerRegistrationRequest

// What MeasurementClient.source returns, for app.coroutine.CoroutineBodies (its sendMeasurement,
// which nothing calls); the caller names no type, only the member it calls.
abstract class MeasurementSource {
    abstract suspend fun fetch(): Any?
}
