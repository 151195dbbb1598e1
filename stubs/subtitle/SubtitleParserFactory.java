// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.calretia.AdMediaHelper); the app never reaches them.
package subtitle;

public interface SubtitleParserFactory {
    boolean supportsFormat(io.bidmachine.media3.common.b_2 format);

    int cueReplacementBehavior(io.bidmachine.media3.common.b_2 format);

    CueParser create(io.bidmachine.media3.common.b_2 format);
}
