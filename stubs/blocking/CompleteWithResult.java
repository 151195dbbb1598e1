// Stub: declarations only, for a name that only app.library.work.LibraryTaskContinuation (an
// R8-merged suspend lambda of app and library bodies, constructed by nothing in the app) uses;
// the app never reaches it.
package blocking;

public class CompleteWithResult {
    public CompleteWithResult(rq.q_2 deferred, kotlin.jvm.functions.Function2<?, ?, ?> block, kotlin.coroutines.Continuation<?> completion) {
    }
}
