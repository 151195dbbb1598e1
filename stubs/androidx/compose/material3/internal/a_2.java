// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package androidx.compose.material3.internal;

public class a_2 {
    public static native void a(u0.k key, p0.x_2 block);
}
