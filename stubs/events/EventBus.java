// Stub: declarations only, for a name that only app.ads.MultiStateSuspendLambda (an R8-merged
// suspend lambda of ad SDK, library and app bodies, constructed by nothing) uses; the app never
// reaches it.
package events;

public class EventBus {
    public Object interceptor;
    public Object listeners;

    public static native void dispatch(EventBus bus, java.util.List<?> listeners, io.EventType eventType, Object... args);
}
