// Stub: declarations only, for a name that only app.ads.MultiStateSuspendLambda (an R8-merged
// suspend lambda of ad SDK, library and app bodies, constructed by nothing) uses; the app never
// reaches it.
package core;

public final class RequestTask {
    public static java.util.concurrent.Executor defaultExecutor;
    public Object executor;
    public Runnable runnable;
    public dispatch.ListenerDispatcher listener;

    public RequestTask(String url, java.util.Map<String, String> headers, java.util.Map<String, String> params,
            callbacks.IndexedCallback callback, dispatch.ListenerDispatcher listener) {
    }
}
