// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.calretia.AdMediaHelper); the app never reaches them.
package io.bidmachine;

public class PositionData {
    public static PositionData TopLeft;
    public static PositionData TopRight;
    public static PositionData BottomLeft;
    public static PositionData BottomRight;
}
