// Stub: declarations only, for names that only Media3 subtitle internals copied into the project use
// (app.subtitle.SubtitleTimeline); the app never reaches them.
package app.callbacks;

public final class g0_2 implements java.util.Comparator<Object> {
    public g0_2(int kind) {
    }

    @Override
    public native int compare(Object first, Object second);
}
