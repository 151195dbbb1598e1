// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.calretia.AdMediaHelper); the app never reaches them.
package codecsetup;

public final class CodecSetup {
    public Object codecInfo;
    public Object mediaFormat;
    public Object surface;
    public Object crypto;
    public Object loudnessControl;
    public Object options;
}
