// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; nothing in the app constructs that lambda.
package core;

public final class UnitValue {
    public static UnitValue INSTANCE;
}
