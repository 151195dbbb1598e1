// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.calretia.AdMediaHelper); the app never reaches them.
package codecadapter;

public final class DirectCodecAdapter implements codec.CodecAdapter {
    public DirectCodecAdapter(android.media.MediaCodec codec, loudness.LoudnessControl loudnessControl) {
    }
}
