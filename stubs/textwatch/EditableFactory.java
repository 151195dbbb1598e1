// Stub: declarations only, for a name that only app.holder3.TaggedHolder uses (an R8-merged holder
// of ad SDK, Media3, Firebase, serialization and font callbacks); the app never reaches it.
package textwatch;

public final class EditableFactory extends android.text.Editable.Factory {
    public static EditableFactory instance;
    public static final Object lock = null;
    public static Class<?> watcherClass;
}
