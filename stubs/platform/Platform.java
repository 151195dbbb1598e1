// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.calretia.AdMediaHelper); the app never reaches them.
package platform;

public final class Platform {
    public static int sdkVersion;
}
