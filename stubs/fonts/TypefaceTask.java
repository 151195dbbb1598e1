// Stub: declarations only, for a name that only app.holder3.TaggedHolder uses (an R8-merged holder
// of ad SDK, Media3, Firebase, serialization and font callbacks); the app never reaches it.
package fonts;

public final class TypefaceTask implements Runnable {
    public TypefaceTask(int kind, callback.FontCallback callback, android.graphics.Typeface typeface) {
    }

    public native void run();
}
