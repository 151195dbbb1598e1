// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; nothing in the app constructs that lambda.
package layout;

public final class ColumnPolicies {
    public static native Object columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed);
}
