// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package jsonencoding;

public final class JsonEncoderConfig {
    public java.util.Map<?, ?> objectEncoders;
    public java.util.Map<?, ?> valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
