// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package jsonencoding;

public final class JsonEncoderContext {
    public java.io.Writer writer;

    public JsonEncoderContext(java.io.Writer writer, java.util.Map<?, ?> objectEncoders, java.util.Map<?, ?> valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
    }

    public native JsonEncoderContext add(Object value) throws java.io.IOException;

    public native void close() throws java.io.IOException;
}
