// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.callbacks.MultiRoleDispatcher); the app never reaches them.
package encoding;

public final class EncoderSettings {
    public Object clientInfo;
    public Object logSource;
    public Object osInfo;
    public Object clock;
}
