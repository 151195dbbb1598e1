// Stub: declarations only. androidx.fragment.app.w_2 is a minified exception class that R8 merged
// (a `when` without a matching branch in StateFlagCollector; a wrapped failure in the copied
// androidx.startup AppInitializer; app.ui.interop.ViewPropertySetter), so it maps to no one library
// class. StateFlagCollector throws it only for a state that is no ReaderState subtype it knows.
package androidx.fragment.app;

public class w_2 extends RuntimeException {
    public w_2() {
    }

    public w_2(Throwable cause) {
        super(cause);
    }
}
