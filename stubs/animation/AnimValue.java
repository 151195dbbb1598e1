// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package animation;

public final class AnimValue {
    public static native Object animateToDefault(Object animatable, float target, AnimSpec spec, Object listener, continuations.SuspendContinuation continuation, int defaults);
}
