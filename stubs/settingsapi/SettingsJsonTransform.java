// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package settingsapi;

public interface SettingsJsonTransform {
    Settings buildFromJson(com.appodeal.ads.utils.reflection.a_2 clock, org.json.JSONObject json) throws org.json.JSONException;
}
