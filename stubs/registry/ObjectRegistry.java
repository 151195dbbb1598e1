// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use
// (com.appodeal.ads.nativead.downloader.DownloadImageContinuation); the app never reaches them.
package registry;

public abstract class ObjectRegistry {
    public abstract Object find(String key);

    public abstract void reportMissing(String method, String key);

    public abstract void reportWrongType(String method, String key, String expectedType);
}
