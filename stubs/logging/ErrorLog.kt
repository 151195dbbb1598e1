// Stub: declarations only, for a name that only ad SDK internals copied into the project use
// (app.coroutine.VisibilityCheckJob); the app never reaches it.
package logging

object ErrorLog {
    external fun log(logger: Any?, error: Throwable)
}
