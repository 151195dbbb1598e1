// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.tasks.RunnableTask); the app never reaches them.
package io.bidmachine;

public enum TrackEventType {
    InitLoading
}
