// Stub: declarations only, for names that only Media3 internals copied into the project use
// (app.media2, metadata); the app never reaches them.
package y5;

public interface ExtractorInput {
    void resetPeekPosition();
}
