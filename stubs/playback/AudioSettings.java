// Stub: declarations only, for names that only Media3 and ad SDK internals copied into the project
// use (app.media.picker.TrackOutput); the app never reaches them.
package playback;

public abstract class AudioSettings {
    public native Platform platformAttributes();

    public static final class Platform {
        public Object value;
    }
}
