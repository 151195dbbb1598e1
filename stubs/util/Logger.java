// Stub: declarations only, for the ad SDK's VAST media-picker case merged into
// app.media.picker.SwitchComparator (kind 0); the app never reaches it.
package util;

public final class Logger {
    public static native void log(String tag, String format, Object[] args);
}
