// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package privacy;

public final class InsertionAdapterBase {
    public static native void showPrivacySheet(android.content.Context context, io.PrivacySheetData data);
}
