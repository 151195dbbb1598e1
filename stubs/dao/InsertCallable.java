// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package dao;

public final class InsertCallable {
    public InsertCallable(Object dao, Object entity, int kind) {
    }
}
