// Stub: declarations only, for names that only androidx.startup internals copied into the project
// use (app.startup.AppInitializer); the app never reaches them.
package androidx.fragment.app;

public final class w_2 extends RuntimeException {
    public w_2(Throwable cause) {
    }

    // Declaration only, for app.ui.interop.ViewPropertySetter (unreached).
    public w_2() {
    }
}
