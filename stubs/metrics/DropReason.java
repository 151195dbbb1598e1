// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package metrics;

public enum DropReason {
    MESSAGE_TOO_OLD
}
