// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.tasks.RunnableTask); the app never reaches them.
package io.bidmachine.nativead.view;

public class VideoPlayerActivity extends android.app.Activity {
    public Object b;
}
