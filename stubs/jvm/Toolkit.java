// Stub: declarations only, for a name that only app.holder3.TaggedHolder uses (an R8-merged holder
// of ad SDK, Media3, Firebase, serialization and font callbacks); the app never reaches it.
package jvm;

public final class Toolkit {
    public static native Class<?> javaClassOf(reflect.ClassRef kClass);

    public static native void log(String message, Object extra);
}
