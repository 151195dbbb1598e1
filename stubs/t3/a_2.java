// Stub: core's ContextCompat under its minified name (mapped in stubs/mapping.txt).
package t3;

public final class a_2 {
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return 0;
    }

    public static native void startForegroundService(android.content.Context context, android.content.Intent intent);
}
