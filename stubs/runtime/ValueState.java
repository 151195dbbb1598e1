// Stub: an invented name (mapped in stubs/mapping.txt to State) that app.nav.SettingsContentLambda
// (a merged group of settings, browser and library contents) calls; the app runs only its case 11.
package runtime;

public interface ValueState {
    Object getValue();
}
