// Stub: declarations only, for a name that only app.library.work.LibraryTaskContinuation (an
// R8-merged suspend lambda of app and library bodies, constructed by nothing in the app) uses;
// the app never reaches it.
package view;

public abstract class SystemBarsController {
    public Impl impl;

    public native void hide(int types);

    public abstract static class Impl {
        public native void show(int types);

        public native void applyBehavior();
    }
}
