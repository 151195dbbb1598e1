// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package d4;

import java.util.WeakHashMap;

public final class r0 {
    public static final WeakHashMap a = new WeakHashMap();
}
