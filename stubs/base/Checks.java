// Stub: declarations only, for names that only Media3 decoder internals copied into the project use
// (app.media.image.ImageDecoder); the app never reaches them.
package base;

public final class Checks {
    public static native void checkState(boolean expression);

    public static native void checkArgument(boolean expression);
}
