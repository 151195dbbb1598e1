// Stub: declarations only, for names that only Firebase components internals copied into the
// project use (dispatch.ExecutorFactory); the app never reaches them.
package concurrent;

public @interface BlockingExecutor {
}
