// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package viewing;

public final class BoundsLambda {
    public BoundsLambda(ViewResponder responder, layout.LayoutCoords coordinates, functions.Call0 bounds) {
    }

    public native Object invoke();
}
