// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package androidx.compose.foundation;

public final class f_2 {
    public static androidx.compose.runtime.CompositionLocal<Object> a;
}
