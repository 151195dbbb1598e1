// Stub: declarations only, for names that only Media3 subtitle internals copied into the project use
// (app.subtitle.SubtitleTimeline); the app never reaches them.
package f5;

public final class b_2 {
    public static native void d(boolean expression);
}
