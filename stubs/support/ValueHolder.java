// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package support;

public final class ValueHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ValueHolder(int capacity, boolean flag) {
    }
}
