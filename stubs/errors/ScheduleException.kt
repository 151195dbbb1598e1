// Stub: declarations only, for a name that only ad SDK internals copied into the project use
// (app.coroutine.VisibilityCheckJob); the app never reaches it.
package errors

class ScheduleException(message: String, code: Int) : Exception(message)
