// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// viewability checks of package viewability); the app never reaches them.
package logging

class MetricLogger(val name: String) {
    external fun logFailure(tag: Any?, message: () -> String)

    external fun logFailure(message: () -> String)

    external fun logUnsupported(tag: Any?, message: () -> String)
}
