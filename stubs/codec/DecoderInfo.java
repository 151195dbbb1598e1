// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package codec;

public abstract class DecoderInfo {
    public String mimeType;

    public native boolean isFormatSupported(io.bidmachine.media3.common.b_2 format, boolean isNewFormat);

    public native boolean isFormatCompatible(io.bidmachine.media3.common.b_2 format);
}
