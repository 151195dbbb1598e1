// Stub: declarations only, for a name that only app.ads.MultiStateSuspendLambda (an R8-merged
// suspend lambda of ad SDK, library and app bodies, constructed by nothing) uses; the app never
// reaches it.
package animation;

public class AdAnimationEventInterceptor {
    public static java.util.Set<io.EventType> interceptedEvents;
    public registry.AnimationRegistry registry;
    public kotlin.jvm.functions.Function0<Object> currentViewId;
}
