// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package flags;

public final class FlagBuilder {
    public FlagBuilder(int initial) {
    }

    public native void add(int flag);
}
