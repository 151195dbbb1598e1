// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.callbacks.MultiRoleDispatcher); the app never reaches them.
package util;

public final class MathUtils {
    public static native long clamp(long value, long min, long max);
}
