// Stub: declarations only, for names that only app.callbacks.ClickDispatcher uses (ad SDKs' and a
// media player's click listeners that R8 merged; nothing in the app constructs it).
package selection;

public class TrackParamsBuilder {
    public int excludedFlags;
    public boolean fallbackEnabled;
    public TrackParamsBuilder(TrackParams params) {
    }
    public native void setRole(int role);
    public native void setOverride(int override);
    public native void setLanguages(String[] languages);
}
