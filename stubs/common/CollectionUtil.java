// Stub: declarations only, for names that only ironSource Ad Quality SDK internals copied into the
// project use; the app never reaches them.
package common;

public final class CollectionUtil {
    public static native StringBuilder newBuilder(String start);
}
