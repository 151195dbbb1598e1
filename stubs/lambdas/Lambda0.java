// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; nothing in the app constructs that lambda.
package lambdas;

public interface Lambda0 extends kotlin.jvm.functions.Function0<Object> {
}
