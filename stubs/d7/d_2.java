// Stub: declarations only, for names that only Media3 subtitle internals copied into the project use
// (app.subtitle.SubtitleTimeline); the app never reaches them.
package d7;

public final class d_2 {
    public e5.b_2 a;

    public long b;

    public long c;
}
