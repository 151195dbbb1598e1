// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package settingsv3;

public final class SettingsV3Transform implements settingsapi.SettingsJsonTransform {
    public native settingsapi.Settings buildFromJson(com.appodeal.ads.utils.reflection.a_2 clock, org.json.JSONObject json);
}
