// Stub: declarations only, for names that only AndroidX internals copied into the project use (the
// animator listener of app.animation); the app never reaches them.
package app.animation;

public interface AnimatorCallback {
    void onCancel();

    void onEnd();

    void onStart();
}
