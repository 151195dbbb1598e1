// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package documents;

public class DocumentNode {
    public static native DocumentNode fromTreeUri(android.content.Context context, android.net.Uri uri);

    public native String displayName();
}
