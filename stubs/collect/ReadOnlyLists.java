// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package collect;

public final class ReadOnlyLists {
    public static native Builder builder();

    public abstract static class Builder {
        public native Builder add(Object element);

        public native ReadOnlyList build();
    }
}
