// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package tapping;

public final class TapGestureLambda {
    public TapGestureLambda(reader.TapHandler handler, touch.TouchSlop slop, selection.SelectionHolder holder, Object completion) {
    }
}
