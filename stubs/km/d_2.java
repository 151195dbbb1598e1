// Stub: declarations only, for names that only Media3 subtitle internals copied into the project use
// (app.subtitle.SubtitleTimeline); the app never reaches them.
package km;

public interface d_2 {
    java.util.List getCues(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();

    int getNextEventTimeIndex(long timeUs);
}
