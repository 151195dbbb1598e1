// Stub: declarations only, for names that only AndroidX internals copied into the project use (the
// animator listener of app.animation); the app never reaches them.
package app.animation;

public abstract class ViewTransitionState {
    public Impl impl;

    public interface Impl {
        void setFraction(float fraction);
    }
}
