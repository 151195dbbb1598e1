// Stub: declarations only, for a name that only app.holder3.TaggedHolder uses (an R8-merged holder
// of ad SDK, Media3, Firebase, serialization and font callbacks); the app never reaches it.
package sets;

public final class Sets {
    public static native java.util.Set<Object> single(Object element);
}
