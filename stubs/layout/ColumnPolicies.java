// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; the app runs only its case 11.
package layout;

public final class ColumnPolicies {
    public static native Object columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed);
}
