// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package media;

public final class ChapterListItem {
    public static native int trackTypeOf(String mimeType);

    public static native String videoTypeOf(String codecs);

    public static native String audioTypeOf(String codecs);
}
