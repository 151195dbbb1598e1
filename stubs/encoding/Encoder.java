// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.callbacks.MultiRoleDispatcher); the app never reaches them.
package encoding;

public final class Encoder {
    public java.io.Writer out;

    public Encoder(java.io.Writer writer, Object clientInfo, Object logSource, Object osInfo, Object clock) {
    }

    public native Encoder encode(Object value) throws java.io.IOException, errors.EncodingException;

    public native void finish() throws java.io.IOException;
}
