// Stub: declarations only, for names that only Media3 subtitle internals copied into the project use
// (app.subtitle.SubtitleTimeline); the app never reaches them.
package ok;

public final class b_2 {
    public float e;

    public native a_2 a();
}
