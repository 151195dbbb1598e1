// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.calretia.AdMediaHelper, app.util.MediaHelper, app.coroutine.VisibilityCheckJob);
// the app never reaches them. Two merged classes implement it with different members: the
// defaults let each override only its own.
package timing;

public interface TimeSource {
    default long getTime() {
        throw new UnsupportedOperationException("declaration only");
    }

    default long passThroughTime(long outputChannel) {
        throw new UnsupportedOperationException("declaration only");
    }
}
