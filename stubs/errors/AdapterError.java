// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package errors;

public class AdapterError {
    public static native AdapterError create(String message, Throwable cause);
}
