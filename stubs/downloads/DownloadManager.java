// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.ads.BackgroundActionCoroutine's ad cases); the app never reaches them.
package downloads;

public class DownloadManager {
    public java.io.File downloadDir;
    public Logger logger;

    public interface Logger {
        void debug(String tag, Object message);
    }
}
