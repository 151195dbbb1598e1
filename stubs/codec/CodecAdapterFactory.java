// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.calretia.AdMediaHelper); the app never reaches them.
package codec;

public interface CodecAdapterFactory {
    CodecAdapter createAdapter(codecsetup.CodecSetup configuration) throws java.io.IOException;
}
