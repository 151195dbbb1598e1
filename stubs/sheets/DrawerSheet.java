// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package sheets;

public class DrawerSheet {
    public Object offsetAnimatable;
    public state.MutableValue settled;

    public native void setAnimating(boolean animating);
}
