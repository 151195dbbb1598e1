// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package reflectutil;

public final class ReflectionUtil {
    public static Object recordHelper;

    public static native String describe(java.lang.reflect.Constructor<?> constructor);
}
