// Stub: declarations only, for names that only Media3 subtitle internals copied into the project use
// (app.subtitle.SubtitleTimeline); the app never reaches them.
package ok;

public final class a_2 {
    public float e;

    public int f;

    public native b_2 a();
}
