// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.callbacks.MultiRoleDispatcher); the app never reaches them.
package payloads;

public final class ResponseParser {
    public long value;

    public static native ResponseParser parse(java.io.Reader reader) throws java.io.IOException;
}
