// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// repeating viewability check of app.coroutine.VisibilityCheckJob, mode 1); the app never reaches them.
package viewability

class VisibilityMonitor {
    lateinit var config: Config
    lateinit var scope: kotlinx.coroutines.CoroutineScope
    var viewRef: java.lang.ref.WeakReference<android.view.View>? = null
    lateinit var checkCount: java.util.concurrent.atomic.AtomicInteger
    var logger: Any? = null

    external fun onCheckFailed()

    external fun onCheckPassed()

    external fun onError(error: Throwable)

    class Config {
        lateinit var checks: List<Check>
        lateinit var schedule: Schedule
    }

    interface Check {
        fun passes(view: android.view.View): Boolean
    }

    class Schedule {
        var requiredChecks: Int = 0
        var intervalMs: Long = 0L
    }
}
