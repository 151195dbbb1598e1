// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.tasks.RunnableTask); the app never reaches them.
package androidx.viewpager.widget;

public abstract class m_2 {
    public native void setScrollState(int state);

    public native void populate();
}
