// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package kotlin.jvm.internal;

public class w_2 {
    // The flag app.ui.interop.FocusAndPrefsHandler's text-field case sets.
    public boolean b;
}
