// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.calretia.AdMediaHelper); the app never reaches them.
package io.bidmachine;

public final class LabelData {
    public LabelData(int w, int h, android.graphics.Bitmap image, PositionData position) {
    }
}
