// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.tasks.RunnableTask); the app never reaches them.
package io.bidmachine;

public abstract class t1_2 {
    public Events c;

    public interface Events {
        void eventStart(TrackEventType type, Object data);
    }
}
