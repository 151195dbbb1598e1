// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// watermark view of app.core2); the app never reaches them.
package threading;

public final class Dispatch {
    public static native void execute(Runnable action);
}
