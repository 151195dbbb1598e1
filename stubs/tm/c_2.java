// Stub: declarations only, for names that only Media3 subtitle internals copied into the project use
// (app.subtitle.SubtitleTimeline); the app never reaches them.
package tm;

public final class c_2 {
    public ok.b_2 a;

    public long b;

    public long c;
}
